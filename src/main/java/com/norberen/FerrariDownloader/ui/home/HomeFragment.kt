/*
 * A single form screen: its search input triggers onDownload, which opens the download dialog for
 * the typed URL and starts the download with that dialog.
 */
package com.norberen.FerrariDownloader.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.download.dialog.DownloadDialogFragment
import app.download.DownloadManager
import app.ui.binding.ScrollFormBinding
import app.util.Func0
import kotlinx.coroutines.launch
import ui.home.BaseHiltFragment
import ui.home.SearchInputBinder

/**
 * Home: a URL typed here is downloaded, with the download dialog showing its progress.
 */
class HomeFragment : BaseHiltFragment() {

    /**
     * Must be set before a download starts; reading it unset throws.
     */
    lateinit var downloadService: DownloadManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScrollFormBinding.inflate(inflater, container, false)
        SearchInputBinder.bindSearchInput(binding, Func0 { onDownload(binding) })
        return binding.root
    }

    /**
     * Nothing starts while a download dialog is already showing.
     */
    private fun onDownload(binding: ScrollFormBinding) {
        val url = binding.editText.text.toString()
        val dialog = DownloadDialogFragment.Companion.show(activity, url, null, false) ?: return
        // Launched in the fragment's lifecycle scope, so the download call is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { downloadService.downloadUrl(url, dialog) }
    }
}
