package billing;

/**
 * What DonationFragmentNestedVertical hears from IapHelper.
 */
public interface ProductListener {
    void onError();

    void onRetry();

    void onProductsLoaded(String[] products);
}
