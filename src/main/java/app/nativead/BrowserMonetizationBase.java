/*
 * Injects BrowserMonetizationFragment. On the first onAttach the component from this fragment's
 * FragmentComponentManager is cast to BrowserMonetizationInjector and used once.
 */
package app.nativead;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.norberen.FerrariDownloader.ui.ads.BrowserMonetizationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of BrowserMonetizationFragment: injects it once, when it is first attached.
 */
public abstract class BrowserMonetizationBase extends Fragment implements GeneratedComponentManager<Object> {

    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            // The flag is set before the inject call, so attaching the same instance again does
            // not repeat it.
            injected = true;
            ((BrowserMonetizationInjector) generatedComponent()).inject((BrowserMonetizationFragment) this);
        }
    }

    /**
     * Declared final, so a subclass cannot replace the component that onAttach casts.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
