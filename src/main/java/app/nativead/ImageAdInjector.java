package app.nativead;

/**
 * AdFragmentBase casts its component to this type to inject ImageAdFragment.
 */
public interface ImageAdInjector {
    void inject(ImageAdFragment fragment);
}
