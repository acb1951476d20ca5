/*
 * Future that also accepts a listener Runnable paired with an Executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {

    void addListener(Runnable listener, Executor executor);
}
