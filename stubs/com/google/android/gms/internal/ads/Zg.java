// Stand-in for the ads SDK's executors: a and f run tasks on daemon background threads, g on the caller's.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Zg {

    public static final Xg a = background();

    public static final Xg f = background();

    public static final Xg g = Runnable::run;

    private static Xg background() {
        ExecutorService service = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        });
        return service::execute;
    }

    private Zg() {
    }
}
