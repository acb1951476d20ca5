// Hilt's GeneratedComponentManager under the name the code implements.
package app.inject;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
