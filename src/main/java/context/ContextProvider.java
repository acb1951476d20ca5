package context;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextProvider {
    private volatile Context context;
    private final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        for (final OnContextAvailableListener l : listeners) {
            l.onContextAvailable(context);
        }
    }

    public void addListener(OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is registered before the current context is read, so a context set in
        // between still reaches it.
        listeners.add(listener);
        // Read the volatile field once so the null check and the callback see the same context.
        Context context = this.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
    }

    /**
     * Clears the current context.
     */
    public void clearContext() {
        // Listeners are not notified when the context is cleared.
        context = null;
    }
}
