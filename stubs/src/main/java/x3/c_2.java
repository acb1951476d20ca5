// Hilt's GeneratedComponentManager under the obfuscated name the code implements: f = generatedComponent.
package x3;

import dagger.hilt.internal.GeneratedComponentManager;

public interface c_2 extends GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
