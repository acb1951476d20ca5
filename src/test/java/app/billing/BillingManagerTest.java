/*
 * Checks when BillingManager calls onPurchaseCompleted: only for a purchase that is purchased, not
 * yet acknowledged and only of registered donation products. Purchases are built from JSON and
 * pushed through BillingClient.deliverPurchases. The main looper is idled after each delivery so
 * that posted callbacks run before the counter is checked.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import iap.InAppBillingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * Running total of onPurchaseCompleted calls over the whole test; each assert compares against
     * it.
     */
    private int completed;

    /**
     * state goes into purchaseState. This test passes 1 for the purchases meant to count and 2 for
     * the pending one.
     */
    private static Purchase purchase(JSONArray productIds, int state, String token, boolean acknowledged) throws Exception {
        JSONObject json = new JSONObject().put("productIds", productIds).put("purchaseState", state)
                .put("purchaseToken", token).put("acknowledged", acknowledged);
        return new Purchase(json.toString(), "signature");
    }

    private void deliver(Purchase... purchases) {
        BillingClient.deliverPurchases(new BillingResult(0), new ArrayList<>(Arrays.asList(purchases)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyPurchasedDonationsNotYetAcknowledgedAreConsumedAndCompletedOnce() throws Exception {
        BillingClient.registerProducts();
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        manager.setListener(new InAppBillingListener() {
            @Override
            public void onBillingReady() {
            }

            @Override
            public void onPricesLoaded(String[] prices) {
            }

            @Override
            public void onPurchaseCompleted() {
                completed++;
            }
        });
        // Runs whatever the manager posted while being set up, before the first delivery.
        shadowOf(Looper.getMainLooper()).idle();

        deliver(purchase(new JSONArray().put("donation5"), 1, "paid", false));
        // One purchased, unacknowledged donation5 with token paid gives the first completion.
        assertEquals(1, completed);

        // An unknown product (even beside a known one), a pending purchase, an acknowledged one.
        deliver(purchase(new JSONArray().put("donation5").put("coins"), 1, "unknown", false),
                purchase(new JSONArray().put("donation10"), 2, "pending", false),
                purchase(new JSONArray().put("donation10"), 1, "acknowledged", true));
        assertEquals(1, completed);

        // The second consume of one token fails and is not reported; an error result is ignored.
        deliver(purchase(new JSONArray().put("donation1"), 1, "twice", false),
                purchase(new JSONArray().put("donation1"), 1, "twice", false));
        // Result code 1 with a null list. The count must stay at the 2 reached by the first twice
        // token: 1 from paid, 0 from the three skipped, 1 from twice.
        BillingClient.deliverPurchases(new BillingResult(1), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, completed);
    }
}
