/*
 * Tests Il through e() with a counting provider. Every kind must read the provider exactly once,
 * and the shape of the result is checked per kind. It also checks the exceptions for a value of
 * the wrong type and for an Hk whose string is null.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;

public class IlTest {

    /** A listener of every type that Il's kinds read. */
    public static final class Listener implements Oo, rk, as, Cl, Jl, Yl, Ql, Tl, mk, Xl, fB, pp, ir {
    }

    private final Listener listener = new Listener();

    private Object make(int kind, Object provided) {
        // A one-slot array, since the lambda can't change a local. The assertion below fails on
        // zero or repeated reads.
        int[] reads = {0};
        Object made = new Il(() -> {
            reads[0]++;
            return provided;
        }, kind).e();
        assertEquals(1, reads[0]);
        return made;
    }

    private void assertGo(Object made, Executor executor) {
        // These are identity checks: the Go must hold this very listener and the shared Zg
        // executor, not merely equal ones.
        assertSame(listener, ((Go) made).a);
        assertSame(executor, ((Go) made).b);
    }

    @Test
    public void eachKindReadsTheProviderOnceAndWrapsItsValue() {
        assertGo(make(0, listener), Zg.a);
        assertGo(make(8, listener), Zg.g);
        assertGo(make(25, listener), Zg.f);
        assertGo(((gG) make(9, listener)).a, Zg.a);
        assertEquals("slot", make(20, new Hl(new Hk("slot"))));
        // The test expects 99, like 21 and 24, to yield a one-element set around a Go on Zg.g.
        for (int kind : new int[] {21, 24, 99}) {
            Set<?> set = (Set<?>) make(kind, listener);
            assertEquals(1, set.size());
            assertGo(set.iterator().next(), Zg.g);
        }
    }

    @Test
    public void aValueOfAnotherTypeOrAMissingStringThrows() {
        assertThrows(ClassCastException.class, () -> make(0, new Hl(new Hk("slot"))));
        assertThrows(NullPointerException.class, () -> make(20, new Hl(new Hk(null))));
    }

    @Test
    public void llIgnoresItsArguments() {
        kn callbacks = new ll();
        callbacks.P(null);
        callbacks.x(null);
    }
}
