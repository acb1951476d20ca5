package app.ads.rewarded;

/**
 * Single-method listener notified when an ad has been closed.
 */
public interface AdCloseListener {

    /**
     * Interface to trigger action to do on ad closed.
     */
    public void onAdClosed();
}
