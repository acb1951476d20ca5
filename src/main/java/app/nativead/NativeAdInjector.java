package app.nativead;

/**
 * BaseAdFragment casts its component to this type to inject NativeAdFragment.
 */
public interface NativeAdInjector {
    void inject(NativeAdFragment fragment);
}
