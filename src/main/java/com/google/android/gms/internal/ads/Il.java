/*
 * Builds a value on demand from a wrapped PQ, with the int kind fixed at construction choosing
 * what is built. Each call to e asks the provider for a value and casts it to the type that kind
 * expects. Most kinds then pair that value with one of Zg.a, Zg.g or Zg.f in a new Go. A few
 * return a string field of the provided object, a one-element set holding a Go, or a Go wrapped in
 * gG. If the provider yields a type the kind does not expect, the cast throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class Il implements QQ {

    /**
     * Selects the branch in e and never changes after construction; any value outside 0 to 28
     * falls to the default branch.
     */
    public final int a;

    public final PQ b;

    public Il(PQ provider, int kind) {
        this.a = kind;
        this.b = provider;
    }

    @Override
    public final Object e() {
        // Nothing is cached in a field, so every call to e asks the provider again.
        PQ provider = this.b;

        // The kind selects which type is read from the provider and how it is wrapped
        switch (this.a) {
            // Kinds 0 to 7, 10 to 12 and 19 share one shape: cast, pass Zg.a to Sz.K, then pair
            // the value with Zg.a in a Go; only the cast type differs.
            case 0: {
                Oo listener = (Oo) provider.e();
                Xg executor = Zg.a;
                // The value returned by Sz.K is discarded, and the Go receives Zg.a itself.
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 1: {
                rk listener = (rk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 2: {
                rk listener = (rk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 3: {
                rk listener = (rk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 4: {
                rk listener = (rk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 5: {
                rk listener = (rk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 6: {
                rk listener = (rk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 7: {
                as listener = (as) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            // Kinds 8, 13 to 18, 22, 23 and 28 pair the value with Zg.g directly, with no Sz.K
            // call.
            case 8: {
                Cl listener = (Cl) provider.e();
                return new Go(listener, Zg.g);
            }
            case 9: {
                Jl listener = (Jl) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                Go go = new Go(listener, executor);
                // FF.l is read into a local that nothing uses; kind 9 alone returns a gG, built
                // around the Go above.
                int unused = FF.l;
                return new gG(go);
            }
            case 10: {
                as listener = (as) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 11: {
                as listener = (as) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 12: {
                as listener = (as) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 13: {
                Yl listener = (Yl) provider.e();
                return new Go(listener, Zg.g);
            }
            case 14: {
                Yl listener = (Yl) provider.e();
                return new Go(listener, Zg.g);
            }
            case 15: {
                Ql listener = (Ql) provider.e();
                return new Go(listener, Zg.g);
            }
            case 16: {
                Ql listener = (Ql) provider.e();
                return new Go(listener, Zg.g);
            }
            case 17: {
                Tl listener = (Tl) provider.e();
                return new Go(listener, Zg.g);
            }
            case 18: {
                Tl listener = (Tl) provider.e();
                return new Go(listener, Zg.g);
            }
            case 19: {
                mk listener = (mk) provider.e();
                Xg executor = Zg.a;
                Sz.K(executor);
                return new Go(listener, executor);
            }
            case 20: {
                // Kind 20 returns a String rather than a Go: the e field of the k field of the
                // provided Hl, passed to Sz.K before it is returned.
                String value = ((Hl) provider.e()).k.e;
                Sz.K(value);
                return value;
            }
            case 21: {
                Xl listener = (Xl) provider.e();
                // Kinds 21, 24 and the default branch return the same thing, an immutable
                // one-element set holding a Go of the Xl value and Zg.g.
                Set set = Collections.singleton(new Go(listener, Zg.g));
                Sz.K(set);
                return set;
            }
            case 22: {
                fB listener = (fB) provider.e();
                return new Go(listener, Zg.g);
            }
            case 23: {
                fB listener = (fB) provider.e();
                return new Go(listener, Zg.g);
            }
            case 24: {
                Xl listener = (Xl) provider.e();
                Set set = Collections.singleton(new Go(listener, Zg.g));
                Sz.K(set);
                return set;
            }
            case 25: {
                pp listener = (pp) provider.e();
                // Kinds 25 to 27 are the only ones that use Zg.f.
                return new Go(listener, Zg.f);
            }
            case 26: {
                pp listener = (pp) provider.e();
                return new Go(listener, Zg.f);
            }
            case 27: {
                pp listener = (pp) provider.e();
                return new Go(listener, Zg.f);
            }
            case 28: {
                ir listener = (ir) provider.e();
                return new Go(listener, Zg.g);
            }
            // Reached for any kind other than 0 to 28, negative values included, and gives the
            // same result as kinds 21 and 24.
            default: {
                Xl listener = (Xl) provider.e();
                Set set = Collections.singleton(new Go(listener, Zg.g));
                Sz.K(set);
                return set;
            }
        }
    }
}
