/*
 * Single-method callback that hands a NativeAdFragment to its receiver through onAdReady.
 */
package app.nativead;

public interface AdFragmentListener {
    void onAdReady(NativeAdFragment fragment);
}
