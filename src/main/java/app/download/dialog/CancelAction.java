/*
 * Zero-argument function reference bound to a DownloadDialogFragment. Invoking it cancels that
 * fragment's download through the static cancelDownload helper, then returns Unit.
 */
package app.download.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Func0;

final class CancelAction extends FunctionReferenceImpl implements Func0 {
  CancelAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "cancelDownload", "cancelDownload()V", 0);
  }

  public final void cancel() {
    DownloadDialogFragment.cancelDownload((DownloadDialogFragment) receiver);
  }

  @Override
  public Object invoke() {
    cancel();
    return Unit.INSTANCE;
  }
}
