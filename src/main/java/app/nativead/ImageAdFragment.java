/*
 * Shows one native ad inside a fragment. onCreateView inflates ImageAdBinding, then onViewCreated
 * builds an AdLoader with the unit id from the injected AdIdProvider and starts an asynchronous
 * request. A loaded ad passes through handleAdLoaded, which binds it only while the fragment has a
 * context and a living activity. bindAd fills the headline, call to action, rating or store text
 * and icon. A failed load hides the ad view and logs the error, and onDestroyView destroys the
 * held ad, so each new view starts a new request.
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
import app.ui.binding.ImageAdBinding;
import utils.LayoutUtils;
import logging.Logger;

public final class ImageAdFragment extends AdFragmentBase {
    /**
     * Written by ImageAdFragmentInjector; it must be set before onViewCreated, which calls
     * getAdUnitId on it.
     */
    public AdIdProvider adIdProvider;
    private ImageAdBinding binding;
    /**
     * Ad currently bound to the view, kept so onDestroyView can destroy it; null before a load and
     * after teardown.
     */
    private NativeAd nativeAd;

    public ImageAdFragment() {
        super();
    }

    public final AdIdProvider getAdIdProvider() {
        return this.adIdProvider;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a store of "Apps" with a null advertiser
     * gives true, while any non-empty advertiser gives false.
     */
    private final boolean isStoreOnly(NativeAd ad) {
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Static target of the loader's forNativeAd lambda, which passes the fragment in as this_.
     */
    private static final void handleAdLoaded(ImageAdFragment this_, NativeAd ad) {
        // Bind only while the host is still alive; otherwise release the ad.
        if (this_.getContext() != null && !this_.requireActivity().isDestroyed()) {
            ImageAdBinding imageAdBinding = this_.binding;
            NativeAdView view = imageAdBinding.nativeAdView;
            LayoutUtils.show(view);
            this_.bindAd(ad);
            return;
        }
        // Nothing holds this ad, so it is freed here instead of being kept once the host is gone.
        ad.destroy();
    }

    private final void bindAd(NativeAd ad) {
        Logger.printer.info("Ad loaded");
        this.nativeAd = ad;

        NativeAdView view = this.binding.nativeAdView;
        LayoutUtils.show(view);

        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        String headline = ad.getHeadline();
        String body = ad.getBody();
        String cta = ad.getCallToAction();
        Double starRating = ad.getStarRating();
        NativeAd.Image icon = ad.getIcon();

        TextView headlineView = this.binding.primary;

        TextView bodyView = this.binding.secondary;

        RatingBar ratingBarView = this.binding.ratingBar;

        ImageView iconView = this.binding.icon;

        TextView ctaView = this.binding.cta;

        // Registering asset views lets the NativeAdView attribute clicks on them to the ad.
        view.setCallToActionView(ctaView);
        view.setHeadlineView(headlineView);

        view.setMediaView(this.binding.nativeAdView.getMediaView());

        bodyView.setVisibility(View.VISIBLE);

        // The secondary line names the store when only a store is given, else the advertiser, and
        // with neither it is blank; e.g. store "S" with advertiser "A" shows "A" in an advertiser
        // view.
        if (isStoreOnly(ad)) {
            view.setStoreView(bodyView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            view.setAdvertiserView(bodyView);
            store = advertiser;
        } else {
            store = "";
        }

        headlineView.setText(headline);
        ctaView.setText(cta);

        // A positive rating such as 4.5 replaces the secondary text with a 4.5f rating bar; a null
        // or 0.0 rating shows the text chosen above and hides the bar.
        if ((starRating != null) && ((double) starRating > 0.0)) {
            bodyView.setVisibility(View.GONE);
            ratingBarView.setVisibility(View.VISIBLE);
            ratingBarView.setRating((float) ((double) starRating));
            view.setStarRatingView(ratingBarView);
        } else {
            bodyView.setText(store);
            bodyView.setVisibility(View.VISIBLE);
            ratingBarView.setVisibility(View.GONE);
        }

        // The icon is optional, and its view collapses when the ad has none.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }

        // Attached last, after every asset view is registered and filled.
        this.binding.nativeAdView.setNativeAd(ad);
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        ImageAdBinding newBinding = ImageAdBinding.inflate(inflater, container, false);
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
        // Builds a new loader for each view; results come back through the lambda on success or
        // through onAdFailedToLoad on failure.
        AdLoader adLoader = new AdLoader.Builder(
                this.requireContext(),
                this.getAdIdProvider().getAdUnitId()
        ).forNativeAd(ad -> handleAdLoaded(this, ad)
        ).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Uses the binding from the latest onCreateView.
                ImageAdBinding binding = ImageAdFragment.this.binding;
                NativeAdView nativeAdView = binding.nativeAdView;
                LayoutUtils.hide(nativeAdView);

                Logger.LogPrinter logPrinter = Logger.printer;
                logPrinter.info("Ad loading failed");
                logPrinter.error(adError.getMessage());
            }
        }).
                withNativeAdOptions(new NativeAdOptions.Builder().build()).
                build();

        AdRequest request = new AdRequest.Builder().build();
        // loadAd returns at once; binding happens later, in the callbacks above.
        adLoader.loadAd(request);
    }
}
