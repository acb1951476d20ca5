/*
 * Builds handlers for a looper that post asynchronous messages when the platform allows it, and
 * keeps one for the main looper as a coroutine dispatcher.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @JvmField
    val mainHandler: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the static factory is looked up reflectively and invoked with a null
                // receiver.
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            } else {
                // The async constructor is looked up by reflection; without it a plain handler is used
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignore: NoSuchMethodException) {
                    return Handler(looper)
                }
                // The arguments match the looper, callback and async parameter types looked up
                // above; the callback is null.
                return constructor.newInstance(looper, null, true)
            }
        }

        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
