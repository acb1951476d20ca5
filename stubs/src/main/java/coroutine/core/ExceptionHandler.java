// kotlinx.coroutines' CoroutineExceptionHandler under the name the code implements: KEY = Key,
// uncaughtException = handleException.
package coroutine.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {
    CoroutineExceptionHandler.Key KEY = CoroutineExceptionHandler.Key;

    void uncaughtException(CoroutineContext context, Throwable exception) throws Exception;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            uncaughtException(context, exception);
        } catch (Exception e) {
            // Checked exceptions leave handleException wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
