package app.nativead;

import com.norberen.FerrariDownloader.ui.ads.MonetizationFragment;

/**
 * MonetizationBase casts its component to this type to inject MonetizationFragment.
 */
public interface MonetizationInjector {
    void inject(MonetizationFragment fragment);
}
