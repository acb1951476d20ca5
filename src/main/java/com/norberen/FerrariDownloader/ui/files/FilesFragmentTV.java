/*
 * TV file list with no action mode: a click opens the file, and a long click or the menu, delete
 * or forward-delete key asks to delete a single file. Key presses act on the focused row from
 * FileListAdapter.getSelectedFile. The toolbar, when the layout has one, is set up after the view
 * is created.
 */
package com.norberen.FerrariDownloader.ui.files;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import utils.LayoutUtils;

import app.downloader.FileUtils;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.io.File;

public final class FilesFragmentTV extends BaseFilesFragment implements FileListAdapter.Listener {
    @Override
    public void onFileClick(File file, int position) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileUtils.openFile(getActivity(), file);
    }

    @Override
    public void onFileLongClick(File file, int position) {
        Intrinsics.checkNotNullParameter(file, "file");
        // A long click asks to delete the single file, with no further callback.
        promptForDelete(CollectionsKt.listOf(file), null);
    }

    @Override
    public boolean handleKeyPress(int keyCode) {
        // KEYCODE_MENU, KEYCODE_DEL and KEYCODE_FORWARD_DEL act on the focused file
        if (keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_DEL && keyCode != KeyEvent.KEYCODE_FORWARD_DEL) {
            return false;
        }
        File selectedFile = getAdapter().getSelectedFile();
        // The three keys are consumed even when no row has focus yet, in which case nothing is
        // prompted.
        if (selectedFile != null) {
            promptForDelete(CollectionsKt.listOf(selectedFile), null);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The layout may lack a toolbar, so setup runs only when one is found.
        if (toolbar != null) {
            LayoutUtils.setupToolbar(toolbar);
        }
    }
}
