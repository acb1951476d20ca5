// Hilt's GeneratedComponentManager, as implemented by the activity, under the name the code implements.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
}
