// Stand-in for Google Mobile Ads' NativeAdOptions (under the name the app uses): the app sets no option.
package app.ads;

public final class NativeAdConfig {

    private NativeAdConfig() {
    }

    public static final class Builder {

        public NativeAdConfig build() {
            return new NativeAdConfig();
        }
    }
}
