// Stand-in for the ads SDK's wrapper of one Go.
package com.google.android.gms.internal.ads;

public final class gG {

    public final Go a;

    public gG(Go go) {
        this.a = go;
    }
}
