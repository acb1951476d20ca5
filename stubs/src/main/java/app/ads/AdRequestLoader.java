// Stand-in for Google Mobile Ads' AdLoader (under the name the app uses): no network; a load answers "no fill" unless a test filled it.
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdRequestLoader {

    /** The ad a test handed to fillNextLoad, given to the next load instead of "no fill". */
    private static NativeAd nextAd;

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdEventListener adListener;

    private AdRequestLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Test hook: the next load of any loader delivers this ad (then an impression) instead of "no fill". */
    public static void fillNextLoad(NativeAd ad) {
        nextAd = ad;
    }

    public void loadAd(AdRequestConfig request) {
        NativeAd ad = nextAd;
        nextAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new AdErrorInfo("No fill."));
                }
                return;
            }
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdImpression();
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdConfig options) {
            return this;
        }

        public AdRequestLoader build() {
            return new AdRequestLoader(this);
        }
    }
}
