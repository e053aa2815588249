// Stand-in for Google Play Billing (com.android.billingclient.api.Purchase): one purchase of one product.
package com.android.billingclient.api;

public final class Purchase {
    private final String productId;
    private final int purchaseState;

    Purchase(String productId, int purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    /** PURCHASED only for a purchase recorded by a test's own call; a purchase flow leaves its purchase PENDING (unpaid). */
    public int getPurchaseState() {
        return purchaseState;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }
}
