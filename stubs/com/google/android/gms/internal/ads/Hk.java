// Stand-in for the ads SDK's holder of the string e.
package com.google.android.gms.internal.ads;

public final class Hk {

    public final String e;

    public Hk(String e) {
        this.e = e;
    }
}
