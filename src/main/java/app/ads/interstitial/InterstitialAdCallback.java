package app.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Type for interstitial ad load callbacks; adds nothing to AdLoadCallback.
 */
public abstract class InterstitialAdCallback extends AdLoadCallback { }
