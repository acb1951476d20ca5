/*
 * Lists downloaded files in a recycler screen, reloading them when storage permission is granted
 * and every time the fragment starts. onCreateView must run before refreshFiles, because a
 * successful refresh writes the empty state into the binding set there. The adapter is created
 * lazily on first use and reports item events back through this fragment's
 * FileListAdapter.Listener methods. promptForDelete rescans the list after a confirmed delete.
 */
package com.norberen.FerrariDownloader.ui.files

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.norberen.FerrariDownloader.R
import app.ui.binding.RecyclerScreenBinding
import kotlinx.coroutines.launch
import logging.Logger
import app.permissions.StoragePermissionCallback
import app.permissions.StoragePermissions
import recycler.RecyclerScreenHelper
import java.io.File

/**
 * Wraps a [FileListAdapter] and the common logic for listing downloaded files.
 */
abstract class BaseFilesFragment : BaseFragment(), FileListAdapter.Listener {

    private lateinit var binding: RecyclerScreenBinding

    protected val adapter: FileListAdapter by lazy {
        FileListAdapter(activity, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        RecyclerScreenHelper.setup(binding, adapter)
        StoragePermissions.requestStoragePermissionWithCallback(activity, object : StoragePermissionCallback {
            override fun onPermissionGranted() {
                refreshFiles(activity)
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This refresh comes on top of the permission callback in onCreateView, so the list can be
        // scanned twice when the screen first appears.
        refreshFiles(activity)
    }

    fun promptForDelete(files: List<File>, onDeleted: (() -> Unit)? = null) {
        // Typed, so Kotlin reads the static field Companion rather than the class of that name.
        val dialogs: FileDeleteDialogs.Companion = FileDeleteDialogs.Companion
        // The block runs only after the delete dialog finishes, and the list is rescanned before
        // the caller's onDeleted hook runs.
        dialogs.confirmDeleteFiles(files, requireActivity()) {
            refreshFiles(activity)
            onDeleted?.invoke()
        }
    }

    /** Reloads the File list from the download directory and refreshes the options menu. */
    fun refreshFiles(context: Context?) {
        // A null context means the fragment is detached, so there is nothing to show the result or
        // a toast in.
        if (context == null) {
            Logger.debug("Skipping update, context null")
            return
        }

        lifecycleScope.launch {
            // On failure only a toast is shown; the adapter keeps whatever list it had before.
            FileCollector.scanFiles().onFailure {
                Toast.makeText(
                    context,
                    R.string.no_downloads_dir_found,
                    Toast.LENGTH_SHORT
                ).show()
            }.onSuccess {
                adapter.setFiles(it)
                // The empty state is shown exactly when the scan returned zero files.
                RecyclerScreenHelper.setEmptyState(binding, it.isEmpty())
                // Refresh the options menu on the UI thread.
                activity?.runOnUiThread {
                    activity?.invalidateOptionsMenu()
                }
            }
        }
    }
}
