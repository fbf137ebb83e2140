// Stand-in for the Play Billing library (not served here): only the members the app calls.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
