// kotlinx.coroutines' Delay under the name the code implements.
package coroutine.core;

import kotlinx.coroutines.Delay;

public interface Scope extends Delay {
}
