package app.download.dialog;

import runtime.FunctionReference;
import app.util.Func0;

/**
 * Supplies the error string resource id for the view; the target must be a DownloadDialogFragment.
 */
final class ErrorMessageAction extends FunctionReference implements Func0 {
  ErrorMessageAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "getErrorMessage", "getErrorMessage()I", 0);
  }

  @Override
  public final Integer invoke() {
    return ((DownloadDialogFragment) receiver).getErrorMessage();
  }
}
