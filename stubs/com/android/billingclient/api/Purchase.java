/**
 * Stand-in for Google Play Billing's Purchase. Here purchases exist only after a test's own
 * BillingClient.reportPurchaseForTest call; each is a purchased, acknowledged one-time product.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId;

    /**
     * The library builds a Purchase from purchase JSON and a signature; here it is built from a
     * product id.
     */
    Purchase(String productId) {
        this.productId = productId;
    }

    /** The token is made from the product id ("test-token-" + id), so consume can find the product. */
    static String tokenFor(String productId) {
        return "test-token-" + productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return tokenFor(productId);
    }

    @Override
    public String toString() {
        return "Purchase{product=" + productId + "}";
    }

}
