package app.nativead;

import com.norberen.FerrariDownloader.ui.ads.BrowserMonetizationFragment;

/**
 * BrowserMonetizationBase casts its component to this type to inject BrowserMonetizationFragment.
 */
public interface BrowserMonetizationInjector {
    void inject(BrowserMonetizationFragment fragment);
}
