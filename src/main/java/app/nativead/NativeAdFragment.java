/*
 * Shows one native ad inside a fragment. onCreateView inflates NativeAdBinding, and onViewCreated
 * requests an ad with the unit id from the injected AdIdProvider. A loaded ad is bound through
 * handleAdLoaded and bindAd only while the fragment has a context and a living activity. The
 * NativeAdView is shown when an impression is reported and hidden when loading fails.
 * onDestroyView destroys the bound ad, so each new view requests another.
 */
package app.nativead;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdIdProvider;
import app.ui.binding.NativeAdBinding;
import utils.LayoutUtils;
import logging.Logger;

public final class NativeAdFragment extends BaseAdFragment {
    /**
     * Written by NativeAdFragmentInjector; it must be non-null before onViewCreated reads the ad
     * unit id from it.
     */
    public AdIdProvider adIdProvider;
    private NativeAdBinding binding;
    /**
     * Ad currently bound, kept so it can be destroyed in onDestroyView.
     */
    private NativeAd nativeAd;

    public NativeAdFragment() {
        super();
    }

    public final AdIdProvider getAdIdProvider() {
        return this.adIdProvider;
    }

    /**
     * True for a non-empty store with a null or empty advertiser; an advertiser of "A" makes it
     * false whatever the store.
     */
    private final boolean isStoreOnly(NativeAd ad) {
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Success does not change visibility here; the view is shown later, in onAdImpression.
     */
    private static final void handleAdLoaded(NativeAdFragment this_, NativeAd ad) {
        // Bind only while the host is still alive; otherwise release the ad.
        if (this_.getContext() != null && !this_.requireActivity().isDestroyed()) {
            this_.bindAd(ad);
            return;
        }
        // A late ad for a host that is gone is freed right away rather than stored.
        ad.destroy();
    }

    private final void bindAd(NativeAd ad) {
        Logger.printer.info("Ad loaded");
        this.nativeAd = ad;
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        String headline = ad.getHeadline();
        String body = ad.getBody();
        String cta = ad.getCallToAction();
        Double starRating = ad.getStarRating();
        NativeAd.Image icon = ad.getIcon();
        NativeAdView adView = this.binding.nativeAdView;
        TextView headlineView = this.binding.primary;
        TextView bodyView = this.binding.secondary;
        RatingBar ratingBarView = this.binding.ratingBar;
        ImageView iconView = this.binding.icon;
        TextView ctaView = this.binding.cta;
        // Asset views are registered before their content is set and before setNativeAd.
        adView.setCallToActionView(ctaView);
        adView.setHeadlineView(headlineView);
        adView.setMediaView(this.binding.nativeAdView.getMediaView());
        bodyView.setVisibility(View.VISIBLE);
        // Store-only ads put the store in the secondary line, ads with an advertiser put the
        // advertiser there, and others leave it blank; e.g. store "S" with advertiser "" shows "S"
        // as the store view.
        if (isStoreOnly(ad)) {
            adView.setStoreView(bodyView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(bodyView);
            store = advertiser;
        } else {
            store = "";
        }
        headlineView.setText(headline);
        ctaView.setText(cta);
        // A null rating and a rating of 0.0 or less fall to the same text branch; only a positive
        // value like 3.0 shows a 3.0f rating bar and hides the text.
        if (starRating != null) {
            double aDouble = starRating;
            if (aDouble > 0.0) {
                bodyView.setVisibility(View.GONE);
                ratingBarView.setVisibility(View.VISIBLE);
                ratingBarView.setRating((float) aDouble);
                adView.setStarRatingView(ratingBarView);
            } else {
                bodyView.setText(store);
                bodyView.setVisibility(View.VISIBLE);
                ratingBarView.setVisibility(View.GONE);
            }
        } else {
            bodyView.setText(store);
            bodyView.setVisibility(View.VISIBLE);
            ratingBarView.setVisibility(View.GONE);
        }
        // Without an icon, the icon view is removed from the layout.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Hands the ad to the view once all assets are set.
        this.binding.nativeAdView.setNativeAd(ad);
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        // Not attached to the container here, because the fragment manager adds the returned root.
        NativeAdBinding newBinding = NativeAdBinding.inflate(inflater, container, false);
        this.binding = newBinding;
        NativeAdView root = newBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The bound ad goes with its view; a new view loads a fresh one.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation builds a fresh loader and request with default native options.
        AdLoader adLoader = new AdLoader.Builder(
                this.requireContext(),
                this.getAdIdProvider().getAdUnitId()
        ).forNativeAd(ad -> handleAdLoaded(this, ad)
        ).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                NativeAdBinding binding = NativeAdFragment.this.binding;
                NativeAdView nativeAdView = binding.nativeAdView;
                LayoutUtils.hide(nativeAdView);

                Logger.LogPrinter logPrinter = Logger.printer;
                logPrinter.info("Ad loading failed");
                logPrinter.error(adError.getMessage());
            }

            // Visibility is tied to the reported impression rather than to the load itself.
            @Override
            public void onAdImpression() {
                super.onAdImpression();

                NativeAdBinding binding = NativeAdFragment.this.binding;
                NativeAdView nativeAdView = binding.nativeAdView;
                LayoutUtils.show(nativeAdView);
            }
        }).
                withNativeAdOptions(new NativeAdOptions.Builder().build()).
                build();

        AdRequest request = new AdRequest.Builder().build();
        // Returns at once; binding and visibility change only in the callbacks above.
        adLoader.loadAd(request);
    }
}
