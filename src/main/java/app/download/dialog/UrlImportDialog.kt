/*
 * Runs a download-then-import flow for bookmarks. The user enters a URL, onImportClick validates
 * it, sets importState to DOWNLOADING and starts downloadService.downloadUrl with this dialog as
 * the target. When the inherited state reaches COMPLETE, updateState checks the downloaded file's
 * type and size, then passes it to favoritesParser, whose callback sets the final ImportState and
 * saves the store on success. The inherited DownloadState and the local importState run side by
 * side, and getErrorMessage, updateView and handleBackPress read importState, so it must be set
 * before updateState is called. createDialog uses DownloadDialogFragment's shared showing flag to
 * keep at most one such dialog open.
 */
package app.download.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.download.dialog.DownloadDialogFragment.DownloadState
import app.download.DownloadManager
import app.downloader.DisplayUtils
import app.downloader.FileUtils
import app.downloader.UrlUtils
import app.favorites.FavoritesImporter
import app.favorites.FavoritesStore
import logging.Logger
import app.permissions.StoragePermissionCallback
import app.permissions.StoragePermissions
import kotlinx.coroutines.launch

/**
 * A dialog that lets the user enter a URL, downloads the file behind it and
 * imports it as bookmarks.
 *
 * The dialog shows progress and success/error states.
 */
class UrlImportDialog : InjectableDialogFragment() {
    /**
     * These lateinit fields must be assigned before updateState or getSuccessMessage run, or
     * accessing them throws UninitializedPropertyAccessException.
     */
    lateinit var favoritesStore: FavoritesStore
    lateinit var favoritesParser: FavoritesImporter
    
    lateinit var downloadService: DownloadManager

    override fun getLayoutId(): Int = R.layout.dialog_add_url_import
    
    /**
     * Local phase of the flow; the ERROR_* values select the error text, and DOWNLOADING and
     * IMPORTING keep the back press from dismissing the dialog.
     */
    enum class ImportState {
        ENTER_URL,
        DOWNLOADING,
        ERROR_FILETYPE,
        ERROR_FILESIZE,
        ERROR_IMPORTING,
        IMPORTING,
        DONE
    }

    companion object Factory {
        /**
         * Picks the summary format by skipped count: imported 12, skipped 0 uses the one-argument
         * string, while imported 12, skipped 3 fills both placeholders. A null activity throws
         * here.
         */
        fun buildSuccessMessage(activity: Activity?, imported: Int, skipped: Int, favoritesStore: FavoritesStore): String {
            val msg = if (skipped <= 0) {
                val successFormat = activity!!.getString(R.string.dialog_url_import_success_summary)
                successFormat.format("$imported")
            } else {
                val successFormat = activity!!.getString(R.string.dialog_url_import_success_summary_with_skipped)
                successFormat.format("$imported", "$skipped")
            }
            
            val fullMsg = if (favoritesStore.isFull()) {
                // activity is smart-cast to non-null after the !! above. When the store is full,
                // the limit text is appended after a blank line, and trimIndent strips the shared
                // indentation.
                val limit = activity.getString(R.string.import_bookmarks_limit)
                """
                    $msg
                    
                    $limit
                    """.trimIndent()
            } else msg
            return fullMsg
        }

        /**
         * Returns null without showing anything when another download dialog is already up; the
         * flag is set before show so a second request in between is refused.
         */
        private fun createDialog(activity: FragmentActivity): UrlImportDialog? {
            Logger.log("New dialog requested")
            if (DownloadDialogFragment.isShowing()) {
                Logger.log("Currently showing, ignoring new request")
                return null
            }
            DownloadDialogFragment.setShowing(true)
            val dialog = UrlImportDialog()
            dialog.show(activity.supportFragmentManager, "UrlImportDialogFragment")
            return dialog
        }

        /**
         * Returns a dialog only when permission is already granted; if it is granted later, the
         * callback creates the dialog and the caller still gets null.
         */
        fun showIfPermitted(activity: FragmentActivity): UrlImportDialog? {
            val run = object : StoragePermissionCallback {
                override fun onPermissionGranted() {
                    createDialog(activity)
                }
                override fun onPermissionDenied() {
                    Toast.makeText(
                        activity,
                        R.string.storage_permission_toast_url_import,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            val granted = StoragePermissions.requestStoragePermissionWithCallback(activity, run)
            return if (granted) createDialog(activity) else null
        }

    }

    /**
     * Starts at ENTER_URL, so the first updateView shows the URL entry panel.
     */
    private var importState = ImportState.ENTER_URL
    /**
     * Filled by the import callback and read by getSuccessMessage.
     */
    private var importedCount = 0
    private var skippedCount = 0

    override fun getErrorMessage(): Int {
        when (importState) {
            ImportState.ERROR_FILESIZE ->
                return R.string.dialog_url_import_error_filesize
            ImportState.ERROR_FILETYPE ->
                return R.string.dialog_url_import_error_filetype
            ImportState.ERROR_IMPORTING ->
                return R.string.dialog_url_import_error_importing

            else -> return super.getErrorMessage()
        }
    }

    override fun getSuccessMessage(): String {
        Logger.log("getting success message: $importedCount, $skippedCount")
        return buildSuccessMessage(activity, importedCount, skippedCount, favoritesStore)
    }

    override fun updateState(newState: DownloadState) {
        // This guard also stops the import callback's updateState(COMPLETE) from re-entering,
        // because the state is already COMPLETE by then.
        if (getState() == newState) return

        if (newState == DownloadState.COMPLETE) {
            // setState is used instead of super.updateState, so the base class does not handle
            // completion itself before the file checks run.
            setState(DownloadState.COMPLETE)

            val g = getDownloadStatus()?.getFile()
            g?.let {
                if (!FileUtils.isTextFile(g)) {
                    // importState is set before the error is raised, so getErrorMessage returns the
                    // type-specific text instead of the generic one.
                    importState = ImportState.ERROR_FILETYPE
                    updateState(DownloadState.ERROR)
                    g.delete()
                    return
                }
                // The limit is 1,048,576 bytes: a file of exactly that size passes, and one byte
                // more is rejected and deleted.
                if (g.length() > 1024 * 1024) {
                    importState = ImportState.ERROR_FILESIZE
                    updateState(DownloadState.ERROR)
                    g.delete()
                    return
                }
                importState = ImportState.IMPORTING
                updateView()
                favoritesParser.importFile(getDownloadStatus()?.getFile(), favoritesStore.getFavorites()) { result, ic, sc ->
                    Logger.log("file import finished: $ic, $sc")
                    // On failure, updateState(ERROR) falls through to super.updateState, which
                    // then sees ERROR_IMPORTING for its message.
                    importState = if (result) ImportState.DONE else ImportState.ERROR_IMPORTING
                    updateState(if (result) DownloadState.COMPLETE else DownloadState.ERROR)
                    // The counts are stored before the following updateView, so the DONE view and
                    // the success message see the final numbers.
                    importedCount = ic
                    skippedCount = sc
                    if (result) favoritesStore.saveAndNotify()
                    updateView()
                    g.delete()
                }
            } ?: run {
                // A missing downloaded file is reported as a file type error.
                importState = ImportState.ERROR_FILETYPE
                updateState(DownloadState.ERROR)
            }
        } else {
            super.updateState(newState)
        }
    }

    override fun updateView() {
        // DONE hides progress and shows the done button, IMPORTING only changes the progress text,
        // ENTER_URL shows the URL panel, and all other states hand drawing to the base class.
        when (importState) {
            ImportState.DONE -> {
                setState(DownloadState.COMPLETE)
                // Hide unnecessary UI
                binding.rootView.findViewById<View>(R.id.pbProgress).setVisibility(View.GONE)
                binding.rootView.findViewById<View>(R.id.pnPublic).setVisibility(View.GONE)
                super.updateView()
                binding.rootView.findViewById<View>(R.id.btnDone).requestFocus()
            }
            ImportState.IMPORTING -> {
                binding.progressText.setText(R.string.dialog_url_import_importing)
            }
            ImportState.ENTER_URL -> {
                Logger.log("updating display. State: enter URL")
                binding.rootView.findViewById<View>(R.id.pnUrl).setVisibility(View.VISIBLE)
                binding.rootView.findViewById<View>(R.id.pnText).setVisibility(View.GONE)
            }
            else -> {
                Logger.log("updating display, state determined from downloadfragment")
                binding.rootView.findViewById<View>(R.id.pnUrl).setVisibility(View.GONE)
                binding.rootView.findViewById<View>(R.id.pnText).setVisibility(View.VISIBLE)
                super.updateView()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setTitle(R.string.dialog_url_import_title)
        // Cancel and Import are wired here, and updateView then draws the ENTER_URL panel.
        binding.rootView.findViewById<View>(R.id.btnCancel).setOnClickListener { onCancelClick(it) }
        binding.rootView.findViewById<View>(R.id.btnImport).setOnClickListener { onImportClick(it) }
        updateView()
        return dialog
    }

    private fun onCancelClick(view: View?) {
        cancelDownload(this)
    }

    private fun onImportClick(view: View?) {
        val editText = binding.rootView.findViewById<EditText>(R.id.txtUrl)
        val url = UrlUtils.normalizeUrl(editText.getText().toString(), true)
        // Only input that passes UrlUtils.isWebUrl after normalizing starts a download; anything
        // else shows a toast and keeps focus in the field.
        if (UrlUtils.isWebUrl(url)) {
            DisplayUtils.hideKeyboard(getContext(), editText)
            setUrl(url)
            importState = ImportState.DOWNLOADING
            updateView()
            // The download runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment's lifecycle ends.
            lifecycleScope.launch {
                downloadService.downloadUrl(url, this@UrlImportDialog, true)
            }
        } else {
            Toast.makeText(activity, R.string.dialog_feedback_error_website, Toast.LENGTH_SHORT).show()
            editText.requestFocus()
        }
    }

    override fun handleBackPress(): Boolean {
        // Both branches return the base result; they differ only in whether dismiss is called
        // first.
        if (importState == ImportState.DOWNLOADING || importState == ImportState.IMPORTING) {
            // Don't dismiss during download or import
            return super.handleBackPress()
        } else {
            dismiss()
            return super.handleBackPress()
        }
    }

    /**
     * Auto-browse is treated as the URL not yielding an importable file, so it shows the file type
     * error.
     */
    override fun onAutoBrowse() {
        // Show a file type error
        importState = ImportState.ERROR_FILETYPE
        updateState(DownloadState.ERROR)
        updateView()
    }
}
