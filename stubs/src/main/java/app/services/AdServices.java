// Stand-in for the Google Mobile Ads service locator (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.services;

import app.ads.AdUtils;

public final class AdServices {

    public static AdUtils getUtils() {
        return null;
    }
}
