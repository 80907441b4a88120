// Stand-in for the ads SDK's null check.
package com.google.android.gms.internal.ads;

public final class Sz {

    public static void K(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    private Sz() {
    }
}
