package app.crash;

import runtime.ConstructorMarker;

import coroutine.core.AbstractScope;
import coroutine.core.Scope;

public abstract class ScopeBase extends AbstractScope implements Scope {
  /**
   * The marker is ignored; both constructors do the same thing.
   */
  public ScopeBase(ConstructorMarker marker) {
    this();
  }

  private ScopeBase() {
  }
}
