package app.ads;

/**
 * The ad unit the app's ad slots load from. No unit is registered for this build: the id is a placeholder.
 */
public class AdIdProvider {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public String getAdUnitId() {
        return AD_UNIT_ID;
    }
}
