package app.nativead;

/**
 * BannerAdFragment casts its component to this type to be injected.
 */
public interface BannerAdInjector {
    void inject(BannerAdFragment fragment);
}
