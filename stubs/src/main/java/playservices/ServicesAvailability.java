// Stand-in for Google Play services' GoogleApiAvailability (under the name the app uses): the stand-in services are always there (0 = SUCCESS).
package playservices;

import android.content.Context;

public final class ServicesAvailability {

    private static final ServicesAvailability INSTANCE = new ServicesAvailability();

    private ServicesAvailability() {
    }

    public static ServicesAvailability getInstance() {
        return INSTANCE;
    }

    public int getStatus(Context context) {
        return 0;
    }
}
