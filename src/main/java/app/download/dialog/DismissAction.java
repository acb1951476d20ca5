/*
 * Zero-argument function reference bound to a DownloadDialogFragment. Invoking it dismisses that
 * fragment and returns Unit, for use as a click action.
 */
package app.download.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Func0;

final class DismissAction extends FunctionReferenceImpl implements Func0 {
  DismissAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "dismiss", "dismiss()V", 0);
  }

  public final void dismissDialog() {
    ((DownloadDialogFragment) receiver).dismiss();
  }

  @Override
  public Object invoke() {
    dismissDialog();
    return Unit.INSTANCE;
  }
}
