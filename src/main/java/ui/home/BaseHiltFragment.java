/*
 * Base fragment that hooks a Dagger Hilt component into the fragment lifecycle. On attach it
 * builds one context wrapper and then injects the fragment once through a generated component,
 * which is created lazily under a lock. getContext and the layout inflater hand out wrapped
 * contexts, so lookups made through them reach this fragment's component.
 */
package ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.norberen.FerrariDownloader.ui.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean getContextFixDisabled;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity must not be reused under another, so a fragment
        // reattached to a different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run for one attach; ensureContext and the injected flag make
        // the second call build no new wrapper and inject nothing more.
        ensureContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and getContextFixDisabled is false.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so that views inflated from it see this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The volatile read skips the lock once a manager exists, and the second check inside
            // the lock stops two threads from each creating one.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private boolean injected = false;

    /**
     * The casts assume the generated component implements HomeFragmentInjector and this instance
     * is a HomeFragment; otherwise a ClassCastException is thrown.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
