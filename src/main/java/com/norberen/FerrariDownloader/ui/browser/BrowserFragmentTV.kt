/*
 * Runs a TV browser screen: a cursor-driven web view below a top search bar, controlled by remote
 * keys and a menu dialog. Raw key events reach it from MainActivity only between onResume and
 * onPause, while it is registered as that activity's key listener. It passes those events to the
 * binding's dispatch helper. The web view callbacks in focusCallbacks move focus between the page,
 * the search bar and the activity's navigation. The menu dialog maps its listener slots onto text
 * zoom steps, page zoom, favorites, fullscreen, JavaScript and a hint dialog, and fields keep the
 * fullscreen state and saved padding so both can be undone.
 */
package com.norberen.FerrariDownloader.ui.browser

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.browser.HiltBrowserFragmentTV
import app.browser.ZoomScaler
import app.browser.BrowserBindingsKt.allowDescendantFocus
import app.browser.BrowserBindingsKt.bindSearchBar
import app.browser.BrowserBindingsKt.blockDescendantFocus
import app.browser.BrowserBindingsKt.dispatchKeyEvent
import app.browser.BrowserBindingsKt.requestSearchFocus
import app.browser.BrowserBindingsKt.setSearchText
import app.browser.BrowserBindingsKt.zoomIn
import app.browser.BrowserBindingsKt.zoomOut
import app.downloader.DeviceType
import app.downloader.PaddingState
import app.favorites.FavoritesStore
import app.prefs.AppPreferences
import app.prefs.Bookmark
import app.ui.binding.BrowserTvBinding
import app.ui.menu.SortMenuDialog
import com.norberen.FerrariDownloader.ui.main.MainActivity
import dialog.DialogFactory
import app.focusNavigation
import app.setFullscreen
import app.setNavigationFocusable
import utils.LayoutUtils
import javax.inject.Inject
import logging.Logger
import cursor.BrowserCallbacks
import cursor.FocusDirection

/**
 * Implementing MainActivity.KeyListener lets the activity hand raw key events to onKeyIntercepted
 * once onResume has registered this fragment.
 */
class BrowserFragmentTV : HiltBrowserFragmentTV<BrowserTvBinding>(), MainActivity.KeyListener {

    @Inject
    lateinit var favoritesStore: FavoritesStore

    /**
     * toggleFullscreen flips this flag, and onPause turns fullscreen off if the flag is set.
     */
    private var isFullscreen = false
    /**
     * Keeps the web view's padding while fullscreen zeroes it, so savePadding has to run before
     * restorePadding.
     */
    private var fullscreenHelper = PaddingState()
    /**
     * onPageFinished uses this to apply a starting scale for each loaded url.
     */
    private val cursorTracker = ZoomScaler()

    /**
     * Handed to the base class through the webViewClient getter, so the web view's focus, key and
     * page events land here.
     */
    private val focusCallbacks = object : BrowserCallbacks {
        override fun onFocusGained() {
            Logger.debug("Locking focus to overlay")
            // While the page holds focus, navigation is made unfocusable so remote moves stay
            // inside the web view.
            setNavigationFocusable(activity, false)
            binding?.let { allowDescendantFocus(it) }
        }

        override fun onDirectionRequested(direction: FocusDirection) {
            when (direction) {
                FocusDirection.LEFT -> {
                    // In fullscreen, left and up presses never hand focus away from the page.
                    if (isFullscreen) return
                    if (!direction.isHandled()) {
                        Logger.debug("Releasing focus left")
                        // Descendant focus is blocked while focusNavigation runs, so the web
                        // view's children cannot take focus back. It is then allowed again so the
                        // page can be entered later.
                        binding?.let { blockDescendantFocus(it) }
                        activity?.let { focusNavigation(it) }
                        binding?.let { allowDescendantFocus(it) }
                    }
                }
                FocusDirection.UP -> {
                    if (isFullscreen) return
                    if (!direction.isHandled()) {
                        Logger.debug("Releasing focus up")
                        // Undoes the lock set in onFocusGained before focus moves up to the search
                        // bar.
                        setNavigationFocusable(activity, true)
                        binding?.let { blockDescendantFocus(it) }
                        binding?.let { requestSearchFocus(it, View.FOCUS_UP) }
                        binding?.let { allowDescendantFocus(it) }
                    }
                }
                else -> {}
            }
        }

        override fun onKeyPressed(keyCode: Int): Boolean {
            when (keyCode) {
                KeyEvent.KEYCODE_MENU -> {
                    showMenuDialog()
                    return true
                }
                KeyEvent.KEYCODE_ESCAPE -> {
                    // Let the top bar take focus again before moving focus to the navigation
                    binding?.layoutBrowserTop?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                    focusNavigation(activity)
                    return true
                }
                // Syncs the address bar but returns false, so these keys still go on to their
                // default handling.
                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    syncAddressBar()
                    return false
                }
                else -> return false
            }
        }

        override fun onCursorMoved(x: Float, y: Float) {
            showMenuDialog()
        }

        override fun onPageStarted(url: String, favicon: Bitmap?) {
            binding?.let { setSearchText(it, url) }
        }

        override fun onPageFinished(url: String) {
            // binding is null once the view is gone, and this check is what makes the binding!!
            // below safe.
            if (binding == null) return
            cursorTracker.applyInitialScale(
                url,
                binding!!.cursorwebview
            )
        }
    }

    private fun showHint() {
        val dialogFactory = DialogFactory
        val context = requireContext()
        // Picks the hint image for the device type.
        val display_hwtype = DeviceType.isAmazonTv(this.context)
        val iconId = if (display_hwtype) {
            R.drawable.browser_hint_amazon
        } else {
            R.drawable.browser_hint
        }
        dialogFactory.createWithIcon(context, R.string.browser_hint_title, iconId).show()
    }

    private fun toggleFullscreen() {
        isFullscreen = !isFullscreen
        setFullscreen(activity, isFullscreen)
        // The activity's fullscreen state follows the flag even without a view. Padding and the
        // top bar are only changed when a view exists.
        if (view == null) return
        if (isFullscreen) {
            binding?.let { binding ->
                fullscreenHelper.savePadding(binding.cursorwebview)
                binding.cursorwebview.setPadding(0, 0, 0, 0)
                LayoutUtils.hide(binding.layoutBrowserTop)
            }
        } else {
            binding?.let { binding ->
                fullscreenHelper.restorePadding(binding.cursorwebview)
                LayoutUtils.show(binding.layoutBrowserTop)
            }
        }
    }

    /**
     * Builds a fresh dialog on each call. Its listener slots map to the actions below by their
     * code, not by their names.
     */
    fun showMenuDialog() {
        val hostActivity = requireActivity()
        val listener = object : SortMenuDialog.Listener {
            override fun onSortByName() {
                val settings = binding?.cursorwebview?.webView?.settings
                // Each press lowers text zoom by 20, for example 100 to 80. Without settings the
                // stored zoom stays as it is.
                val lowered = if (settings != null) settings.textZoom - 20 else return
                // coerceAtLeast is given 40 as the floor, and its result is both stored and
                // applied.
                val zoom = lowered.coerceAtLeast(40)
                AppPreferences.setBrowserTextZoom(context, zoom)
                binding?.cursorwebview?.webView?.settings?.textZoom = zoom
            }

            override fun onSortByDate() {
                // Adds the current page through the injected store, so injection must be done
                // before the menu is used.
                val fragment = this@BrowserFragmentTV
                fragment.addCurrentPageToFavorites(fragment.favoritesStore)
            }

            override fun onSortBySize() {
                val currentBinding = binding
                if (currentBinding != null) {
                    zoomOut(currentBinding)
                }
            }

            // Sets text zoom back to 100 in both the stored preference and the live settings.
            override fun onSortByType() {
                AppPreferences.setBrowserTextZoom(context, 100)
                binding?.cursorwebview?.webView?.settings?.textZoom = 100
            }

            override fun onSortReversed() {
                val currentBinding = binding
                if (currentBinding != null) {
                    zoomIn(currentBinding)
                }
            }

            override fun onFilterChanged() {
                toggleFullscreen()
            }

            // A null item is ignored; otherwise the bookmark's url is loaded through
            // setInitialUrl.
            override fun onItemSelected(item: Bookmark?) {
                if (item != null) {
                    setInitialUrl(item.url)
                }
            }

            override fun onDefaultSelected() {
                val settings = binding?.cursorwebview?.webView?.settings
                // Each press raises text zoom by 20, for example 100 to 120. Without settings the
                // stored zoom stays as it is.
                val raised = if (settings != null) settings.textZoom + 20 else return
                // coerceAtMost is given 300 as the ceiling, and its result is both stored and
                // applied.
                val zoom = raised.coerceAtMost(300)
                AppPreferences.setBrowserTextZoom(context, zoom)
                binding?.cursorwebview?.webView?.settings?.textZoom = zoom
            }

            override fun onOpenSettings() {
                toggleJavaScript()
            }

            override fun onReset() {
                showHint()
            }
        }
        SortMenuDialog(hostActivity, listener).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation and inflated only the first time, so the
        // stored text zoom is read from preferences only once.
        if (binding == null) {
            val newBinding = BrowserTvBinding.inflate(inflater, container, false)

            // Connects the search bar's menu action to showMenuDialog and its submit action to URL
            // submission.
            bindSearchBar(
                newBinding,
                this::showMenuDialog,
                this::submitUrlAndHideKeyboard
            )

            newBinding.cursorwebview.webView.settings.textZoom =
                AppPreferences.getBrowserTextZoom(context)

            binding = newBinding
        }

        // Not null here, because the branch above assigns it whenever it was missing.
        return binding!!.root
    }

    override fun onPause() {
        // Fullscreen is left before pausing, so the activity is not stuck in fullscreen after this
        // screen goes away.
        if (isFullscreen) {
            toggleFullscreen()
        }

        val activity = activity
        if (activity is MainActivity) {
            // This pairs with setKeyListener(this) in onResume, so keys stop reaching this fragment.
            activity.setKeyListener(null)
        }
        super.onPause()
    }

    /**
     * The base class reads its web view callbacks from here.
     */
    override val webViewClient: BrowserCallbacks
        get() = focusCallbacks

    override fun onKeyIntercepted(event: KeyEvent?): Boolean {
        // With a null event or no binding, the result is false, meaning the key was not handled.
        val dispatched = event?.let { binding?.let { dispatchKeyEvent(it, event) } } ?: false
        return dispatched
    }

    override fun handleKeyPress(keyCode: Int): Boolean {
        // Only MENU is consumed here; every other key code goes to the base implementation.
        val consumed = when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                showMenuDialog()
                true
            }

            else -> super.handleKeyPress(keyCode)
        }
        return consumed
    }

    override fun onResume() {
        // The fragment registers as key listener only after super.onResume, and onPause removes it
        // again.
        super.onResume()
        val activity = activity
        if (activity is MainActivity) {
            activity.setKeyListener(this)
        }
    }
}
