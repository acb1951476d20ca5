package iap;

/**
 * What the billing reports to its user: ready, the prices of the six products, a consumed purchase.
 */
public interface InAppBillingListener {
    void onBillingReady();

    void onPricesLoaded(String[] prices);

    void onPurchaseCompleted();
}
