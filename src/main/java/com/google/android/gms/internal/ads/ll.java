/*
 * Implements kn with P and x as empty methods, so each call ignores its argument.
 */
package com.google.android.gms.internal.ads;

public final class ll implements kn {
    @Override
    public final void P(jf value) {
    }

    @Override
    public final void x(Fz value) {
    }
}
