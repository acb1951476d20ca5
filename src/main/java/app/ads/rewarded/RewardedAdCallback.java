package app.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Type for rewarded ad load callbacks; adds nothing to AdLoadCallback.
 */
public abstract class RewardedAdCallback extends AdLoadCallback { }
