package feature;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * The D-pad cursor is on in TV mode only.
 */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static boolean isEnabled(Context context) {
        return AppPreferences.shouldUseTvMode(context);
    }
}
