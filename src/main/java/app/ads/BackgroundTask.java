package app.ads;

import com.google.android.gms.internal.ads.Xp;

public abstract class BackgroundTask {
    /**
     * Volatile so a worker set from one thread is seen by others.
     */
    private volatile Thread worker;
    private final Runnable task = new TaskRunnable(this);

    public abstract void doWork();

    static void setWorkerThread(BackgroundTask backgroundTask, Thread worker) {
        backgroundTask.worker = worker;
    }

    public P2.a_2 submit() {
        return Xp.a.k1(this.task);
    }
}
