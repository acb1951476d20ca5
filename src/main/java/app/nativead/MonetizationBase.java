/*
 * Injects MonetizationFragment. The first onAttach casts the component from this fragment's
 * FragmentComponentManager to MonetizationInjector and injects once.
 */
package app.nativead;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.norberen.FerrariDownloader.ui.ads.MonetizationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of MonetizationFragment: injects it once, when it is first attached.
 */
public abstract class MonetizationBase extends Fragment implements GeneratedComponentManager<Object> {

    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            // With the flag set before injecting, a later attach of the same instance skips
            // injection.
            injected = true;
            ((MonetizationInjector) generatedComponent()).inject((MonetizationFragment) this);
        }
    }

    /**
     * Declared final, so the component cast in onAttach always comes from componentManager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
