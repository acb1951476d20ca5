package app.download.dialog;

import lang.UnitValue;
import runtime.FunctionReference;
import app.util.Func0;

/**
 * Bound reference that opens the delete confirmation; the target must be a DownloadDialogFragment.
 */
final class PromptDeleteAction extends FunctionReference implements Func0 {
  PromptDeleteAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "promptForDelete", "promptForDelete()V", 0);
  }

  public final void promptForDeleteAction() {
    DownloadDialogFragment.promptForDelete((DownloadDialogFragment) receiver);
  }

  @Override
  public Object invoke() {
    promptForDeleteAction();
    return UnitValue.VALUE;
  }
}
