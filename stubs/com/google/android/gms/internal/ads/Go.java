// Stand-in for the ads SDK's pair of a listener and the executor it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Go {

    public final Object a;

    public final Executor b;

    public Go(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
