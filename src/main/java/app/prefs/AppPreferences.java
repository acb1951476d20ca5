/*
 * Reads and writes app settings in the default shared preferences under fixed keys and defaults,
 * and reads the package's version info. Getters return their defaults for keys never written, so
 * migrateLegacyPreferences must run before them to carry values over from the older private
 * "prefs" file. Setters save asynchronously with apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import app.downloader.DisplayUtils;

public abstract class AppPreferences {

    public static boolean isUpdateDialogShown(Context context){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads a fixed key ending in 8, which matches oneTimeUpdateDialogKey only when the
        // version code is 8.
        return pref.getBoolean("dialog_onetime_appupdate_8", false);
    }

    public static String oneTimeUpdateDialogKey(Context context) {
        // Example: version code 12 gives "dialog_onetime_appupdate_12", so each new version code
        // starts with an unset flag; a failed lookup gives the suffix 0.
        int code = getVersionCode(context);
        return "dialog_onetime_appupdate" + "_" + code;
    }

    /**
     * Gets application version code.
     */
    public static int getVersionCode(Context context) {
        // Any failure, including a missing package, yields 0 instead of an exception.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gets application version name.
     */
    public static String getVersionName(Context context) {
        // Returns an empty string on failure, so callers need no exception handling.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAutoBrowseEnabled(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("autobrowse", true);
    }

    public static boolean isAutoInstallEnabled(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("apk_autoinstall", true);
    }

    public static String getDownloadFolder(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default "Downloader" is the same one migration uses when copying this key.
        return pref.getString("downloadfolder", "Downloader");
    }

    public static boolean isJavascriptEnabled(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("enable_js", true);
    }

    public static int getBrowserTextZoom(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Percent, where 100 means unscaled text; setBrowserTextZoom stores any int without a
        // range check.
        return pref.getInt("browser_text_zoom", 100);
    }

    public static void migrateLegacyPreferences(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Runs once, because the flag is written in the same edit as the copied values.
        if (pref.getBoolean("legacy_1.1.0", false))
            return;

        SharedPreferences.Editor editor = pref.edit();

        SharedPreferences oldLegacyPrefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Only keys present in the old file are copied, so absent ones keep the getters' defaults.
        if (oldLegacyPrefs.contains("apk_autoinstall") )
            editor.putBoolean("apk_autoinstall", oldLegacyPrefs.getBoolean("apk_autoinstall", true));
        if (oldLegacyPrefs.contains("downloadfolder") )
            editor.putString("downloadfolder", oldLegacyPrefs.getString("downloadfolder", "Downloader"));

        editor.putBoolean("legacy_1.1.0", true);
        // commit writes synchronously, so the copied values and the flag are saved before this
        // returns, unlike the setters' apply.
        editor.commit();
    }

    public static void setAutoBrowse(Context context, boolean autoBrowse) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("autobrowse", autoBrowse);
        editor.apply();
    }

    public static void setJavascriptEnabled(Context context, boolean enabled) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("enable_js", enabled);
        editor.apply();
    }

    public static void setForceTvMode(Context context, boolean enabled) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("force_tv_mode", enabled);
        editor.apply();
    }

    public static void setBrowserTextZoom(Context context, int zoomPercent) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("browser_text_zoom", zoomPercent);
        editor.apply();
    }

    public static boolean shouldUseTvMode(Context context) {
        // A television device is always in TV mode; the stored flag only forces TV mode on other
        // devices.
        if (DisplayUtils.isTelevision(context))
            return true;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("force_tv_mode", false);
    }
}
