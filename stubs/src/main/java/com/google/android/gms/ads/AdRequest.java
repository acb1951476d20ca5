// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /** The request as the SDK internals take it (only the unused interstitial/rewarded copies call this). */
    public Object getInternalRequest() {
        return this;
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
