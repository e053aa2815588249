package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs

/**
 * Connects to billing, reads the user's subscriptions and one-time purchases, and stores the pro
 * state (any paid purchase) that Utils.checkIfUserIsPro reads, then calls onRead. A failed connection
 * or query leaves the stored state as it was.
 */
class GoogleBilling(private val activity: Activity) {

    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener { _, _ -> } // purchases are made on the subscription screen
        .enablePendingPurchases()
        .build()

    fun init(onRead: () -> Unit = {}) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup result ends here: onRead is not called and the stored state is
                // untouched.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) readPurchases(onRead)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun readPurchases(onRead: () -> Unit) {
        val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
        // Shared by both callbacks; the store and onRead happen only in whichever callback answers
        // second.
        var answered = 0
        var failed = false
        var paid = false
        for (type in types) {
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) failed = true
                // Pending purchases do not count; a purchased item of either type makes the user
                // pro.
                if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) paid = true
                answered++
                if (answered < types.size) return@queryPurchasesAsync
                // One failed query keeps the old stored state, yet onRead still runs.
                if (!failed) SharedPrefs(activity).setUserPro(paid)
                onRead()
            }
        }
    }
}
