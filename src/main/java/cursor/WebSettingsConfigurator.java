/*
 * Turns script running on or off in the given web view settings, in one static call.
 */
package cursor;

import android.webkit.WebSettings;

public final class WebSettingsConfigurator {
    private WebSettingsConfigurator() {
    }

    public static void applyJavascriptEnabled(WebSettings settings, boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }
}
