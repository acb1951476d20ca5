/*
 * Finds the views of a download status layout and switches them among four states: a starting
 * state, downloading, complete and error. Factory.create looks up every view under a root view and
 * stores each in a field. bindClickListeners then wires five buttons to caller-supplied callbacks,
 * and updateDisplay and updateProgress change visibility, text and progress as the caller reports
 * state. Every getter throws while its field is unset, so create must run before any other method.
 * The view fields are the only state, and every method reads them.
 */
package app.download.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.download.DownloadInfo;
import app.downloader.DeviceType;
import app.downloader.FileUtils;

import java.io.File;
import timber.log.Timber;

public final class DownloadStatusView {

    /**
     * The view fields start null and are public, so they can be assigned without the setters' null
     * check; Factory.create sets all fourteen of them.
     */
    public TextView errorText;
    public TextView successText;
    public TextView sourcesText;
    public TextView progressText;
    public ProgressBar mProgressBar;
    public Button cancelButton;
    public Button openButton;
    public Button closeButton;
    public Button doneButton;
    public Button deleteButton;
    public View downloadingRoot;
    public View completeRoot;
    public View errorRoot;
    public View rootView;
    /**
     * Shared instance through which callers reach create.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Each setter throws on a null argument, so a view cannot be cleared through these methods.
     */
    public final void setErrorText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.errorText = textView;
    }

    public final void setSuccessText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.successText = textView;
    }

    public final void setSourcesText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.sourcesText = textView;
    }

    public final void setProgressText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.progressText = textView;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.mProgressBar = progressBar;
    }

    public final void setCancelButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.cancelButton = button;
    }

    public final void setOpenButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.openButton = button;
    }

    public final void setCloseButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.closeButton = button;
    }

    public final void setDoneButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.doneButton = button;
    }

    public final void setDeleteButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.deleteButton = button;
    }

    public final void setDownloadingRoot(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.downloadingRoot = view;
    }

    public final void setCompleteRoot(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.completeRoot = view;
    }

    public final void setErrorRoot(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.errorRoot = view;
    }

    /**
     * Each getter returns its field once it is set. Otherwise it throws with a label through
     * Intrinsics.throwUninitializedPropertyAccessException. For the buttons that label is the view
     * id name (btnCancel), not the field name.
     */
    public final TextView getErrorText() {
        TextView textView = this.errorText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorText");
        return null;
    }

    public final TextView getSuccessText() {
        TextView textView = this.successText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("successText");
        return null;
    }

    public final TextView getSourcesText() {
        TextView textView = this.sourcesText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sourcesText");
        return null;
    }

    public final TextView getProgressText() {
        TextView textView = this.progressText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressText");
        return null;
    }

    public final ProgressBar getProgressBar() {
        ProgressBar progressBar = this.mProgressBar;
        if (progressBar != null) {
            return progressBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
        return null;
    }

    public final Button getCancelButton() {
        Button button = this.cancelButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
        return null;
    }

    public final Button getOpenButton() {
        Button button = this.openButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnOpen");
        return null;
    }

    public final Button getCloseButton() {
        Button button = this.closeButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnClose");
        return null;
    }

    public final Button getDoneButton() {
        Button button = this.doneButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnDone");
        return null;
    }

    public final Button getDeleteButton() {
        Button button = this.deleteButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnDelete");
        return null;
    }

    public final View getDownloadingRoot() {
        View view = this.downloadingRoot;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadingRoot");
        return null;
    }

    public final View getCompleteRoot() {
        View view = this.completeRoot;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("completeRoot");
        return null;
    }

    public final View getErrorRoot() {
        View view = this.errorRoot;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorRoot");
        return null;
    }

    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        return null;
    }

    public final void setRootView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootView = view;
    }

    /**
     * Wires the five buttons to the four callbacks, and both Done and Close call onDismiss. The
     * getters throw unless create has already filled the button fields. Calling this again
     * replaces the earlier listeners, because each button keeps a single click listener.
     */
    public final void bindClickListeners(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onDeleteFile, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onViewFile) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onDeleteFile, "onDeleteFile");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onViewFile, "onViewFile");
        getDoneButton().setOnClickListener(view -> onDoneClick(onDismiss, view));
        getDeleteButton().setOnClickListener(view -> onDeleteClick(onDeleteFile, view));
        getOpenButton().setOnClickListener(view -> onViewFileClick(onViewFile, view));
        getCancelButton().setOnClickListener(view -> onCancelClick(onCancel, view));
        getCloseButton().setOnClickListener(view -> onCloseClick(onDismiss, view));
    }

/**
 * The clicked view is ignored here and in the other handlers below; each one only runs its
 * callback.
 */
private static final void onDoneClick(kotlin.jvm.functions.Function0 onDismiss, View view) {
    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
    onDismiss.invoke();
}

private static final void onDeleteClick(kotlin.jvm.functions.Function0 onDeleteFile, View view) {
    Intrinsics.checkNotNullParameter(onDeleteFile, "$onDeleteFile");
    onDeleteFile.invoke();
}

private static final void onViewFileClick(kotlin.jvm.functions.Function0 onViewFile, View view) {
    Intrinsics.checkNotNullParameter(onViewFile, "$onViewFile");
    onViewFile.invoke();
}

private static final void onCancelClick(kotlin.jvm.functions.Function0 onCancel, View view) {
    Intrinsics.checkNotNullParameter(onCancel, "$onCancel");
    onCancel.invoke();
}

private static final void onCloseClick(kotlin.jvm.functions.Function0 onDismiss, View view) {
    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
    onDismiss.invoke();
}

    /**
     * Each state shows exactly one section root (View.VISIBLE, the others View.GONE). A null
     * activity or a null state leaves every view unchanged. The message callbacks are invoked only
     * in COMPLETE and ERROR.
     */
    public final void updateDisplay(Activity activity, DownloadDialogFragment.DownloadState downloadState, DownloadInfo downloadInfo, File file, kotlin.jvm.functions.Function0 getErrorMessage, kotlin.jvm.functions.Function0 getSuccessMessage) {
        Intrinsics.checkNotNullParameter(getErrorMessage, "getErrorMessage");
        Intrinsics.checkNotNullParameter(getSuccessMessage, "getSuccessMessage");
        // A null activity logs and returns before any view or callback is touched.
        if (getRootView() == null || activity == null) {
            Timber.d("Not updating display, no activity or root rootView");
            return;
        }
        // A null state returns without logging.
        if (downloadState == null) {
            return;
        }
        switch (downloadState) {
            // INIT sets only the three section roots; the texts, buttons and progress bar keep
            // whatever state they had before.
            case INIT:
                getDownloadingRoot().setVisibility(View.VISIBLE);
                getCompleteRoot().setVisibility(View.GONE);
                getErrorRoot().setVisibility(View.GONE);
                return;
            case DOWNLOADING:
                // DOWNLOADING shows the progress text and bar and hides the success and sources
                // texts, which an earlier COMPLETE may have made visible.
                getDownloadingRoot().setVisibility(View.VISIBLE);
                getCompleteRoot().setVisibility(View.GONE);
                getErrorRoot().setVisibility(View.GONE);
                // Success text uses View.INVISIBLE, so it keeps its layout space while hidden.
                // Sources text uses GONE and takes no space.
                getSuccessText().setVisibility(View.INVISIBLE);
                getSourcesText().setVisibility(View.GONE);
                getProgressText().setVisibility(View.VISIBLE);
                getProgressBar().setVisibility(View.VISIBLE);
                ProgressBar progressBar = getProgressBar();
                // With a DownloadInfo the bar shows a set value, animated by updateProgress;
                // without one it is reset and shown as indeterminate.
                if (downloadInfo != null) {
                    progressBar.setIndeterminate(false);
                    updateProgress(downloadInfo);
                    return;
                } else {
                    // Progress is zeroed before switching to indeterminate, so a later
                    // updateProgress animates up from 0 instead of from an earlier value, for
                    // example 0 to 40 rather than 90 to 40.
                    progressBar.setProgress(0);
                    getProgressBar().setIndeterminate(true);
                    return;
                }
            // COMPLETE invokes getSuccessMessage on every call and needs a CharSequence back,
            // because a result of any other type fails the cast.
            case COMPLETE:
                getDownloadingRoot().setVisibility(View.GONE);
                getCompleteRoot().setVisibility(View.VISIBLE);
                getErrorRoot().setVisibility(View.GONE);
                getSuccessText().setText((CharSequence) getSuccessMessage.invoke());
                getSuccessText().setVisibility(View.VISIBLE);
                // APK files get the open-button label R.string.download_button_install and a sources
                // notice. Any other extension, or none at all, gets R.string.download_button_open.
                String extension = FileUtils.getExtension(file);
                // The match ignores case, so an extension of apk or APK takes this branch; a null
                // extension skips it.
                if (extension != null && StringsKt.equals(extension, "apk", true)) {
                    // The notice text is set before its visibility is decided, so it is filled in
                    // even when it stays hidden.
                    getSourcesText().setText(DeviceType.getFireOsMessageRes(activity));
                    // The sources notice becomes visible only when unknown sources are not
                    // allowed; otherwise it keeps its earlier visibility, which is GONE after a
                    // DOWNLOADING pass.
                    if (!FileUtils.isUnknownSourcesAllowed(activity)) {
                        getSourcesText().setVisibility(View.VISIBLE);
                    }
                    // The install label is set whether or not the sources notice is shown.
                    getOpenButton().setText(R.string.download_button_install);
                    return;
                }
                // Any other file gets the open label and leaves the sources text as it was.
                getOpenButton().setText(R.string.download_button_open);
                return;
            case ERROR:
                getDownloadingRoot().setVisibility(View.GONE);
                getCompleteRoot().setVisibility(View.GONE);
                getErrorRoot().setVisibility(View.VISIBLE);
                TextView errorText = getErrorText();
                // getErrorMessage must return a Number; its int value goes to setText(int) and is
                // used as a string resource id, not shown as digits.
                errorText.setText(((Number) getErrorMessage.invoke()).intValue());
                return;
            // Any other enum constant changes nothing.
            default:
                return;
        }
    }

    /**
     * Requires a non-null DownloadInfo; updateDisplay calls it only in DOWNLOADING, after the bar
     * has been switched to determinate.
     */
    public final void updateProgress(DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadStatus");
        // With a single target value the animator starts from the bar's current progress, so a bar
        // at 20 moving to 60 slides from 20 to 60 over the 300 ms set below instead of jumping.
        ObjectAnimator animation = ObjectAnimator.ofInt(getProgressBar(), "progress", downloadInfo.getProgress());
        animation.setDuration(300L);
        animation.start();
        TextView progressText = getProgressText();
        // The format string is read through the root view's context, so rootView must be set
        // before this runs.
        String string = getRootView().getContext().getString(R.string.download_progress_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // getProgressText() is the format string's only argument.
        String format = String.format(string, downloadInfo.getProgressText());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The text is replaced at once, while the bar is still animating toward the same value.
        progressText.setText(format);
    }

    /**
     * Builds instances and holds no state of its own.
     */
    public static final class Factory {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Sets rootView first, because every lookup below goes through getRootView(). Each lookup
         * throws if its id is missing under root, and a view of the wrong class fails its cast, so
         * the layout must hold all thirteen ids with matching view types.
         */
        public final DownloadStatusView create(View root) {
            Intrinsics.checkNotNullParameter(root, "root");
            DownloadStatusView hiltViewCreator = new DownloadStatusView();
            hiltViewCreator.setRootView(root);
            View findViewById = hiltViewCreator.getRootView().findViewById(R.id.errorText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            hiltViewCreator.setErrorText((TextView) findViewById);
            View findViewById2 = hiltViewCreator.getRootView().findViewById(R.id.successText);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            hiltViewCreator.setSuccessText((TextView) findViewById2);
            View findViewById3 = hiltViewCreator.getRootView().findViewById(R.id.sourcesText);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            hiltViewCreator.setSourcesText((TextView) findViewById3);
            View findViewById4 = hiltViewCreator.getRootView().findViewById(R.id.progressText);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            hiltViewCreator.setProgressText((TextView) findViewById4);
            View findViewById5 = hiltViewCreator.getRootView().findViewById(R.id.progressBar);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            hiltViewCreator.setProgressBar((ProgressBar) findViewById5);
            View findViewById6 = hiltViewCreator.getRootView().findViewById(R.id.btnCancel);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            hiltViewCreator.setCancelButton((Button) findViewById6);
            View findViewById7 = hiltViewCreator.getRootView().findViewById(R.id.btnOpen);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            hiltViewCreator.setOpenButton((Button) findViewById7);
            View findViewById8 = hiltViewCreator.getRootView().findViewById(R.id.btnClose);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            hiltViewCreator.setCloseButton((Button) findViewById8);
            View findViewById9 = hiltViewCreator.getRootView().findViewById(R.id.btnDone);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            hiltViewCreator.setDoneButton((Button) findViewById9);
            View findViewById10 = hiltViewCreator.getRootView().findViewById(R.id.btnDelete);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
            hiltViewCreator.setDeleteButton((Button) findViewById10);
            // The three section roots are kept as plain View, so any view class is accepted for
            // these ids.
            View findViewById11 = hiltViewCreator.getRootView().findViewById(R.id.downloadingRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
            hiltViewCreator.setDownloadingRoot(findViewById11);
            View findViewById12 = hiltViewCreator.getRootView().findViewById(R.id.completeRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
            hiltViewCreator.setCompleteRoot(findViewById12);
            View findViewById13 = hiltViewCreator.getRootView().findViewById(R.id.errorRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
            hiltViewCreator.setErrorRoot(findViewById13);
            return hiltViewCreator;
        }
    }
}
