/*
 * Injects ImageAdFragment. Its component comes from a FragmentComponentManager built for this
 * fragment, and onAttach casts that component to ImageAdInjector and injects once.
 */
package app.nativead;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of ImageAdFragment: injects it once, when it is first attached.
 */
public abstract class AdFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            // The flag is set before injecting, so a later attach of the same instance skips
            // injection.
            injected = true;
            ((ImageAdInjector) generatedComponent()).inject((ImageAdFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
