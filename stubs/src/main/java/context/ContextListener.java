// androidx's OnContextAvailableListener under the name the code implements.
package context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextListener extends OnContextAvailableListener {
}
