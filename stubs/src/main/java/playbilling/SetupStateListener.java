// Stand-in for Google Play Billing's BillingClientStateListener (under the name the app uses).
package playbilling;

import com.android.billingclient.api.BillingResult;

public interface SetupStateListener {

    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
