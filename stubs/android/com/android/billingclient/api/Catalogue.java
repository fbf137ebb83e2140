// Stand-in for the Play Billing library (not served here): only the members the app calls.
// The store's catalogue of products that this stand-in sells.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

final class Catalogue {
    static final List<ProductDetails> PRODUCTS = Arrays.asList(
            new ProductDetails("remove_ads_1_month", BillingClient.ProductType.SUBS, "Remove ads for 1 month", "£0.99"),
            new ProductDetails("remove_ads_3_months", BillingClient.ProductType.SUBS, "Remove ads for 3 months", "£2.49"),
            new ProductDetails("remove_ads_6_months", BillingClient.ProductType.SUBS, "Remove ads for 6 months", "£3.99"),
            new ProductDetails("remove_ads_permanent", BillingClient.ProductType.INAPP, "Remove ads for good", "£7.99"));

    private Catalogue() {}

    static ProductDetails find(String productId, String productType) {
        for (ProductDetails product : PRODUCTS)
            if (product.getProductId().equals(productId) && product.productType.equals(productType)) return product;
        return null;
    }
}
