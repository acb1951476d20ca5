/*
 * Builds one component manager lazily and uses its component to inject dependencies into this
 * fragment as a DownloadDialogFragment. ensureContext creates the context wrapper on first use,
 * and getContext and onGetLayoutInflater hand out wrapped contexts. inject runs at most once per
 * instance, whichever onAttach overload triggers it.
 */
package app.download.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Wraps the fragment context for Hilt and injects the fragment once it is attached. */
public abstract class InjectableFragment extends AppCompatDialogFragment implements GeneratedComponentManager<Object> {

  private ContextWrapper hiltContext;
  private boolean getContextFixDisabled;
  /**
   * volatile, so a manager written under the lock is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it directly.
   */
  InjectableFragment() {}

  private void ensureContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read together with the wrapper and never recomputed afterwards.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException on a reattach to a different activity, since the first wrapper
    // is kept and would point at the old one.
    Preconditions.checkState(
        hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless the context fix is disabled; otherwise callers get
    // the wrapper, not the base context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives views inflated by this fragment a context that
    // Hilt can resolve.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Lazily created once, guarded by double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // One attach can run both onAttach overloads, so this flag keeps injection to a single pass.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).inject((DownloadDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
