package app.donation.ui;

import app.ads.AdFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wraps the fragment's context for Hilt and injects DonationFragment once, on first attach.
 */
public abstract class HiltDonationFragmentBase extends AdFragment implements GeneratedComponentManager<Object> {
  /**
   * Lazily created manager of this fragment's component.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The context wrapper returned by {@link #getContext()}.
   */
  private ContextWrapper componentContext;

  /**
   * When set, {@link #getContext()} does not return null just because the fragment has no context.
   */
  private boolean getContextFixDisabled;

  /**
   * The lock used when initializing {@link #componentManager}.
   */
  private final Object componentLock = new Object();

  /**
   * Whether {@link #inject()} has already run.
   */
  private boolean injected = false;

  /**
   * Creates the component context wrapper on first use. This is a no-op if it already exists.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only once, from the context present at wrapper creation. getContext relies on it
      // afterwards.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never rebuilt, so a second attach must come from the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Injection runs after the wrapper exists. Later attaches are no-ops because of the injected
    // flag.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a context and without getContextFixDisabled, return null; otherwise return the
    // component context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile field makes a manager built under the lock visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Override this to provide a custom one.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting so a reentrant call cannot inject twice.
      injected = true;
      ((DonationFragmentInjector) generatedComponent()).inject((DonationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
