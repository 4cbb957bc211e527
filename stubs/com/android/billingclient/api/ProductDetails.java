/**
 * Stand-in for Google Play Billing's ProductDetails (5.x). Only one-time ("inapp") products are
 * made here; getSubscriptionOfferDetails is therefore always null. The price is a made-up fixed
 * value ("$1.99", 1 990 000 micros, USD): there is no Play Store here to supply a real one.
 */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimeOffer = new OneTimePurchaseOfferDetails();

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", type=" + productType + "}";
    }

    /**
     * No getters here; the library's offer details give the formatted price, the price in micros
     * and the currency code.
     */
    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {}
    }

    /** Subscription offers: never made here (no subscriptions are sold). */
    public static final class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        private SubscriptionOfferDetails(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        private PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /**
     * Empty here, unlike the library's PricingPhase with its price and billing period.
     */
    public static final class PricingPhase {
        private PricingPhase() {}
    }
}
