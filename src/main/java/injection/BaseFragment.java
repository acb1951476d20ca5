/*
 * Links NavigationFragment to the injection component: a FragmentComponentManager made for this
 * fragment supplies the component, which onAttach casts to NavigationFragmentInjector to set the
 * fields.
 */
package injection;

import android.content.Context;

import com.norberen.FerrariDownloader.ui.navigation.NavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NavigationFragment: injects it once, when it is first attached.
 */
public abstract class BaseFragment extends base.BaseFragment implements GeneratedComponentManager<Object> {

    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    /**
     * Set before inject runs, so a fragment attached again keeps its first injected fields.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            // The cast works only for NavigationFragment, the one subclass this base serves.
            injected = true;
            ((NavigationFragmentInjector) generatedComponent()).inject((NavigationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
