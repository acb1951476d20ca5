// Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the code extends.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
