/**
 * Stand-in for Google Play Billing's BillingClient (5.x API): there is no Play Store here, so the
 * user has bought nothing. Every answer is posted to the main looper, like the real client.
 * - startConnection reports OK; isReady is then true until endConnection.
 * - queryPurchasesAsync reports an empty list.
 * - queryProductDetailsAsync reports details (made-up price, see ProductDetails) for each requested
 *   "inapp" product id; "subs" ids get none.
 * - launchBillingFlow returns OK and then reports USER_CANCELED with no purchases to the
 *   PurchasesUpdatedListener (as if the user closed the purchase sheet).
 * Only a test can change that, with reportPurchaseForTest.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    /** Product ids that a test has declared bought (see reportPurchaseForTest). */
    private static final Set<String> boughtForTest = new LinkedHashSet<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * TEST ONLY; app code must never call this. From now on the user owns the one-time product
     * productId: later queryPurchasesAsync("inapp") calls list it, and a later launchBillingFlow for
     * it reports it as bought (OK) to the PurchasesUpdatedListener. Consuming it removes it again.
     * null forgets every such purchase (static state outlives a single Robolectric test).
     */
    public static void reportPurchaseForTest(String productId) {
        synchronized (boughtForTest) {
            if (productId == null) {
                boughtForTest.clear();
            } else {
                boughtForTest.add(productId);
            }
        }
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once and never dropped: onBillingServiceDisconnected is never called here.
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        // Any feature, known or not, is reported OK while ready, where the real client answers
        // FEATURE_NOT_SUPPORTED for ones it lacks.
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        if (ProductType.INAPP.equals(params.getProductType())) {
            synchronized (boughtForTest) {
                for (String id : boughtForTest) {
                    purchases.add(new Purchase(id));
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            if (ProductType.INAPP.equals(p.getProductType())) {
                details.add(new ProductDetails(p.getProductId(), p.getProductType()));
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * The activity is ignored and no purchase sheet is shown; only the first product's id is
     * looked at.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String productId = null;
        List<BillingFlowParams.ProductDetailsParams> list = params.getProductDetailsParamsList();
        if (!list.isEmpty() && list.get(0).getProductDetails() != null) {
            productId = list.get(0).getProductDetails().getProductId();
        }
        boolean bought;
        synchronized (boughtForTest) {
            bought = productId != null && boughtForTest.contains(productId);
        }
        if (listener != null) {
            if (bought) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(new Purchase(productId));
                post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
            } else {
                post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            }
        }
        return result(BillingResponseCode.OK);
    }

    /** Consuming a test purchase forgets it; any other token answers ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (boughtForTest) {
                for (String id : boughtForTest) {
                    if (Purchase.tokenFor(id).equals(token)) {
                        boughtForTest.remove(id);
                        code = BillingResponseCode.OK;
                        break;
                    }
                }
            }
        }
        int finalCode = code;
        post(() -> responseListener.onConsumeResponse(result(finalCode), token));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener and without enablePendingPurchases, where the real 5.x
         * build throws IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /**
     * Only INAPP is defined here; the library also defines SUBS.
     */
    public @interface ProductType {
        String INAPP = "inapp";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}
