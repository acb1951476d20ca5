/*
 * Answers selected requests from a ci built on the context before deferring to the parent H5. A
 * request qualifies when its a() is 0, its k() matches the regex stored under Nd.o4 in AdsFlags,
 * and Cp.w accepts the context with 13400000. A null answer or any failed check falls through to
 * super.a. createQueue builds one such network over a new T5, pairs it with a P5 on the
 * admob_volley cache folder and 4 as the last argument, and calls d() before returning the queue.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import adsconfig.AdsFlags;

import client.ClientRegistry;

import com.google.android.gms.internal.ads.B5;
import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.G5;
import com.google.android.gms.internal.ads.H5;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.P5;
import com.google.android.gms.internal.ads.T5;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.q5;
import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.v5;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Network that answers matching requests from gmscore assets
 * before falling back to the default network.
 */
public final class GmsFallbackNetwork extends H5 {

    private final Context context;

    /**
     * Creates fallback network to the provided context
     * @param context GMS context
     * @param delegate adapters
     */
    private GmsFallbackNetwork(Context context, G5 delegate) {
        super(delegate);
        this.context = context;
    }

    /** @inheritDoc */
    @Override
    public q5 a(@NonNull u5 request) throws B5 {
        // Pattern.matches must match the whole of k(), not just a substring of it.
        if (request.a() == 0 && Pattern.matches((String) AdsFlags.getInstance().get(Nd.o4), request.k())) {
            ClientRegistry.getInstance();
            if (Cp.w(context, 13400000)) {
                q5 gmsResponse = new ci(context).a(request);
                if (gmsResponse != null) {
                    AdLog.debug("Got gmscore asset response: " + request.k());
                    return gmsResponse;
                }
                AdLog.debug("Failed to get gmscore asset response: " + request.k());
            }
        }
        // Reached by every request that the branch above does not return from.
        return super.a(request);
    }

    public static v5 createQueue(Context context) {
        GmsFallbackNetwork network = new GmsFallbackNetwork(context, new T5());
        File basicCache = new File(context.getCacheDir(), "admob_volley");
        // 20 MB disk cache
        v5 queue = new v5(new P5(basicCache, 20971520), network, 4);
        queue.d();
        return queue;
    }
}
