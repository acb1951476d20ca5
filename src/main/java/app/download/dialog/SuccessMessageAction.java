/*
 * Bound function reference that returns the fragment's formatted success message, which includes
 * the path of the downloaded file.
 */
package app.download.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Func0;

final class SuccessMessageAction extends FunctionReferenceImpl implements Func0 {
  SuccessMessageAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "getSuccessMessage", "getSuccessMessage()Ljava/lang/String;", 0);
  }

  @Override
  public final String invoke() {
    return ((DownloadDialogFragment) receiver).getSuccessMessage();
  }
}
