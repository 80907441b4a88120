// Stand-in for the ads SDK's class that holds the static l.
package com.google.android.gms.internal.ads;

public final class FF {

    public static int l;

    private FF() {
    }
}
