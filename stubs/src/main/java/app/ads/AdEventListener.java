// Stand-in for Google Mobile Ads' AdListener (under the name the app uses): every callback does nothing until overridden.
package app.ads;

public abstract class AdEventListener {

    public void onAdFailedToLoad(AdErrorInfo error) {
    }

    public void onAdImpression() {
    }
}
