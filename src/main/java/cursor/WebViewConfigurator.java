package cursor;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view's settings for browsing: storage for pages' scripts, pinch and menu zoom without
 * the on-screen zoom buttons, and on TV whole pages fitted to the screen.
 */
public final class WebViewConfigurator {
    private WebViewConfigurator() {
    }

    public static void applyTvMode(WebView webView, boolean tvMode) {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(tvMode);
    }
}
