package app.ads.interstitial;

import app.adsdk.LoadCallback;

/**
 * Type for interstitial ad load callbacks; adds nothing to LoadCallback.
 */
public abstract class InterstitialAdCallback extends LoadCallback { }
