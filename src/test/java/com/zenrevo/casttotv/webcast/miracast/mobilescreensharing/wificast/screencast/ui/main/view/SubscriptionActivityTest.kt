/*
 * Checks the subscription screen against the billing client, which reports only products and
 * purchases a test recorded and answers on the main looper. open starts the screen with or without
 * the splash flag and idles, so the connection and product queries answer. tap idles two seconds
 * after each click, which lets the billing answers land and the single-click delay pass. A
 * purchase succeeds only after recordTestPurchase; otherwise billing answers a pending purchase,
 * which the screen refuses.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The plans' prices from billing, Continue's purchase, close on the splash's route. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Recorded products and purchases live in static lists, so they would leak into the next test
     * without this clear.
     */
    @After
    fun tearDown() = BillingClient.clearTestPurchases()

    private fun open(fromSplash: Boolean): SubscriptionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)
        // isFromSplash decides where Close leads.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent.putExtra("isFromSplash", fromSplash)).setup().get()
        looper.idle()
        return activity
    }

    private fun SubscriptionActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        looper.idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun recordedProductsShowTheirPricesAndCloseFromTheSplashOpensTheDashboard() {
        // Each plan's price shows only because a product of that ID and type was recorded.
        // Lifetime is queried as an in-app product, not a subscription.
        BillingClient.recordTestProduct(SubscriptionActivity.WEEKLY, ProductType.SUBS, "$1.99")
        BillingClient.recordTestProduct(SubscriptionActivity.MONTHLY, ProductType.SUBS, "$4.99")
        BillingClient.recordTestProduct(SubscriptionActivity.LIFETIME, ProductType.INAPP, "$19.99")
        val activity = open(fromSplash = true)
        val prices = listOf(R.id.weeklyPrice, R.id.monthlyPrice, R.id.lifeTimePrice)
        assertEquals(listOf("$1.99", "$4.99", "$19.99"), prices.map { activity.findViewById<TextView>(it).text.toString() })

        activity.tap(R.id.btnClose)
        // Opened from the splash, Close starts the dashboard.
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun continueMakesTheUserProOnlyForAPurchaseTheTestRecorded() {
        BillingClient.recordTestProduct(SubscriptionActivity.MONTHLY, ProductType.SUBS, "$4.99")
        val activity = open(fromSplash = false)
        // Only monthly is recorded, so billing finds no details for the preselected weekly plan.
        activity.tap(R.id.btnContinue) // weekly: billing knows no such product
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        // Clears the first toast so the next assertion cannot pass on it.
        ShadowToast.reset()
        activity.tap(R.id.constraintMonthly)
        // Without a recorded purchase, the billing flow answers PENDING, which the screen reports
        // as not completed.
        activity.tap(R.id.btnContinue) // the flow answers an unpaid purchase
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(Utils.checkIfUserIsPro(activity))

        BillingClient.recordTestPurchase(SubscriptionActivity.MONTHLY, ProductType.SUBS)
        // Once the purchase is recorded, the same flow answers PURCHASED; the user becomes pro and
        // the screen finishes.
        activity.tap(R.id.btnContinue)
        assertTrue(Utils.checkIfUserIsPro(activity))
        assertTrue(activity.isFinishing)
    }
}
