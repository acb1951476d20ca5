// Stand-in for Google Mobile Ads' AdRequest (under the name the app uses; the unused SDK copies also called it LoadRequest).
package app.ads;

public final class AdRequestConfig {

    private AdRequestConfig() {
    }

    /** The request as the SDK internals take it (only the unused interstitial/rewarded copies call this). */
    public Object getInternalRequest() {
        return this;
    }

    public static final class Builder {

        public AdRequestConfig build() {
            return new AdRequestConfig();
        }
    }
}
