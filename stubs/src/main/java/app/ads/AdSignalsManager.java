// Stand-in for the Google Mobile Ads click-signal manager (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.k90;

import java.util.Collections;
import java.util.List;

public class AdSignalsManager {

    public static final List ENTRIES = Collections.emptyList();

    static boolean isClickPingEnabled(AdSignalsManager manager) {
        return false;
    }

    static boolean isListPingEnabled(AdSignalsManager manager) {
        return false;
    }

    static k90 getPinger(AdSignalsManager manager) {
        return null;
    }

    static String getQueryInfo(AdSignalsManager manager) {
        return null;
    }

    static Uri appendQueryInfo(AdSignalsManager manager, Uri uri, String queryInfo, String value) {
        return uri;
    }

    static void storeUris(AdSignalsManager manager, List uris) {
    }

    static Uri appendNas(Uri uri, String nas) {
        return uri;
    }

    boolean isClickUri(Uri uri) {
        return false;
    }

    boolean isListUri(Uri uri) {
        return false;
    }
}
