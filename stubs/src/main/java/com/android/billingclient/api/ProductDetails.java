// Stand-in for Google Play Billing's ProductDetails (short member names as the app calls them); a test builds one to register it.
package com.android.billingclient.api;

public final class ProductDetails {

    private final String productId;
    private final OneTimePurchaseOfferDetails offer;

    /** A one-time product; a null price means it has no one-time offer. */
    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = formattedPrice == null ? null : new OneTimePurchaseOfferDetails(formattedPrice);
    }

    /** getProductId */
    public String b() {
        return this.productId;
    }

    /** getOneTimePurchaseOfferDetails */
    public OneTimePurchaseOfferDetails a() {
        return this.offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        private OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        /** getFormattedPrice */
        public String a() {
            return this.formattedPrice;
        }
    }
}
