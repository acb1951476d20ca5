// Hilt's GeneratedComponentManager under the name the code implements: getGeneratedComponent = generatedComponent.
package injection;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
    Object getGeneratedComponent();

    @Override
    default Object generatedComponent() {
        return getGeneratedComponent();
    }
}
