/*
 * Shows a confirm-before-browsing dialog for one URL, built once in the constructor from the
 * confirm_dialog layout. Confirm opens the URL through MainActivity and dismisses, while cancel
 * only dismisses. The dismiss listener clears the shown flag, so show can open the dialog again.
 * The auto-confirm checkbox writes the auto-browse preference on every toggle.
 */
package app.download.dialog;

import dialog.DialogFactory;
import dialog.DialogWrapper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.prefs.AppPreferences;

import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.main.MainActivity;

public class ConfirmDialogHelper {
  private Context context;
  private DialogWrapper dialog;
  /**
   * Stops show from opening the dialog twice; only the dismiss listener resets it.
   */
  private boolean shown = false;
  private String url;

  public ConfirmDialogHelper(FragmentActivity activity, String url) {
    setup(activity, url, true);
  }

  /**
   * If showAutoBrowseOption is false, the checkbox is hidden (View.GONE) and its change
   * listener is never set.
   */
  private void setup(FragmentActivity activity, String url, boolean showAutoBrowseOption) {
    this.context = activity;
    this.url = url;
    DialogWrapper dialogWrapper = DialogFactory.buildDialog(activity, R.string.confirm_browse_title, R.layout.confirm_dialog);
    this.dialog = dialogWrapper;
    CheckBox box = (CheckBox) dialogWrapper.findView(R.id.autoConfirm);
    if (showAutoBrowseOption) {
      // Each toggle is persisted at once, so unchecking stores false.
      box.setOnCheckedChangeListener((button, checked) -> onAutoBrowseChanged(button, checked));
    } else {
      box.setVisibility(View.GONE);
    }
    this.dialog.setPositiveButton(R.string.confirm_browse_confirm_button, v -> onConfirmClicked(box, v));
    this.dialog.setNegativeButton(R.string.button_cancel, v -> onCancelClicked(v));
    this.dialog.setOnDismissListener(di -> onDismissed(di));
  }

  private void onAutoBrowseChanged(CompoundButton buttonView, boolean isChecked) {
    AppPreferences.setAutoBrowse(this.context, isChecked);
  }

  private void onConfirmClicked(CheckBox clb, View v) {
    Context context = this.context;
    if (context == null) {
      return;
    }
    // A checked box stores true again on confirm; the change listener has already saved each
    // toggle.
    if (clb.isChecked()) {
      AppPreferences.setAutoBrowse(this.context, true);
    }
    ((MainActivity) context).openInBrowser(this.url);
    this.dialog.dismiss();
  }

  private void onCancelClicked(View v) {
    this.dialog.dismiss();
  }

  private void onDismissed(DialogInterface dialog) {
    this.shown = false;
  }

  public void show() {
    if (!this.shown) {
      this.shown = true;
      this.dialog.show();
      this.dialog.requestFocusOn(R.id.button1);
    }
  }
}
