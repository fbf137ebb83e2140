// Stand-in for the Play Billing library (not served here): only the members the app calls.
// The store answers unpaid: nothing is owned and the billing flow ends without a purchase;
// only a test's own call to completePurchaseForTest gives it a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    /** Each billing flow the app launched, as "productId offerToken" (the token null for one-time products). */
    public final List<String> launchedFlows = new ArrayList<>();

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the library's client keeps it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Answers OK at once on the caller's thread; the library connects asynchronously and can
     * report a failure.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned)
            if (purchase.productType.equals(params.productType)) found.add(purchase);
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = Catalogue.find(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /** The user leaves the purchase screen without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList)
            launchedFlows.add(product.productDetails.getProductId() + " " + product.offerToken);
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        // The listener hears USER_CANCELED before launchBillingFlow returns, with no purchase
        // screen shown, unlike the library.
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE));
    }

    /** For tests only: the user pays for this product of the catalogue, and the app is told of the purchase. */
    public Purchase completePurchaseForTest(String productId, String productType) {
        ProductDetails details = Catalogue.find(productId, productType);
        if (details == null) throw new IllegalArgumentException("Not in the catalogue: " + productId);
        Purchase purchase = new Purchase(productType, productId + ":" + (owned.size() + 1));
        owned.add(purchase);
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        return purchase;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
