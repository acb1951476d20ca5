// Hilt's GeneratedComponentManager, as implemented by the application, under the name the code checks for.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentApplication extends GeneratedComponentManager<Object> {
}
