// Stand-in for Google Play Billing's BillingClient (members under the short names the app calls): answers unpaid, no purchase unless a test delivers one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import playbilling.ConsumeRequest;
import playbilling.PurchaseUpdateListener;
import playbilling.SetupStateListener;

/**
 * Setup answers OK later on the main looper. A product query answers with the products a test
 * registered (none by default). A billing flow is launched but never ends in a purchase: only
 * deliverPurchases hands purchases to the app. A consume answers OK for the token of a delivered,
 * not yet consumed purchase, else ITEM_NOT_OWNED (8).
 */
public final class BillingClient {

    private static final List<ProductDetails> registeredProducts = new ArrayList<>();
    /** The client that the store answers: the last built, or the last to launch a flow. */
    private static BillingClient lastUsed;
    private static String lastLaunchedProductId;

    private final PurchaseUpdateListener purchaseListener;
    private final Set<String> ownedTokens = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchaseUpdateListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /** newBuilder */
    public static Builder c(Context context) {
        return new Builder();
    }

    /** Test hook: the products that queries find from now on (replaces the earlier ones; none clears). */
    public static void registerProducts(ProductDetails... products) {
        registeredProducts.clear();
        registeredProducts.addAll(Arrays.asList(products));
    }

    /** Test hook: hands purchases to the listener of the client that launched the last flow, as the store would. */
    public static void deliverPurchases(BillingResult result, List<Purchase> purchases) {
        BillingClient client = lastUsed;
        if (result.b() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                client.ownedTokens.add(purchase.d());
            }
        }
        client.purchaseListener.onPurchasesUpdated(result, purchases);
    }

    /** Test hook: the product of the last launched billing flow, or null. */
    public static String getLastLaunchedProductId() {
        return lastLaunchedProductId;
    }

    /** startConnection */
    public void e(SetupStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(0)));
    }

    /** queryProductDetailsAsync */
    public void d(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : registeredProducts) {
            if (params.hasProduct(product.b())) {
                found.add(product);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(0), found));
    }

    /** launchBillingFlow */
    public BillingResult b(Activity activity, BillingFlowParams params) {
        lastLaunchedProductId = params.getProductId();
        lastUsed = this;
        return new BillingResult(0);
    }

    /** consumeAsync */
    public void a(ConsumeRequest request, ConsumeResponseListener listener) {
        String token = request.getPurchaseToken();
        int responseCode = ownedTokens.remove(token) ? 0 : 8;
        mainHandler.post(() -> listener.onConsumeResponse(new BillingResult(responseCode), token));
    }

    public static final class Builder {
        private PurchaseUpdateListener purchaseListener;

        /** setListener */
        public Builder c(PurchaseUpdateListener listener) {
            this.purchaseListener = listener;
            return this;
        }

        /** enablePendingPurchases: pending purchases are always passed on here. */
        public Builder b() {
            return this;
        }

        public BillingClient build() {
            lastUsed = new BillingClient(purchaseListener);
            return lastUsed;
        }
    }
}
