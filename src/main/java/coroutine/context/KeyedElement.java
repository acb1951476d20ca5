package coroutine.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A key that is derived from a base key and casts context elements with a given function.
 */
public abstract class KeyedElement implements CoroutineContext.Key {

    /**
     * The top-most key in the hierarchy.
     * Taken from the given base key or assigned directly if {@code baseKey} is not a KeyedElement.
     */
    private final CoroutineContext.Key topmostKey;

    /**
     * Function used to cast a {@link CoroutineContext.Element} to the expected element type.
     */
    private final Function1 safeCast;

    /**
     * Creates a KeyedElement with a base key and a casting function.
     *
     * @param baseKey   The base key for this object. If it's a KeyedElement, its topmost key is reused.
     * @param safeCast  A function used to cast a generic element to the expected element type.
     */
    public KeyedElement(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Flattens the chain: a KeyedElement base passes on its own topmost key. topmostKey is
        // therefore never a KeyedElement, however deep the chain goes.
        topmostKey = baseKey instanceof KeyedElement ? ((KeyedElement) baseKey).topmostKey : baseKey;
    }

    /**
     * Check if a given key is the same as this key or the topmost key in its hierarchy.
     *
     * @param key   The key to check.
     * @return      `true` if the provided key is this key or the topmost key; `false` otherwise.
     */
    public final boolean isSubKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Reference comparison. Only this exact instance or the shared root key match; an
        // intermediate key in the chain does not.
        return key == this || topmostKey == key;
    }

    /**
     * Cast a {@link CoroutineContext.Element} with the cast function.
     *
     * @param element   The element to cast.
     * @return          The result of the cast function.
     */
    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The function's result is returned as is. A null result passes the cast, so callers must
        // handle null.
        return (CoroutineContext.Element) safeCast.invoke(element);
    }
}
