package cursor

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * What a CursorWebview tells the screen that holds it: focus, cursor and key events from the
 * D-pad cursor, and the page's load events. Every method does nothing unless overridden.
 */
interface BrowserCallbacks {
    /** The web view took focus, so the cursor is shown. */
    fun onFocusGained() {}

    /** The cursor stands at an edge in this direction and the page cannot scroll further. */
    fun onDirectionRequested(direction: FocusDirection) {}

    /** A button released over the page; true when the screen handled it. */
    fun onKeyPressed(keyCode: Int): Boolean = false

    /** A long select press at this cursor position. */
    fun onCursorMoved(x: Float, y: Float) {}

    fun onPageStarted(url: String, favicon: Bitmap?) {}

    fun onPageFinished(url: String) {}

    fun onPageError(request: WebResourceRequest, error: WebResourceError) {}
}
