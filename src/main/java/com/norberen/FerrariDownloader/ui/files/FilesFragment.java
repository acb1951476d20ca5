/*
 * Phone file list that adds a contextual action mode for selecting several files on top of
 * BaseFilesFragment. A long click selects a row and starts the mode. While the mode is active,
 * clicks toggle selection and the action menu opens, clears or deletes the selected files; outside
 * the mode a click opens the file. The actionMode field is the shared state that decides how
 * clicks behave: it is set in onPrepareActionMode and cleared in onDestroyActionMode. The options
 * menu offers delete-all through ConfirmActionDialog, which reloads the files and refreshes the
 * menu afterwards.
 */
package com.norberen.FerrariDownloader.ui.files;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.downloader.FileUtils;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.List;

public final class FilesFragment extends BaseFilesFragment implements FileListAdapter.Listener {
    /**
     * Non-null only from the first onPrepareActionMode until onDestroyActionMode.
     */
    private ActionMode actionMode;

    /**
     * Passed to promptForDelete as the success callback. Finishing the mode triggers
     * onDestroyActionMode, which clears the selection.
     */
    private final class FinishActionMode extends Lambda implements Function0 {
        final FilesFragment fragment;

        FinishActionMode(FilesFragment filesFragment) {
            super(0);
            this.fragment = filesFragment;
        }

        @Override
        public Object invoke() {
            finishActionMode();
            return Unit.INSTANCE;
        }

        public final void finishActionMode() {
            ActionMode actionMode = fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    /**
     * Static accessors for actionMode that take the fragment explicitly.
     */
    public static final ActionMode access$getActionMode$p(FilesFragment filesFragment) {
        return filesFragment.actionMode;
    }

    public static final void access$setActionMode$p(FilesFragment filesFragment, ActionMode actionMode) {
        filesFragment.actionMode = actionMode;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this flag, this fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.fragment_files, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Every item other than deleteAllItem is left to the base class.
        if (menuItem.getItemId() != R.id.deleteAllItem) {
            return super.onOptionsItemSelected(menuItem);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ConfirmActionDialog.companion.showConfirmDialog(requireActivity, new RefreshFilesAction());
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        // Hides delete-all when the list is empty; invalidateOptionsMenu in RefreshFilesAction
        // runs this again after a delete.
        menu.findItem(R.id.deleteAllItem).setVisible(!getAdapter().hasNoFiles());
    }

    /**
     * Success callback for the delete-all dialog, run after the download contents are deleted.
     */
    private final class RefreshFilesAction extends Lambda implements Function0 {
        RefreshFilesAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            FilesFragment filesFragment = FilesFragment.this;
            // The list is reloaded before the menu is invalidated, so onPrepareOptionsMenu sees the new file count.
            filesFragment.refreshFiles(filesFragment.getContext());
            FragmentActivity activity = FilesFragment.this.getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onFileClick(File file, int i) {
        Intrinsics.checkNotNullParameter(file, "file");
        // In the mode, a click changes the selection instead of opening the file. invalidate runs
        // onPrepareActionMode again, so the open item stays visible only while exactly one file is
        // selected.
        if (this.actionMode != null) {
            getAdapter().toggleSelection(i);
            ActionMode actionMode = this.actionMode;
            if (actionMode != null) {
                actionMode.invalidate();
                return;
            }
            return;
        }
        FileUtils.openFile(getActivity(), file);
    }

    @Override
    public void onFileLongClick(File file, int i) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Toggling before starting the mode means onPrepareActionMode already counts this file, so
        // one selected file shows openItem at once. A long click during the mode is ignored.
        if (this.actionMode == null) {
            getAdapter().toggleSelection(i);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.startActionMode(this.actionModeCallback);
            }
        }
    }

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            List selectedFiles = FilesFragment.this.getAdapter().getSelectedFiles();
            // With nothing selected, every action returns false and no item does anything.
            if (selectedFiles.isEmpty()) {
                return false;
            }
            FilesFragment filesFragment = FilesFragment.this;
            Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
            // Shown only for one selected file: opens it, as a tap does outside the mode.
            if (valueOf != null && valueOf.intValue() == R.id.openItem) {
                FileUtils.openFile(filesFragment.getActivity(), (File) CollectionsKt.first(selectedFiles));
                return true;
            }
            // Enabled while files are selected: clears the selection and keeps the mode.
            if (valueOf != null && valueOf.intValue() == R.id.clearSelectionItem) {
                filesFragment.getAdapter().clearSelection();
                actionMode.invalidate();
                return true;
            }
            if (valueOf == null || valueOf.intValue() != R.id.deleteItem) {
                return false;
            }
            // FinishActionMode is passed as the callback, so the mode ends only if promptForDelete
            // invokes it.
            filesFragment.promptForDelete(selectedFiles, new FilesFragment.FinishActionMode(filesFragment));
            return true;
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            MenuInflater menuInflater;
            // Returning true even when nothing can be inflated still lets the mode start.
            if (actionMode == null || (menuInflater = actionMode.getMenuInflater()) == null) {
                return true;
            }
            menuInflater.inflate(R.menu.fragment_files_actionmode, menu);
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Clearing the field makes clicks open files again, and clearSelection drops the rows
            // chosen in the mode.
            FilesFragment.this.actionMode = null;
            FilesFragment.this.getAdapter().clearSelection();
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // The mode is recorded here rather than from the return value of startActionMode, so
            // actionMode stays null until the first prepare.
            FilesFragment.this.actionMode = actionMode;
            int selectedCount = FilesFragment.this.getAdapter().getSelectedCount();
            MenuItem findItem = menu != null ? menu.findItem(R.id.openItem) : null;
            if (findItem != null) {
                // For example, two selected files hide openItem and leave clearSelectionItem
                // enabled, while zero selected files disable clearing.
                findItem.setVisible(selectedCount == 1);
            }
            MenuItem findItem2 = menu != null ? menu.findItem(R.id.clearSelectionItem) : null;
            if (findItem2 != null) {
                findItem2.setEnabled(selectedCount > 0);
            }
            // Called on every prepare so the adapter stays in selection mode for as long as the
            // action mode lasts.
            FilesFragment.this.getAdapter().startSelectionMode();
            return true;
        }
    };
}
