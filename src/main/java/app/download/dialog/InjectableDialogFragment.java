/*
 * Wraps the fragment's context for Hilt and injects at attach time, like InjectableFragment, but
 * on a subclass of DownloadDialogFragment. Its injection goes through an Attachable component into
 * UrlImportDialog. onAttach builds the wrapper once and then runs inject, which the injected flag
 * limits to one run per instance.
 */
package app.download.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableDialogFragment extends DownloadDialogFragment {

  private ContextWrapper hiltContext;
  private boolean getContextFixDisabled;
  private boolean injected = false;

  private void ensureContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment is attached to a different activity after its
    // first attach, because the wrapper from that first attach is kept.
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
    // Returns null while the base fragment has no context, unless the context fix is disabled;
    // otherwise it returns the wrapper, building it first if needed.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so the flag keeps one attach from injecting twice.
    if (!injected) {
      injected = true;
      ((Attachable) generatedComponent())
          .attachTo((UrlImportDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
