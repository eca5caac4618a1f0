package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in (billing service): a purchase as the service reports it: order id {@code a}, token
 * {@code b}, and its JSON {@code c} (orderId, purchaseToken, productIds, purchaseState; 4 = pending).
 */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    /**
     * Built from fields in this stub; the real Purchase is built from the service's JSON string
     * and its signature.
     */
    public Purchase(String productId, String orderId, String token, int purchaseState) {
        a = orderId;
        b = token;
        Map<String, Object> json = new HashMap<>();
        json.put("orderId", orderId);
        json.put("purchaseToken", token);
        json.put("productIds", new JSONArray(Collections.singletonList(productId)));
        json.put("purchaseState", purchaseState);
        c = new JSONObject(json);
    }

    /** The purchased product ids. */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }
}
