// kotlinx.coroutines' MainCoroutineDispatcher under the name the code extends.
package coroutine.core;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractScope extends MainCoroutineDispatcher {
}
