/*
 * Runnable that holds a context, ad unit id, request and interstitial callback. When run, it
 * builds an Xn from the context and unit id and calls d on it with the request's internal form and
 * the callback.
 */
package app.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.jm;

public final class InterstitialAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final InterstitialAdCallback callback;

    public InterstitialAdLoadTask(
            Context context, String adUnitID, AdRequest adRequest, InterstitialAdCallback callback) {

        this.context = context;
        adUnitId = adUnitID;
        this.adRequest = adRequest;
        this.callback = callback;
    }


    @Override
    public final void run() {
        try {
            new Xn(this.context, this.adUnitId).d(adRequest.getInternalRequest(), callback);
        } catch (IllegalStateException e) {
            jm.c(context).a(e, "InterstitialAd.load");
        }
    }


}
