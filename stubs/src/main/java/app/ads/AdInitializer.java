// Stand-in for the Google Mobile Ads settings manager that initialises a provider (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package app.ads;

import android.content.Context;

public class AdInitializer {

    public void initialize(Context context, String provider) {
    }
}
