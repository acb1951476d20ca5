/*
 * Dialog fragment that follows one download, looked up by uuid in the FetchDownloadObserver, and
 * shows its progress, result or error. Factory.show creates it with url, uuid and auto-browse flag
 * as arguments, which onCreate reads. onCreateDialog inflates DownloadStatusView, wires four click
 * actions and registers statusListener. Listener callbacks, onErrorCode and onDownloadStarted feed
 * updateState, which redraws and focuses a button; onDismiss unregisters the listener. The static
 * showing flag lets only one dialog open at a time, and downloadStatusHolder must be assigned
 * before onCreate returns.
 */
package app.download.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import kotlin.Unit;
import logging.Logger;
import app.ActivityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.download.DownloadEventListener;
import app.download.ErrorMessages;
import app.download.FetchDownloadObserver;
import app.download.DownloadRequest;
import app.download.DownloadRequestListener;
import app.download.DownloadInfo;
import app.downloader.FileUtils;
import app.prefs.AppPreferences;
import app.util.Func0;
import com.norberen.FerrariDownloader.R;
import com.norberen.FerrariDownloader.ui.files.FileDeleteDialogs;

public class DownloadDialogFragment extends InjectableFragment implements DownloadRequestListener {
  /**
   * Shared by all instances: true from Factory.show or onStart until onDismiss, and while true,
   * Factory.show refuses new requests.
   */
  private static boolean showing = false;
  public static final Factory Companion = new Factory(null);
  /**
   * Key passed to getDownloadByKey; every status lookup depends on it, so getDownloadStatus stays
   * null until it is set.
   */
  private String downloadStatusUuid;
  /**
   * When true, onAutoBrowse opens the URL without checking the preference or asking.
   */
  private boolean overrideAutoBrowse;
  private String url;
  /**
   * Assigned in onCreateDialog; getBinding throws while it is null, and updateState skips drawing
   * then.
   */
  public DownloadStatusView binding;
  /**
   * Read through getDownloadStatusHolder, which throws if unassigned; getDownloadStatus and
   * bindDownloadStatus test the field directly to avoid that.
   */
  public FetchDownloadObserver downloadStatusHolder;
  /**
   * Registered in bindDownloadStatus and onCreateDialog and removed in onDismiss; each callback
   * records the event's uuid before anything else.
   */
  private final DownloadEventListener statusListener = new DownloadEventListener() {
    // Last percentage seen, starting at 0 and stored even when it drops, so a run of 50, 10, 20
    // redraws at 50 and at 20.
    private int lastProgress;

    @Override
    public void onAdded(DownloadInfo downloadStatus) {
      Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
      DownloadDialogFragment.this.downloadStatusUuid = downloadStatus.getUuid();
      // A detached fragment keeps the uuid but skips state, view and file handling.
      if (DownloadDialogFragment.this.getActivity() == null) {
        return;
      }
      DownloadDialogFragment.this.updateState(DownloadState.COMPLETE);
      Logger.printer.debug("IN onComplete and downloadSuccessful==true");
      File file = DownloadDialogFragment.this.getDownloadFile();
      // Throws if no file is known for the current uuid.
      Intrinsics.checkNotNull(file);
      // Auto-opens only APK files, and only when the auto-install preference is on.
      if (FileUtils.isExtensionMatch(file.getName(), "apk") && AppPreferences.isAutoInstallEnabled(DownloadDialogFragment.this.getActivity())) {
        FileUtils.openFileWithToast(DownloadDialogFragment.this.getActivity(), DownloadDialogFragment.this.getDownloadFile(), false);
      }
    }

    @Override
    public void onUpdated(DownloadInfo downloadStatus) {
      Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
      DownloadDialogFragment.this.downloadStatusUuid = downloadStatus.getUuid();
      Logger.printer.debug("Progress: %s%%, %s", downloadStatus.getProgress(), downloadStatus.getProgressText());
      // updateState redraws only on the change into DOWNLOADING; later ticks rely on the progress
      // check below.
      DownloadDialogFragment.this.updateState(DownloadState.DOWNLOADING);
      // Only redraw when the percentage has moved forward
      if (downloadStatus.getProgress() > lastProgress) {
        DownloadDialogFragment.this.updateView();
      }
      lastProgress = downloadStatus.getProgress();
    }

    @Override
    public void onError(DownloadInfo downloadStatus) {
      Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
      DownloadDialogFragment.this.downloadStatusUuid = downloadStatus.getUuid();
      Logger.printer.debug("Error downloading");
      DownloadDialogFragment.this.updateState(DownloadState.ERROR);
    }
  };
  /**
   * Null until the first updateState, or until onCreateDialog sets INIT when there is no uuid.
   */
  private DownloadState state = null;
  /**
   * Filled only by onErrorCode when no DownloadInfo exists, and read by getErrorMessage in that
   * case.
   */
  private Integer errorCode = null;
  /**
   * Set when auto-browse is asked before the dialog is attached; onStart runs it then.
   */
  private boolean autoBrowsePending = false;

  public enum DownloadState {
    INIT,
    DOWNLOADING,
    COMPLETE,
    ERROR;

  }

  /**
   * Static bridges let the bound function-reference classes reach this fragment's private
   * operations.
   */
  public static void viewDownloadedFile(DownloadDialogFragment downloadDialogFragment) {
    downloadDialogFragment.openDownloadedFile();
  }

  /**
   * Cancels the tracked download by uuid when one is found, and dismisses in every case.
   */
  private final void doCancelDownload() {
    if (getDownloadStatus() != null) {
      FetchDownloadObserver downloadStatusHolder = getDownloadStatusHolder();
      DownloadInfo downloadStatus = getDownloadStatus();
      Intrinsics.checkNotNull(downloadStatus);
      downloadStatusHolder.cancelDownload(downloadStatus.getUuid());
    } else {
      Logger.printer.debug("Cancel failed because download status is null");
    }
    dismiss();
  }

  /**
   * Installed in onStart: back key-down goes to handleBackPress, which consumes it; back key-up
   * and every other key return false.
   */
  private static boolean onDialogKey(DownloadDialogFragment downloadDialogFragment, DialogInterface dialog, int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(downloadDialogFragment, "this$0");
    Intrinsics.checkNotNullParameter(event, "event");
    // Back key pressed
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      return downloadDialogFragment.handleBackPress();
    }
    return false;
  }

  /**
   * Needs a known file and an attached activity, or the null check or requireActivity throws. The
   * delete confirmation receives a callback that dismisses this fragment.
   */
  private final void showDeleteDialog() {
    File downloadFile = getDownloadFile();
    Intrinsics.checkNotNull(downloadFile);
    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    FileDeleteDialogs.Companion.confirmDeleteFile(downloadFile, activity, new DismissCallback());
  }

  private final class DismissCallback extends Lambda implements Func0 {
    DismissCallback() {
      super(0);
    }

    public final void dismissDialog() {
      DownloadDialogFragment.this.dismiss();
    }

    @Override
    public Object invoke() {
      dismissDialog();
      return Unit.INSTANCE;
    }
  }

  /**
   * Reads the keys written by onSaveInstanceState, keeping the current url and uuid when a key is
   * absent; overrideAutoBrowse falls back to false.
   */
  private final void restoreState(Bundle oldInstanceState) {
    if (oldInstanceState == null) {
      return;
    }
    this.url = oldInstanceState.getString("url", this.url);
    this.overrideAutoBrowse = oldInstanceState.getBoolean("overrideAutoBrowse", false);
    String string = oldInstanceState.getString("downloadStatusUuid", this.downloadStatusUuid);
    this.downloadStatusUuid = string;
    Logger.printer.debug("restoring instance state: %s", string);
    String str = this.downloadStatusUuid;
    // The holder restores its own state only when there is a download to look up.
    if (str != null) {
      getDownloadStatusHolder().restoreState(oldInstanceState);
    }
  }

  /**
   * Maps the DownloadInfo status code to a DownloadState: -1 and 16 give ERROR, 1 gives INIT, 2
   * DOWNLOADING and 8 COMPLETE. Any other code, such as 4, leaves the state as it is.
   */
  private final void syncStateFromStatus() {
    DownloadState downloadState;
    if (getDownloadStatus() == null) {
      return;
    }
    DownloadInfo downloadStatus = getDownloadStatus();
    Intrinsics.checkNotNull(downloadStatus);
    int status = downloadStatus.getStatus();
    if (status == -1) {
      downloadState = DownloadState.ERROR;
    } else if (status != 1) {
      if (status == 2) {
        downloadState = DownloadState.DOWNLOADING;
      } else if (status != 8) {
        if (status != 16) {
          return;
        }
        downloadState = DownloadState.ERROR;
      } else {
        downloadState = DownloadState.COMPLETE;
      }
    } else {
      downloadState = DownloadState.INIT;
    }
    updateState(downloadState);
  }

  private final void openDownloadedFile() {
    FileUtils.openFile(getActivity(), getDownloadFile());
  }

  public static void cancelDownload(DownloadDialogFragment downloadDialogFragment) {
    downloadDialogFragment.doCancelDownload();
  }

  public static boolean isShowing() {
    return showing;
  }

  public static void promptForDelete(DownloadDialogFragment downloadDialogFragment) {
    downloadDialogFragment.showDeleteDialog();
  }

  public static void setShowing(boolean showing) {
    DownloadDialogFragment.showing = showing;
  }

  /**
   * Throws Kotlin's uninitialized-property exception until onCreateDialog sets the binding; the
   * return null after it is never reached.
   */
  public final DownloadStatusView getBinding() {
    DownloadStatusView downloadStatusView = this.binding;
    if (downloadStatusView != null) {
      return downloadStatusView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }

  /**
   * Returns null without throwing when the holder is unassigned; otherwise looks up the current
   * uuid, which may itself be null.
   */
  public final DownloadInfo getDownloadStatus() {
    return this.downloadStatusHolder != null ? getDownloadStatusHolder().getDownloadByKey(this.downloadStatusUuid) : null;
  }

  public final FetchDownloadObserver getDownloadStatusHolder() {
    FetchDownloadObserver downloadHolderService = this.downloadStatusHolder;
    if (downloadHolderService != null) {
      return downloadHolderService;
    }
    Intrinsics.throwUninitializedPropertyAccessException("downloadStatusHolder");
    return null;
  }

  public final File getDownloadFile() {
    DownloadInfo downloadStatus = getDownloadStatus();
    if (downloadStatus != null) {
      return downloadStatus.getFile();
    }
    return null;
  }

  /**
   * With no DownloadInfo, a code stored by onErrorCode is mapped with 0 as the second argument;
   * without one either, the generic failure string is used. Otherwise the DownloadInfo supplies
   * the message.
   */
  public int getErrorMessage() {
    if (getDownloadStatus() == null) {
      Integer num = this.errorCode;
      if (num != null) {
        ErrorMessages.ErrorMessageMapper errorMessageMapper = ErrorMessages.mapper;
        Intrinsics.checkNotNull(num);
        return errorMessageMapper.getErrorMessageRes(num, 0L, getActivity());
      }
      return R.string.download_failed_generic_error;
    }
    DownloadInfo downloadStatus = getDownloadStatus();
    Intrinsics.checkNotNull(downloadStatus);
    return downloadStatus.getErrorMessage(getActivity());
  }

  public int getLayoutId() {
    return R.layout.download_status_container;
  }

  public final DownloadState getState() {
    return this.state;
  }

  /**
   * Arguments win over saved state, and the bundle is read only when no arguments are set. With
   * neither, url and uuid are cleared.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      Logger.printer.debug("parsing arguments");
      this.url = requireArguments().getString("url");
      this.overrideAutoBrowse = requireArguments().getBoolean("overrideAutoBrowse", false);
      this.downloadStatusUuid = requireArguments().getString("downloadStatusUuid", this.downloadStatusUuid);
    } else {
      if (savedInstanceState != null) {
        restoreState(savedInstanceState);
      } else {
        Logger.printer.warn("all null!");
        this.url = null;
        this.downloadStatusUuid = null;
      }
    }
    // Uses the throwing getter, so the holder must be assigned by the time onCreate finishes.
    Logger.printer.warn("downloadStatusHolder: %s", getDownloadStatusHolder());
  }

  /**
   * Fills the downloadMessage resource with the sdcard-style path of the downloaded file.
   */
  public String getSuccessMessage() {
    String message = getString(R.string.downloadMessage);
    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
    String str = String.format(message, FileUtils.toSdcardPath(getDownloadFile()));
    Intrinsics.checkNotNullExpressionValue(str, "format(...)");
    return str;
  }

  /**
   * Writes the same three keys that onCreate reads back.
   */
  public final void putArguments(String url, String fileUuid, boolean overrideAutoBrowse) {
    Logger.printer.debug("set arguments");
    Bundle args = new Bundle();
    args.putString("url", url);
    args.putString("downloadStatusUuid", fileUuid);
    args.putBoolean("overrideAutoBrowse", overrideAutoBrowse);
    setArguments(args);
  }

  public final void setBinding(DownloadStatusView downloadStatusView) {
    Intrinsics.checkNotNullParameter(downloadStatusView, "<set-?>");
    this.binding = downloadStatusView;
  }

  /**
   * Stores the uuid even when the holder is missing, so later lookups use it. Only with a holder
   * does it register the listener and pull the current state.
   */
  public final void bindDownloadStatus(String uuid) {
    this.downloadStatusUuid = uuid;
    if (this.downloadStatusHolder == null) {
      Logger.printer.debug("dsh not yet initialized");
      return;
    }
    getDownloadStatusHolder().addListener(this.statusListener);
    if (getDownloadStatus() == null) {
      Logger.printer.warn("DownloadStatus null");
    } else {
      syncStateFromStatus();
    }
  }

  public final void setState(DownloadState downloadState) {
    this.state = downloadState;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  /**
   * Repeating the current state does nothing, so there is no redraw or refocus. A new state is
   * stored even before the binding exists, but drawing and focus wait for it.
   */
  protected void updateState(DownloadState newState) {
    Intrinsics.checkNotNullParameter(newState, "newState");
    if (this.state == newState) {
      return;
    }
    Logger.printer.debug("Setting state: %s", newState);
    this.state = newState;
    if (this.binding == null) {
      return;
    }
    updateView();
    DownloadState downloadState = this.state;
    if (downloadState == null) {
      return;
    }
    View button;
    // Focus goes to cancel while pending or running, to open on success and to close on error.
    switch (downloadState) {
      case INIT:
      case DOWNLOADING:
        button = getBinding().getCancelButton();
        break;
      case COMPLETE:
        button = getBinding().getOpenButton();
        break;
      case ERROR:
        button = getBinding().getCloseButton();
        break;
      default:
        return;
    }
    button.requestFocus();
  }

  /**
   * Error and success texts are passed as function references rather than as computed values.
   */
  public void updateView() {
    getBinding().updateDisplay(getActivity(), this.state, getDownloadStatus(), getDownloadFile(), new ErrorMessageAction(this), new SuccessMessageAction(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Set on every start as well, including instances not created through Factory.show.
    showing = true;
    Dialog dialog = getDialog();
    if (dialog != null) {
      DownloadDialogFragment fragment = this;
      // Attached on each start, once getDialog returns the dialog built in onCreateDialog.
      dialog.setOnKeyListener((di, keyCode, event) -> onDialogKey(fragment, di, keyCode, event));
    }
    if (this.autoBrowsePending) {
      this.autoBrowsePending = false;
      onAutoBrowse();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    outState.putString("url", this.url);
    outState.putString("downloadStatusUuid", this.downloadStatusUuid);
    outState.putBoolean("overrideAutoBrowse", this.overrideAutoBrowse);
    // The holder writes its own state into the same bundle, and restoreState hands it back.
    getDownloadStatusHolder().saveState(outState);
  }

  @Override
  public void onStatusChanged(DownloadRequest downloadRequest) {
    DownloadRequestListener.DefaultImpls.onStatusChanged(this, downloadRequest);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Saved url, uuid and flag are applied again here, before the status is bound.
    if (savedInstanceState != null) {
      restoreState(savedInstanceState);
    }
    View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
    DownloadStatusView.Factory viewFactory = DownloadStatusView.factory;
    Intrinsics.checkNotNull(view);
    setBinding(viewFactory.create(view));
    getBinding().bindClickListeners(new DismissAction(this), new PromptDeleteAction(this), new CancelAction(this), new ViewFileAction(this));
    // Not cancelable and not closed by outside touches, so it closes only through its buttons,
    // back handling or code.
    Dialog alertDialog = new AlertDialog.Builder(requireActivity(), R.style.CustumAlertDialogSyle).setTitle(R.string.download_title_default).setView(view).setCancelable(false).create();
    Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
    alertDialog.setCanceledOnTouchOutside(false);
    Logger.printer.debug("Creating new DownloadDialog, status uuid %s", this.downloadStatusUuid);
    String str = this.downloadStatusUuid;
    // With a uuid, the state comes from the download; without one, it starts at INIT unless
    // already set and is drawn once.
    if (str != null) {
      bindDownloadStatus(str);
    } else {
      if (this.state == null) {
        this.state = DownloadState.INIT;
      }
      updateView();
    }
    getDownloadStatusHolder().addListener(this.statusListener);
    return alertDialog;
  }

  @Override
  public void onDownloadStarted(String key) {
    Intrinsics.checkNotNullParameter(key, "uuid");
    Logger.printer.debug("onDownloadStarted");
    bindDownloadStatus(key);
  }

  /**
   * Always returns true, which consumes back. It dismisses only after the download has completed
   * or failed, so back does nothing in INIT or DOWNLOADING.
   */
  protected boolean handleBackPress() {
    DownloadState downloadState = this.state;
    if (downloadState == DownloadState.COMPLETE || downloadState == DownloadState.ERROR) {
      dismiss();
    }
    return true;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    super.onDismiss(dialog);
    // Clearing the flag lets Factory.show accept the next request.
    showing = false;
    // Stops status callbacks from reaching this fragment after dismissal.
    getDownloadStatusHolder().removeListener(this.statusListener);
  }

  @Override
  public void onErrorCode(int code) {
    // Without a DownloadInfo, the code is kept for getErrorMessage and the dialog moves to ERROR;
    // with one, the download's own status decides.
    if (getDownloadStatus() == null) {
      this.errorCode = code;
      updateState(DownloadState.ERROR);
    } else {
      syncStateFromStatus();
    }
  }

  @Override
  public void onAutoBrowse() {
    // With no activity yet, onStart redirects and dismisses once the dialog is attached.
    if (getActivity() == null) {
      this.autoBrowsePending = true;
      return;
    }
    // Opens the URL directly when overridden or enabled in preferences, and otherwise shows the
    // confirm dialog; this fragment is dismissed in both cases.
    if (this.overrideAutoBrowse || AppPreferences.isAutoBrowseEnabled(getActivity())) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        ActivityUtils.openUrl(activity, this.url);
      }
    } else {
      new ConfirmDialogHelper(getActivity(), this.url).show();
    }
    dismiss();
  }

  /**
   * Static-style entry point whose methods read and write the shared showing flag.
   */
  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    private Factory() {
    }

    public final boolean isShowing() {
      return DownloadDialogFragment.isShowing();
    }

    public final DownloadDialogFragment newInstance(String url, String downloadStatusUuid, boolean overrideAutoBrowse) {
      DownloadDialogFragment fragment = new DownloadDialogFragment();
      fragment.putArguments(url, downloadStatusUuid, overrideAutoBrowse);
      return fragment;
    }

    public final void setShowing(boolean showing) {
      DownloadDialogFragment.setShowing(showing);
    }

    /**
     * Returns null and shows nothing when the activity is null or a dialog is already up. Because
     * the flag is set before show, a second call before onStart is refused too.
     */
    public final DownloadDialogFragment show(FragmentActivity activity, String url, String downloadStatusUuid, boolean overrideAutoBrowse) {
      Intrinsics.checkNotNullParameter(url, "url");
      if (activity == null) {
        Logger.printer.debug("Activity null, ignoring new request");
        return null;
      }
      Logger.printer.debug("New dialog requested for %s", url);
      if (isShowing()) {
        Logger.printer.debug("Currently showing, ignore new request");
        return null;
      }
      setShowing(true);
      DownloadDialogFragment fragment = newInstance(url, downloadStatusUuid, overrideAutoBrowse);
      fragment.show(activity.getSupportFragmentManager(), "downloadDialog");
      return fragment;
    }
  }
}
