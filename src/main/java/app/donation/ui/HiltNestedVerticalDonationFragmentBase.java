package app.donation.ui;

import app.ads.AdFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.norberen.FerrariDownloader.ui.donations.DonationFragmentNestedVertical;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wraps the fragment's context for Hilt and injects DonationFragmentNestedVertical once, when it
 * is first attached.
 */
public abstract class HiltNestedVerticalDonationFragmentBase extends AdFragment implements GeneratedComponentManager<Object> {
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
      // Evaluated once at wrapper creation, against the base context. getContext keeps using this
      // result afterwards.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is built once and kept, so any later attach must be to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Needs the wrapper in place first. The injected flag turns repeat attaches into no-ops.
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
    // The inflater is cloned with a wrapper so inflated views see the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. Volatile publication lets threads skip the lock once the manager
    // exists.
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
      // The flag is set first so a reentrant inject cannot run the injection a second time.
      injected = true;
      ((DonationFragmentNestedVerticalInjector) generatedComponent()).inject((DonationFragmentNestedVertical) UnsafeCasts.unsafeCast(this));
    }
  }
}
