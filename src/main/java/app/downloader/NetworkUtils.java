/*
 * Reports whether a data connection appears to be up, using the telephony and connectivity
 * services.
 */
package app.downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public abstract class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        final TelephonyManager telePhony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final boolean mobileIsConnected = telePhony != null && telePhony.getDataState() == TelephonyManager.DATA_CONNECTED;
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
        }
        // True when the active network is connected or mobile data is connected; a failed or null
        // lookup of the active network leaves only the mobile check.
        return !((networkInfo == null || !networkInfo.isConnected()) && !mobileIsConnected);
    }
}
