package app.ads;

import android.content.Context;

/**
 * Hands the context and the "admob" provider name to its owner when run.
 */
public final class ProviderInitRunnable implements Runnable {
    public final AdInitializer owner;
    public final Context context;
    public final String provider;

    public ProviderInitRunnable(AdInitializer owner, Context context, String provider) {
        this.owner = owner;
        this.context = context;
        // The provider argument is not used. This field is always "admob".
        this.provider = "admob";
    }

    @Override
    public final void run() {
        this.owner.initialize(context, provider);
    }
}
