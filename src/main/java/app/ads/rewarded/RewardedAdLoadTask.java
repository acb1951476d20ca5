/*
 * Runnable that holds a context, ad unit id, request and rewarded callback. When run, it builds an
 * Mn from the context and unit id and calls d on it with the request's internal form and the
 * callback.
 */
package app.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Mn;
import com.google.android.gms.internal.ads.jm;

public final class RewardedAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedAdCallback callback;

    public RewardedAdLoadTask(
            Context context, String adUnitID, AdRequest adRequest, RewardedAdCallback callback) {

        this.context = context;
        adUnitId = adUnitID;
        this.adRequest = adRequest;
        this.callback = callback;
    }


    @Override
    public final void run() {
        try {
            new Mn(this.context, this.adUnitId).d(adRequest.getInternalRequest(), callback);
        } catch (IllegalStateException e) {
            jm.c(context).a(e, "RewardedAd.load");
        }
    }


}
