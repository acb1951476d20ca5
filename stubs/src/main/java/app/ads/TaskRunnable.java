// Stand-in for the Google Mobile Ads runnable that runs a BackgroundTask (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.ads;

public final class TaskRunnable implements Runnable {

    /** The task is a BackgroundTask, which lives in the app module. */
    public TaskRunnable(Object task) {
    }

    @Override
    public void run() {
    }
}
