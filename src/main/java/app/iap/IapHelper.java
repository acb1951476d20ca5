/*
 * Carries billing between the donation screens and InAppBilling. The constructor makes this helper
 * the billing listener, and requests go out through loadProducts and purchase. Billing callbacks
 * come back here and are passed to whichever IapListener was set last, if any.
 */
package app.iap;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import billing.ProductListener;

import com.norberen.FerrariDownloader.R;

import iap.InAppBilling;
import iap.InAppBillingListener;

/**
 * The donation fragments' way to the billing: loads the six prices, starts a purchase, and thanks
 * the user once a purchase is consumed. One listener at a time, the last fragment that set it.
 */
public class IapHelper implements InAppBillingListener {
    private final Context context;
    private final InAppBilling inAppBilling;
    private IapListener listener;

    public IapHelper(final Context context, final InAppBilling inAppBilling) {
        // The application context is stored, so this field never holds an activity; the thanks
        // Toast uses it as well.
        this.context = context.getApplicationContext();
        this.inAppBilling = inAppBilling;
        // Registering in the constructor routes every billing callback through this helper from
        // the start; setListener only decides where each callback goes next.
        inAppBilling.setListener(this);
    }

    public void setListener(final IapListener listener) {
        this.listener = listener;
    }

    /**
     * The donation grid's listener: billing becoming ready makes it load again.
     */
    public void setListener(final ProductListener productListener) {
        setListener(new IapListener() {
            @Override
            public void onReady() {
                productListener.onRetry();
            }

            @Override
            public void onProducts(final String[] products) {
                productListener.onProductsLoaded(products);
            }

            @Override
            public void onError() {
                productListener.onError();
            }
        });
    }

    public void loadProducts() {
        // With billing unavailable no query is made and the listener gets onError at once; with no
        // listener set, nothing happens.
        if (inAppBilling.isBillingAvailable(context)) {
            inAppBilling.queryProductDetails();
        } else if (listener != null) {
            listener.onError();
        }
    }

    public void queryProducts() {
        loadProducts();
    }

    public void purchase(final FragmentActivity activity, final int index) {
        // Here availability is checked against the given activity, not the stored application
        // context.
        if (inAppBilling.isBillingAvailable(activity)) {
            inAppBilling.purchase(activity, index);
        } else if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onBillingReady() {
        if (listener != null) {
            listener.onReady();
        }
    }

    @Override
    public void onPricesLoaded(final String[] prices) {
        if (listener != null) {
            listener.onProducts(prices);
        }
    }

    @Override
    public void onPurchaseCompleted() {
        // The thanks does not depend on a listener, so it shows even when no fragment is
        // listening.
        Toast.makeText(context, R.string.donation_thanks, Toast.LENGTH_LONG).show();
    }
}
