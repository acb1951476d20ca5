/*
 * Zero-argument function reference bound to a DownloadDialogFragment. Invoking it opens that
 * fragment's delete-file confirmation through the static promptForDelete helper and returns Unit.
 */
package app.download.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.Func0;

final class PromptDeleteAction extends FunctionReferenceImpl implements Func0 {
  PromptDeleteAction(Object target) {
    super(0, target, DownloadDialogFragment.class, "promptForDelete", "promptForDelete()V", 0);
  }

  public final void promptForDeleteAction() {
    DownloadDialogFragment.promptForDelete((DownloadDialogFragment) receiver);
  }

  @Override
  public Object invoke() {
    promptForDeleteAction();
    return Unit.INSTANCE;
  }
}
