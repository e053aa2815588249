// Stand-in for Google Play Billing (com.android.billingclient.api.Purchase): one purchase of one product.
package com.android.billingclient.api;

public final class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    /** Only purchases recorded by a test's own call exist, and those are paid. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }
}
