/*
 * Navigation drawer fragment that inflates a scrolling layout. It maps menu selections to
 * NavigationDestination entries, and a click on the header image opens the home URL. Both handlers
 * work through the hosting activity, and they do nothing when the fragment is detached. The home
 * URL is read from homeUrlProvider at click time, so that field must be set before the first
 * click.
 */
package com.norberen.FerrariDownloader.ui.navigation;

import app.ActivityUtils;

import app.ui.binding.NavigationScrollBinding;

import kotlin.jvm.internal.Intrinsics;

import app.browser.BrowserUrlBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import injection.BaseFragment;

public final class NavigationFragment extends BaseFragment {

    /**
     * Must be assigned before the header image is clicked; getHomeUrlProvider throws while it is
     * still null.
     */
    public BrowserUrlBuilder homeUrlProvider;

    private NavigationScrollBinding binding;

    /**
     * Returns false for menu ids that match no destination, so the navigation view does not mark
     * those items as selected.
     */
    private static final boolean onNavigationItemSelected(NavigationFragment navigationFragment, MenuItem item) {
        Intrinsics.checkNotNullParameter(navigationFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        NavigationDestination destination = NavigationDestination.Companion.fromIconRes(item.getItemId());
        if (destination == null) {
            return false;
        }
        FragmentActivity activity = navigationFragment.getActivity();
        // A detached fragment still returns true for a known item, but no navigation takes place.
        if (activity != null) {
            ActivityUtils.navigateTo(activity, destination);
        }
        return true;
    }

    private static final void onHomeClicked(NavigationFragment navigationFragment, View view) {
        Intrinsics.checkNotNullParameter(navigationFragment, "this$0");
        FragmentActivity activity = navigationFragment.getActivity();
        if (activity != null) {
            // The URL is built at click time, so changes to the provider's state show up on the
            // next click.
            ActivityUtils.openUrl(activity, navigationFragment.getHomeUrlProvider().getUrl());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment framework adds the returned root
        // to the container itself.
        NavigationScrollBinding navigationScrollBindingInflate = NavigationScrollBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(navigationScrollBindingInflate, "inflate(...)");
        this.binding = navigationScrollBindingInflate;

        NavigationScrollBinding navigationScrollBinding = null;
        if (navigationScrollBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            navigationScrollBindingInflate = null;
        }
        // The listener and the click handler below hold a reference to this fragment through their
        // lambdas.
        navigationScrollBindingInflate.navigationView.setNavigationItemSelectedListener(menuItem -> onNavigationItemSelected(this, menuItem));

        NavigationScrollBinding navigationScrollBinding2 = this.binding;
        if (navigationScrollBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            navigationScrollBinding2 = null;
        }
        navigationScrollBinding2.imageView.setOnClickListener(view -> onHomeClicked(this, view));

        NavigationScrollBinding navigationScrollBinding3 = this.binding;
        if (navigationScrollBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            navigationScrollBinding = navigationScrollBinding3;
        }
        // The ScrollView root becomes the fragment's view.
        ScrollView scrollViewRoot = navigationScrollBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(scrollViewRoot, "getRoot(...)");
        return scrollViewRoot;
    }

    public final BrowserUrlBuilder getHomeUrlProvider() {
        BrowserUrlBuilder browserUrlBuilder = this.homeUrlProvider;
        if (browserUrlBuilder != null) {
            return browserUrlBuilder;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("homeUrlProvider");
        return null;
    }
}
