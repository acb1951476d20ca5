/*
 * Static setter that stores an AdIdProvider in an ImageAdFragment's public field, which
 * onViewCreated reads.
 */
package app.nativead;

import app.ads.AdIdProvider;

public abstract class ImageAdFragmentInjector {
    public static void setAdIdProvider(ImageAdFragment adFragment, AdIdProvider adIdProvider) {
        adFragment.adIdProvider = adIdProvider;
    }
}
