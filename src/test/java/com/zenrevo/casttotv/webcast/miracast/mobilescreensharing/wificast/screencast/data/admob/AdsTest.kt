package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.analytics.FirebaseAnalytic
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.billing.GoogleBilling
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.App
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteAdSettings
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Each ad kind with its remote setting on, on the ads stand-in; off where the setting or pro says so. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val mainLooper = shadowOf(Looper.getMainLooper())
    private val app = RuntimeEnvironment.getApplication()
    private val ids = arrayOf("admob_inter_id1" to "i1", "admob_inter_id2" to "i2", "admob_inter_id3" to "i3",
        "admob_native_id_1" to "n2", "admob_native_id_2" to "n3", "admob_collapsible_id" to "c")

    /** Publishes the settings as the console would and reads them as the splash does. */
    private fun publish(vararg settings: Pair<String, String>) {
        FirebaseRemoteConfig.publishRemoteValues(mapOf(RemoteDataConfig.KEY_AD_SETTINGS to
            settings.joinToString(",", "{", "}") { (k, v) -> "\"$k\":{\"value\":\"$v\"}" }))
        RemoteDataConfig().getSplashRemoteConfig {}
        mainLooper.idle()
    }

    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java,
        Intent(app, DashboardActivity::class.java).putExtra("isFromSplash", true)).setup().get()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.publishRemoteValues(emptyMap())
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings()
        BillingClient.clearTestPurchases()
        SplashScreenActivity.firebaseAnalytics = null
        AdmobInters.apply { isAdLoaded1 = false; isAdLoaded2 = false; isAdLoaded3 = false; mCounter = 0 }
        AdmobInters.apply { admobInterstitialAd1 = null; admobInterstitialAd2 = null; admobInterstitialAd3 = null }
        AdmobNative.apply { nativeAdNew2 = null; nativeAdNew3 = null; mShowedNative = null; isFirstNativeShowed = false }
        DashboardActivity.isNativeFirstTimeLoad = false
    }

    @Test
    fun interstitialRoundsCloseTheirLoadingDialogsAfterAFailureAndAfterDismissal() {
        SplashScreenActivity.firebaseAnalytics = FirebaseAnalytic(app)
        // The dashboard from the splash runs two rounds at once: the splash and the cross interstitial.
        // No ad unit ids: every load is skipped, and each round still ends.
        publish("splash_inter" to "on", "splash_premium_cross_inter" to "on")
        dashboard()
        // With ids each round loads three ads and shows one; its dialog closes with it.
        publish("splash_inter" to "on", "splash_premium_cross_inter" to "on", *ids)
        dashboard()
        val dialogs = ShadowDialog.getShownDialogs().filterIsInstance<AdmobLoadingDialog>()
        assertEquals(listOf(false, false, false, false), dialogs.map { it.isShowing })
        val events = FirebaseAnalytics.getInstance(app).loggedEvents.map { it.first }
        assertTrue(events.containsAll(listOf("admobintershowfull_1_28", "admobinterdismissed_1_28")))

        // Slots 1 and 2 hold ads while slot 3 loads: the two rounds overlap, and each still ends.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdmobInters.loadInterstitialAd1(host, "i1")
        AdmobInters.loadInterstitialAd2(host, "i2")
        mainLooper.idle()
        AdmobInters.apply { isAdLoaded3 = false; admobInterstitialAd3 = null }
        dashboard()
        mainLooper.idle()
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AdmobLoadingDialog>().none { it.isShowing })
    }

    @Test
    fun thePairOfNativeSlotsReportsAFailureOnlyWhenBothFail() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failures = 0
        for ((id2, id3) in listOf("" to "", "" to "n3")) {
            AdmobNative.apply { nativeAdNew2 = null; nativeAdNew3 = null }
            AdmobNative.getInstance().loadNativeAds23(host, FrameLayout(host), host.layoutInflater,
                R.layout.admob_native_ad_without_media, id2, id3, {}, { failures++ })
            mainLooper.idle()
        }
        assertEquals(1, failures)
    }

    @Test
    fun dashboardNativeCollapsibleBannerAndExitSheetNativeShow() {
        publish("dash_native" to "on", "dash_collapsible" to "on", "exit_native" to "on", *ids)
        val activity = dashboard()
        mainLooper.idle()
        val binding = activity.binding!!
        assertTrue(binding.nativeAdFrame.getChildAt(0) is NativeAdView)
        assertTrue(binding.adView.getChildAt(0) is AdView)
        // Once the banner makes its impression the content above it is fitted to half the screen.
        assertEquals(app.resources.displayMetrics.heightPixels / 2 - 180, binding.scrollView.layoutParams.height)

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        mainLooper.idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("exitBottomSheet")!!
        assertTrue(sheet.requireView().findViewById<FrameLayout>(R.id.nativeAdFrame).getChildAt(0) is NativeAdView)
    }

    @Test
    fun noAdIsRequestedWithItsSettingOffOrForAProUser() {
        fun assertNoAd(activity: DashboardActivity) {
            mainLooper.idle()
            assertNull(ShadowDialog.getLatestDialog())
            assertFalse(AdmobInters.isAdLoaded1 || AdmobInters.isAdLoaded2 || AdmobInters.isAdLoaded3)
            assertTrue(AdmobNative.nativeAdNew2 == null && AdmobNative.nativeAdNew3 == null)
            assertEquals(0, activity.binding!!.adView.childCount)
        }
        publish(*ids)
        assertNoAd(dashboard())

        BillingClient.recordTestPurchase("pro_monthly", BillingClient.ProductType.SUBS)
        GoogleBilling(Robolectric.buildActivity(Activity::class.java).setup().get()).init()
        publish("splash_inter" to "on", "dash_native" to "on", "dash_collapsible" to "on", *ids)
        assertNoAd(dashboard())
    }

    @Test
    fun adsTheSplashLoadsBehindTheInstallerCheckStayOff() {
        publish("splash_native" to "top", "all_banner" to "on", "medium_rectangle" to "on", "app_open" to "on",
            "admob_native_id_splash" to "n1", "admob_banner_id" to "b", "medium_rectangle_id" to "r",
            "admob_app_open_id" to "o", *ids)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        mainLooper.idleFor(Duration.ofSeconds(13))
        val binding = splash.binding!!
        assertFalse(View.VISIBLE in listOf(binding.nativeAdCardTop.visibility, binding.nativeAdCardBottom.visibility))
        assertNull(AdmobNative.nativeAdNew1)
        assertFalse(AdmobBanner.isAdLoaded || AdmobMediumRectangle.isAdLoaded || AdmobInters.isAdLoaded1)
        assertNull(AppOpen::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }.get(App.appOpen))
    }
}
