// Stand-in for the Google Mobile Ads utilities (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.ads;

import android.content.Context;
import android.content.Intent;

public final class AdUtils {

    public static void launchIntent(Context context, Intent intent) {
    }
}
