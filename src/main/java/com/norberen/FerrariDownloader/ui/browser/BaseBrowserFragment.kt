package com.norberen.FerrariDownloader.ui.browser

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import app.browser.BrowserUrlBuilder
import com.norberen.FerrariDownloader.R
import app.ui.binding.BrowserFragmentBinding
import app.ui.binding.BrowserTvBinding
import com.norberen.FerrariDownloader.ui.components.cursorwebview.CursorWebview
import app.download.dialog.DownloadDialogFragment
import app.download.dialog.FavoriteEditor
import app.download.DownloadRequestListener
import app.download.DownloadManager
import app.download.DownloadRequest
import app.favorites.FavoritesStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.prefs.AppPreferences
import app.prefs.Bookmark
import app.downloader.DisplayUtils
import app.downloader.UrlUtils
import cursor.BrowserCallbacks
import app.download.DownloadStartListener

/**
 * Shared browser logic for the phone and TV browser layouts, which both hold a [CursorWebview]
 * and an address field.
 *
 * Download requests from the page go through [DownloadManager]; the fragment also handles
 * favorites, back/forward navigation and the JavaScript setting.
 */
abstract class BaseBrowserFragment<ViewBindingType> : BaseFragment() {

    /** The current [BrowserFragmentBinding] or [BrowserTvBinding], set by subclasses. */
    protected var binding: ViewBindingType? = null

    /** Null when no browser binding is set. */
    private val addressField: EditText?
        get() = when (val currentBinding = binding) {
            is BrowserFragmentBinding -> currentBinding.urlEditText
            is BrowserTvBinding -> currentBinding.urlEditText
            else -> null
        }

    /**
     * Anything other than the phone binding is cast to the TV binding, so this throws when no
     * binding is set; every WebView access needs the view to exist.
     */
    private val cursorWebview: CursorWebview
        get() {
            val currentBinding = binding
            return if (currentBinding is BrowserFragmentBinding) {
                currentBinding.cursorwebview
            } else {
                (currentBinding as BrowserTvBinding).cursorwebview
            }
        }

    private val webView: WebView
        get() = cursorWebview.webView

    @Inject
    lateinit var homeUrlProvider: BrowserUrlBuilder

    @Inject
    lateinit var downloadService: DownloadManager

    /** Makes sure the initial URL is loaded only once from [onViewCreated]. */
    private var initialUrlLoaded = false

    abstract val webViewClient: BrowserCallbacks

    /**
     * Handles downloads started from the page. When the dialog cannot be created, the request is
     * dropped and nothing is enqueued.
     */
    private val downloadRequestHandler = DownloadStartListener { request ->
        val downloadSubscriptionDialog = DownloadDialogFragment.Companion.show(
            requireActivity(),
            request.url,
            request.uuid,
            false
        )
        if (downloadSubscriptionDialog != null) {
            downloadService.enqueue(request, downloadSubscriptionDialog)
        }
    }

    /** The URL to show; if set before the view exists, it is loaded in [onViewCreated]. */
    private var currentUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a URL not already given through setArguments or setInitialUrl falls back to the
        // home URL, so an explicit URL wins.
        if (currentUrl == null) {
            currentUrl = homeUrlProvider.getUrl()
        }
    }

    /**
     * Loads the "url" argument right away when the view already exists, otherwise keeps it for
     * [onViewCreated].
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        val argUrl = args?.getString("url")
        if (argUrl != null) {
            // A non-null binding means the view exists and can load now; otherwise onViewCreated
            // picks up currentUrl.
            if (binding != null) {
                loadUrl(argUrl)
            } else {
                currentUrl = argUrl
            }
        }
    }

    /** Adds the current page url to the global favorites list. */
    protected fun addCurrentPageToFavorites(
        favoritesStore: FavoritesStore,
        onAdded: (() -> Unit)? = null
    ) {
        // A full store shows a toast and never opens the editor.
        if (favoritesStore.isFull()) {
            Toast.makeText(
                activity,
                R.string.no_free_favorites,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // A page without a title is stored with an empty title.
        val bookmark = Bookmark(webView.title ?: "", webView.url)
        // The toast and onAdded run only from the editor's callback, not when the editor is
        // opened.
        FavoriteEditor.show(requireActivity(), bookmark, favoritesStore, false) {
            Toast.makeText(requireContext(), R.string.added_to_favorites, Toast.LENGTH_SHORT).show();
            onAdded?.invoke()
        }
    }

    /** Navigates to the previously visited page and updates the address bar. */
    protected fun goBack() {
        webView.goBack()
        syncAddressBar()
    }

    /** Mirrors [goBack], but advances to a page that was already visited. */
    protected fun goForward() {
        webView.goForward()
        syncAddressBar()
    }

    /**
     * Returning false lets the host handle back once the WebView has no history left.
     */
    override fun handleBackPress(): Boolean {
        if (webView.canGoBack()) {
            goBack()
            return true
        }

        return false
    }

    /** Restores the WebView's actual URL into the visible address field. */
    protected fun syncAddressBar() {
        // currentUrl is updated too, so it keeps matching the address field.
        currentUrl = webView.url
        addressField?.setText(currentUrl)
    }

    /** Loads the URL from the address bar and hides the keyboard. */
    protected fun submitUrlAndHideKeyboard() {
        loadUrlFromAddressBar()
        DisplayUtils.hideKeyboard(activity)
    }

    /** Loads the URL typed in the address bar. */
    protected fun loadUrlFromAddressBar() {
        currentUrl = addressField?.text.toString()
        loadUrl(currentUrl!!)
    }

    /** Checks the URL, replacing it if necessary, before handing it to the WebView. */
    protected fun loadUrl(url: String) {
        Logger.debug("Loading url $url")
        // The checked URL, not the raw input, becomes currentUrl and is what the WebView loads.
        currentUrl = UrlUtils.normalizeUrl(url, true)
        webView.loadUrl(currentUrl!!)
    }

    /** Persists the preference and reloads only when the WebView setting actually changes. */
    protected fun setJavaScriptEnabledAndReload(flag: Boolean) {
        // The preference is saved even when the WebView setting already matches.
        AppPreferences.setJavascriptEnabled(activity, flag)
        // The reload uses the home URL when no page has been loaded yet.
        if (webView.settings.javaScriptEnabled != flag) {
            webView.settings.javaScriptEnabled = flag
            webView.loadUrl(webView.url ?: homeUrlProvider.getUrl())
        }
    }

    /**
     * Loads right away, so the binding must already be set. A null url loads nothing and clears
     * currentUrl.
     */
    fun setInitialUrl(url: String?) {
        url?.let {
            loadUrl(it)
        }
        currentUrl = url
    }

    protected fun toggleJavaScript() {
        // Toggles from the WebView's current setting, not from the saved preference.
        val nowEnabled = !webView.settings.javaScriptEnabled
        setJavaScriptEnabledAndReload(nowEnabled)
    }

    /**
     * Hooks up download handling and the web client, then loads the initial URL once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second listener gets a page URL. The download runs in lifecycleScope, so it is
        // cancelled when the fragment's lifecycle ends.
        cursorWebview.attachListeners(downloadRequestHandler, {
            lifecycleScope.launch {
                val downloadPageUrlListener = object : DownloadRequestListener {
                    override fun onStatusChanged(request: DownloadRequest) {
                        // Same handling as downloadRequestHandler: enqueue only when a dialog
                        // could be created.
                        val downloadSubscriptionDialog = DownloadDialogFragment.Companion.show(
                            requireActivity(),
                            request.url,
                            request.uuid,
                            false
                        )
                        if (downloadSubscriptionDialog != null) {
                            downloadService.enqueue(request, downloadSubscriptionDialog)
                        }
                    }

                    override fun onDownloadStarted(uuid: String) {
                        DownloadDialogFragment.Companion.show(
                            requireActivity(),
                            it,
                            uuid,
                            false
                        )
                    }

                    // An error code or auto-browse falls back to opening the URL in the WebView
                    // itself.
                    override fun onErrorCode(code: Int) {
                        loadUrl(it)
                    }

                    override fun onAutoBrowse() {
                        loadUrl(it)
                    }
                }
                downloadService.download(it, downloadPageUrlListener, false)
            }
        })
        cursorWebview.setClient(webViewClient)

        // onViewCreated runs again whenever the view is recreated. The flag is set only once a URL
        // exists, so a later view still loads a URL set after the first one.
        if (!initialUrlLoaded) {
            currentUrl?.let {
                Logger.debug("Initially loading url $it")
                initialUrlLoaded = true
                loadUrl(it)
            }
        }
    }

    companion object {

        /**
         * Creates the arguments bundle holding the URL to open.
         */
        fun newArguments(url: String): Bundle {
            // The key must match the one read in setArguments.
            return bundleOf("url" to url)
        }
    }
}
