package app.iap;

/**
 * What DonationFragment hears from IapHelper.
 */
public interface IapListener {
    void onReady();

    void onProducts(String[] products);

    void onError();
}
