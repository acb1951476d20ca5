/*
 * Bound function reference that returns the fragment's current error-message resource id from
 * getErrorMessage, boxed as an Integer.
 */
package app.download.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Func0;

final class ErrorMessageAction extends FunctionReferenceImpl implements Func0 {
  ErrorMessageAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "getErrorMessage", "getErrorMessage()I", 0);
  }

  @Override
  public final Integer invoke() {
    return ((DownloadDialogFragment) receiver).getErrorMessage();
  }
}
