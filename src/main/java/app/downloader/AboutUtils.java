/*
 * Builds the about-page address by appending a query string of app and device details to a fixed
 * base; the device kind comes from DeviceType and the interface value from the TV-mode preference.
 */
package app.downloader;

import android.content.Context;
import android.os.Build;

import app.prefs.AppPreferences;

public abstract class AboutUtils {
    public static String getAboutUrl(Context context) {
        return "https://www.appsite.example/app/downloader/about.php" + buildAboutQuery(context);
    }

    private static String buildAboutQuery(Context context) {
        return String.format("?locale=%1$s&version=%2$s&device=%3$s-%4$s&interface=%5$s",
            LocaleUtils.getLanguage().toLowerCase(),
            AppPreferences.getVersionName(context),
            Build.MODEL,
            DeviceType.getDeviceKind(context).toString(),
            AppPreferences.shouldUseTvMode(context) ? "tv" : "touch"
        );
    }
}
