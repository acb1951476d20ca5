/*
 * Converts between dp and pixels, reads the default display size, hides the soft keyboard and
 * reports whether the UI mode is television; DeviceType and TapListener build on the television
 * and density helpers.
 */
package app.downloader;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class DisplayUtils {
    /**
     * Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 6 dp becomes 18 px, and pxToDp
     * divides by the same factor.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static float pxToDp(float px, Context context) {
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static int[] getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return new int[]{size.x, size.y};
    }

    /**
     * Ninety percent of the display height, truncated toward zero: a 1920 px display gives 1728.
     */
    public static int getUsableHeight(Activity activity) {
        final int[] screenSize = getScreenSize(activity);
        final double ninetyPercent = screenSize[1] * 0.9d;
        return (int) ninetyPercent;
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view getCurrentFocus returns null; the resulting exception is caught
            // and printed, so nothing is hidden.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isTelevision(Context context) {
        UiModeManager uiManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager counts as not television.
        return uiManager != null && uiManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
