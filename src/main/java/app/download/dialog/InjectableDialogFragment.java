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

/**
 * Uses the same context wrapping as InjectableFragment, but injects by handing the instance to
 * Attachable.attachTo.
 */
public abstract class InjectableDialogFragment extends DownloadDialogFragment {

  private ContextWrapper hiltContext2;
  private boolean hasFallbackContext2;
  private boolean injected2 = false;

  private void ensureContext() {
    if (hiltContext2 == null) {
      hiltContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFallbackContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity would leave the cached wrapper bound to the old one,
    // since it is never rebuilt.
    Preconditions.checkState(
        hiltContext2 == null || FragmentComponentManager.findActivity(hiltContext2) == activity,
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
    if (super.getContext() == null && !hasFallbackContext2) {
      return null;
    }
    ensureContext();
    return hiltContext2;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected2) {
      injected2 = true;
      ((Attachable) generatedComponent())
          .attachTo((UrlImportDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
