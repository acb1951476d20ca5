// Stand-in for Google Play Billing's BillingResult (b() = getResponseCode: 0 OK, 3 BILLING_UNAVAILABLE, 8 ITEM_NOT_OWNED).
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** getResponseCode */
    public int b() {
        return this.responseCode;
    }
}
