// Stand-in for the Play Billing library (not served here): only the members the app calls.
package com.android.billingclient.api;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }

    final String productType;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productType, String purchaseToken) {
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Always PURCHASED in this stub; the Play Billing library can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
