/*
 * Adds Hilt dependency injection to a list fragment. On attach it wraps the fragment's context in
 * a Hilt context wrapper and injects dependencies once through the fragment component. getContext
 * and the layout inflater both hand out wrapped contexts, so code using them sees the wrapper
 * rather than the raw host context. The instance being injected must be a FavoritesFragmentTV.
 */
package com.norberen.FerrariDownloader.ui.favorites;

import common.BaseListFragment;
import common.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class FavoritesBaseFragment extends BaseListFragment implements GeneratedComponentManager<Object> {

    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    private boolean hiltInjected = false;
    private ContextWrapper hiltContextWrapper;
    private boolean hiltContextReady;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity. The wrapper from the first attach is
        // kept, so it would still point at the earlier activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        inject();
    }

    private void ensureHiltContext() {
        // The wrapper is built only once; hiltContextReady records whether the getContext fix flag
        // is disabled for that context.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while no host context exists, unless hiltContextReady was set; in that case
        // the existing wrapper is still returned.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureHiltContext();
        return hiltContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects the fragment's dependencies once, after it has been attached.
     */
    @Override
    protected void inject() {
        // Both onAttach overloads call inject, so this flag stops the component's inject from
        // running twice.
        if (hiltInjected) {
            return;
        }
        hiltInjected = true;
        ((FragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .inject((FavoritesFragmentTV) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
