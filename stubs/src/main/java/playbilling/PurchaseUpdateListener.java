// Stand-in for Google Play Billing's PurchasesUpdatedListener (under the name the app uses).
package playbilling;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseUpdateListener {

    void onPurchasesUpdated(BillingResult result, List purchases);
}
