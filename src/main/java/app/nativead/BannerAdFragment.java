/*
 * Builds a banner AdView in code and ties it to the fragment's lifecycle. Injection supplies the
 * ad unit id on attach, onCreateView builds and keeps the view, onViewCreated starts loading, and
 * pause, resume and destroy are passed on to the view.
 */
package app.nativead;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdIdProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import logging.Logger;
import utils.LayoutUtils;

/**
 * Shows one banner ad. The banner is hidden when it fails to load; it follows the fragment's
 * pause, resume and view destruction.
 */
public final class BannerAdFragment extends Fragment {
    public AdIdProvider adIdProvider;
    private AdView adView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only while adIdProvider is still null, so attaching an injected fragment
        // again does not repeat it.
        if (adIdProvider == null) {
            ((BannerAdInjector) new FragmentComponentManager(this).generatedComponent()).inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AdView view = new AdView(requireContext());
        // This depends on onAttach having already run, which puts adIdProvider in place before the
        // view is built.
        view.setAdUnitId(adIdProvider.getAdUnitId());
        view.setAdSize(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                LayoutUtils.hide(view);
                Logger.printer.info("Banner ad loading failed");
                Logger.printer.error(adError.getMessage());
            }
        });
        // The lifecycle methods below use this field and assume onCreateView has set it.
        this.adView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onPause() {
        // The ad pauses before super.onPause, while onResume resumes it only after super.onResume.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroyView() {
        adView.destroy();
        super.onDestroyView();
    }
}
