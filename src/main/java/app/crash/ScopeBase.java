/*
 * Abstract main coroutine dispatcher with Delay support; its marker constructor only delegates to
 * the private no-argument constructor.
 */
package app.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ScopeBase extends MainCoroutineDispatcher implements Delay {
  public ScopeBase(DefaultConstructorMarker marker) {
    this();
  }

  private ScopeBase() {
  }
}
