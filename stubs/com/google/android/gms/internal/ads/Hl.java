// Stand-in for the ads SDK's holder of a Hk, whose e is the string that Il's kind 20 returns.
package com.google.android.gms.internal.ads;

public final class Hl {

    public final Hk k;

    public Hl(Hk k) {
        this.k = k;
    }
}
