// Stand-in for Google Play Billing's Purchase (short member names as the app calls them), read from its JSON; a test builds one to deliver it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON keys: "productIds" (array) or "productId", "purchaseState" (the value c() returns: 1 PURCHASED,
 * 2 PENDING; 1 when absent), "purchaseToken", "acknowledged" (false when absent).
 */
public final class Purchase {

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** getProducts */
    public List<String> b() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids == null) {
            products.add(json.optString("productId"));
            return products;
        }
        for (int i = 0; i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    /** getPurchaseState */
    public int c() {
        return json.optInt("purchaseState", 1);
    }

    /** getPurchaseToken */
    public String d() {
        return json.optString("purchaseToken");
    }

    /** isAcknowledged */
    public boolean f() {
        return json.optBoolean("acknowledged", false);
    }

    public String getOriginalJson() {
        return this.originalJson;
    }

    public String getSignature() {
        return this.signature;
    }
}
