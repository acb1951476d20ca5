package app.ads.rewarded;

import app.adsdk.LoadCallback;

/**
 * Type for rewarded ad load callbacks; adds nothing to LoadCallback.
 */
public abstract class RewardedAdCallback extends LoadCallback { }
