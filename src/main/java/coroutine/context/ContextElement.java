/*
 * Base class for coroutine context elements that carry a fixed key given at construction. getKey
 * returns that key. minusKey, get, plus and fold delegate to Kotlin's default Element
 * implementations, which match elements by that key, so a subclass only has to supply the key.
 */
package coroutine.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElement implements CoroutineContext.Element {

    private final CoroutineContext.Key key;

    public ContextElement(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key cannot be null; the check above throws before it is stored.
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return key;
    }

}
