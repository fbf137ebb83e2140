// Stand-in for the Play Billing library (not served here): only the members the app calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    final String productType;
    private final String description;
    private final String formattedPrice;

    ProductDetails(String productId, String productType, String description, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.description = description;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getDescription() {
        return description;
    }

    /** The price of a one-time product; null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return productType.equals(BillingClient.ProductType.INAPP) ? new OneTimePurchaseOfferDetails(formattedPrice) : null;
    }

    /** A subscription's one offer, of one pricing phase; null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!productType.equals(BillingClient.ProductType.SUBS)) return null;
        // The offer token is built from the product id, as "remove_ads_1_month:offer", and the
        // list always holds one offer with one pricing phase; the library returns the opaque
        // tokens and offers set up in the store.
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer", formattedPrice));
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
