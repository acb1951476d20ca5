// Stand-in for the Google Mobile Ads flag registry (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package adsconfig;

public final class AdsFlags {

    private static final AdsFlags INSTANCE = new AdsFlags();

    public static AdsFlags getInstance() {
        return INSTANCE;
    }

    public Object get(Object flag) {
        return null;
    }
}
