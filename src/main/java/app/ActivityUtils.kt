@file:JvmName("ActivityUtils")

package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.FragmentActivity
import app.favorites.FavoritesStore
import com.norberen.FerrariDownloader.R
import com.norberen.FerrariDownloader.ui.main.MainActivity
import com.norberen.FerrariDownloader.ui.navigation.NavigationDestination
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent

/**
 * Shows a destination's screen in MainActivity (see [MainActivity.navigateTo]).
 */
@JvmOverloads
fun navigateTo(activity: FragmentActivity, destination: NavigationDestination, arguments: Bundle? = null, forceNew: Boolean = false) {
    (activity as MainActivity).navigateTo(destination, arguments, forceNew)
}

/**
 * Opens the URL in the app's browser.
 */
fun openUrl(activity: Activity, url: String) {
    (activity as MainActivity).openInBrowser(url)
}

/**
 * Starts the activity anew (it reads the TV mode again) and ends this one.
 */
fun restart(activity: Activity) {
    activity.startActivity(Intent(activity, activity.javaClass))
    activity.finish()
}

/**
 * Whether the window is full screen (the browser's menu shows it as a checked item).
 */
fun isSortReversed(activity: Activity): Boolean {
    return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
}

/**
 * Full screen hides the status bar and the navigation panel.
 */
fun setFullscreen(activity: Activity?, fullscreen: Boolean) {
    val window = activity?.window ?: return
    if (fullscreen) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    activity.findViewById<View>(R.id.navigation_panel)?.visibility = if (fullscreen) View.GONE else View.VISIBLE
}

/**
 * Whether the navigation panel's items can take the focus.
 */
fun setNavigationFocusable(activity: Activity?, focusable: Boolean) {
    val panel = activity?.findViewById<ViewGroup>(R.id.navigation_panel) ?: return
    panel.descendantFocusability = if (focusable) ViewGroup.FOCUS_AFTER_DESCENDANTS else ViewGroup.FOCUS_BLOCK_DESCENDANTS
}

fun focusNavigation(activity: Activity?) {
    setNavigationFocusable(activity, true)
    activity?.findViewById<View>(R.id.navigation_view)?.requestFocus()
}

/**
 * Hides the status and navigation bars until the user swipes them back.
 */
@Suppress("DEPRECATION")
fun hideSystemUi(activity: FragmentActivity) {
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}

fun startActionMode(activity: FragmentActivity, callback: ActionMode.Callback): ActionMode? {
    return (activity as AppCompatActivity).startSupportActionMode(callback)
}

/**
 * The app's one favorites store, held by the injection component.
 */
fun getFavoritesStore(context: Context): FavoritesStore {
    return ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).favoritesStore()
}
