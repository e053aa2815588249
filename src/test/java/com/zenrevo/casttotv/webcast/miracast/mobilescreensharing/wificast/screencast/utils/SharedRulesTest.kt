/*
 * Checks rules of shared classes that other screens rely on. It covers flags SharedPrefs persists
 * across instances and the pro state GoogleBilling derives from billing's purchase query. It also
 * covers how RemoteDataConfig fills its static ad settings and ad unit IDs from published remote
 * values, and how long Utils.singleClick blocks. tearDown resets the static billing records,
 * remote values and settings, so no test leaks state to the next.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.billing.GoogleBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rules of the shared classes: stored flags, the pro state from billing, remote ad settings, single click. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {
    private val mainLooper = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() {
        // Billing records, published remote values and RemoteDataConfig.remoteAdSettings are all
        // static and outlive a test.
        BillingClient.clearTestPurchases()
        FirebaseRemoteConfig.publishRemoteValues(emptyMap())
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings()
    }

    @Test
    fun consentAndConnectionFlagsSurviveANewSharedPrefs() {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefs(app).apply {
            // All three flags start false.
            assertFalse(isSplashCheck || isChromeCastConnected || isMirroringConnected)
            setSplashCheck(true)
            setChromeCastConnected(true)
            setMirroringConnected(true)
        }
        // A second instance reads what the first stored, which shows the flags are persisted, not
        // held in memory.
        SharedPrefs(app).apply {
            assertTrue(isSplashCheck)
            assertTrue(isChromeCastConnected)
            assertTrue(isMirroringConnected)
        }
    }

    @Test
    fun userIsProOnlyAfterARecordedPurchaseIsRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With nothing recorded, billing's purchase query answers an empty list.
        GoogleBilling(activity).init()
        mainLooper.idle()
        assertFalse(Utils.checkIfUserIsPro(activity))

        // Billing's purchase query matches on product type alone, so this recorded subscription is
        // returned to the next init.
        BillingClient.recordTestPurchase("pro_monthly", BillingClient.ProductType.SUBS)
        GoogleBilling(activity).init()
        mainLooper.idle()
        assertTrue(Utils.checkIfUserIsPro(activity))
    }

    @Test
    fun remoteValuesFillTheSettingsAndAdUnitIds() {
        FirebaseRemoteConfig.publishRemoteValues(
            mapOf(
                RemoteDataConfig.KEY_AD_SETTINGS to """{"app_open":{"value":"on"},"splash_native":{"value":"top"},
                "admob_inter_id1":{"value":"inter-1"},"admob_banner_id":{"value":"banner"},
                "admob_native_id_splash":{"value":"native-splash"},"admob_native_id_1":{"value":"native-1"}}"""
            )
        )
        var received: RemoteAdSettings? = null
        RemoteDataConfig().getSplashRemoteConfig { received = it }
        // The fetch answers on the main looper, so the callback runs only after this idle.
        mainLooper.idle()

        // The callback receives the same static settings object the class stores.
        assertSame(RemoteDataConfig.remoteAdSettings, received)
        assertEquals("on", RemoteDataConfig.remoteAdSettings.app_open.value)
        assertEquals("top", RemoteDataConfig.remoteAdSettings.splash_native.value)
        assertEquals("", RemoteDataConfig.remoteAdSettings.premium.value)
        assertEquals("inter-1", RemoteDataConfig.admobInterId1)
        assertEquals("banner", RemoteDataConfig.admobBannerId)
        // The splash native ID fills admobNativeId1 and the first native ID fills admobNativeId2.
        assertEquals("native-splash", RemoteDataConfig.admobNativeId1)
        assertEquals("native-1", RemoteDataConfig.admobNativeId2)
    }

    @Test
    fun singleClickBlocksUntilItsDelayPasses() {
        // The call sets the flag and schedules its clearing on the main looper.
        Utils.singleClick()
        mainLooper.idleFor(Duration.ofMillis(900))
        assertTrue(Utils.singleClick)
        mainLooper.idleFor(Duration.ofMillis(200))
        // The flag is still set at 900 ms and cleared by 1100 ms, so the delay lies between the
        // two.
        assertFalse(Utils.singleClick)
    }
}
