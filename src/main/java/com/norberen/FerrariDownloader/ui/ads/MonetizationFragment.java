/*
 * Fills a general monetization slot. It inflates an empty frame layout, and once the view exists
 * it asks the injected MonetizationManager for the configured ad type and puts the matching child
 * fragment into the placeholder container. Banner, native and donation types each get their own
 * fragment, unlike the browser variant, which shows an image ad for both native and donation. The
 * manager must be assigned before onViewCreated runs.
 */
package com.norberen.FerrariDownloader.ui.ads;

import monetization.MonetizationManager;

import kotlin.jvm.internal.Intrinsics;

import app.donation.ui.DonationFragment;

import app.nativead.BannerAdFragment;

import app.nativead.MonetizationBase;

import app.nativead.NativeAdFragment;

import app.ui.binding.FragmentFrameBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norberen.FerrariDownloader.R;

public final class MonetizationFragment extends MonetizationBase {
    /**
     * Has no initializer and is assigned from outside; reads go through getMonetizationManager.
     */
    public MonetizationManager monetizationManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentFrameBinding inflate = FragmentFrameBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final MonetizationManager getMonetizationManager() {
        MonetizationManager monetizationManager = this.monetizationManager;
        if (monetizationManager != null) {
            return monetizationManager;
        }
        // Throws UninitializedPropertyAccessException, so the following return null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("monetizationManager");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Using replace means a recreated view swaps out the previous child instead of stacking;
        // an ad type with no case here leaves the placeholder empty.
        switch (getMonetizationManager().getAdType()) {
            case AD_BANNER:
                getChildFragmentManager().beginTransaction().replace(R.id.placeholder, new BannerAdFragment()).commit();
                break;
            case AD_NATIVE:
                getChildFragmentManager().beginTransaction().replace(R.id.placeholder, new NativeAdFragment()).commit();
                break;
            case DONATIONS:
                getChildFragmentManager().beginTransaction().replace(R.id.placeholder, new DonationFragment()).commit();
                break;
        }
    }
}
