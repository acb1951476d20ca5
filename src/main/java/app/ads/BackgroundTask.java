/*
 * Base for work that subclasses define in doWork; submit passes a runnable bound to this instance
 * to Xp.a.k1 and returns its ListenableFuture.
 */
package app.ads;

import com.google.android.gms.internal.ads.Xp;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class BackgroundTask {
    private volatile Thread worker;
    private final Runnable task = new TaskRunnable(this);

    public abstract void doWork();

    static void setWorkerThread(BackgroundTask backgroundTask, Thread worker) {
        backgroundTask.worker = worker;
    }

    public ListenableFuture submit() {
        return Xp.a.k1(this.task);
    }
}
