// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): connects at once and knows
// no product and no purchase; only a test's own calls record them (recordTestProduct, recordTestPurchase), which
// queryProductDetailsAsync and queryPurchasesAsync then report. A purchase flow takes no payment: it answers the
// test's recorded purchase of the product, else a pending (unpaid) one. Answers on the main looper; no Play Store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** Purchases per product type, recorded only by tests. */
    private static final List<String[]> recorded = new ArrayList<>();
    /** Products with their formatted prices, recorded only by tests. */
    private static final List<ProductDetails> products = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored in this stub, while the real client binds to the Play service through
     * it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: records a paid purchase of productId (of productType, e.g. ProductType.SUBS). */
    public static void recordTestPurchase(String productId, String productType) {
        synchronized (recorded) {
            recorded.add(new String[]{productId, productType});
        }
    }

    /** Test hook: records a product (of productType) that billing describes with formattedPrice. */
    public static void recordTestProduct(String productId, String productType, String formattedPrice) {
        synchronized (recorded) {
            products.add(new ProductDetails(productId, productType, formattedPrice));
        }
    }

    /** Test hook: forgets every recorded purchase and product. */
    public static void clearTestPurchases() {
        synchronized (recorded) {
            recorded.clear();
            products.clear();
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        // This stub always reports OK and never loses the connection, unlike the real client,
        // whose setup can fail or disconnect.
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (recorded) {
            for (String[] p : recorded) {
                if (p[1].equals(params.productType)) purchases.add(new Purchase(p[0], Purchase.PurchaseState.PURCHASED));
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (recorded) {
            for (QueryProductDetailsParams.Product wanted : params.products) {
                for (ProductDetails p : products) {
                    if (p.productId.equals(wanted.productId) && p.productType.equals(wanted.productType)) found.add(p);
                }
            }
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** No purchase screen: the answer goes to the PurchasesUpdatedListener, paid only when the test recorded the purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.productId;
        int state = Purchase.PurchaseState.PENDING;
        synchronized (recorded) {
            for (String[] p : recorded) {
                if (p[0].equals(productId)) state = Purchase.PurchaseState.PURCHASED;
            }
        }
        List<Purchase> purchases = Collections.singletonList(new Purchase(productId, state));
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases));
        return new BillingResult(BillingResponseCode.OK);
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
            return new BillingClient(listener);
        }
    }
}
