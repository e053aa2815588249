// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): connects at once and knows
// no purchase; only a test's own call (recordTestPurchase) records one, which queryPurchasesAsync then
// reports. Answers on the main looper; no Play Store.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    /** Purchases per product type, recorded only by tests. */
    private static final List<String[]> recorded = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: records a paid purchase of productId (of productType, e.g. ProductType.SUBS). */
    public static void recordTestPurchase(String productId, String productType) {
        synchronized (recorded) {
            recorded.add(new String[]{productId, productType});
        }
    }

    /** Test hook: forgets every recorded purchase. */
    public static void clearTestPurchases() {
        synchronized (recorded) {
            recorded.clear();
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (recorded) {
            for (String[] p : recorded) {
                if (p[1].equals(params.productType)) purchases.add(new Purchase(p[0]));
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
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
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient();
        }
    }
}
