/*
 * Zero-argument function reference bound to a DownloadDialogFragment. Invoking it opens that
 * fragment's downloaded file through the static viewDownloadedFile helper and returns Unit.
 */
package app.download.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Func0;

final class ViewFileAction extends FunctionReferenceImpl implements Func0 {
  ViewFileAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "viewDownloadedFile", "viewDownloadedFile()V", 0);
  }

  public final void viewFile() {
    DownloadDialogFragment.viewDownloadedFile((DownloadDialogFragment) receiver);
  }

  @Override
  public Object invoke() {
    viewFile();
    return Unit.INSTANCE;
  }
}
