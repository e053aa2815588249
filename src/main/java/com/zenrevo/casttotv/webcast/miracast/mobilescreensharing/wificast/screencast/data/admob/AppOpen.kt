/*
 * Combines two lifecycle feeds: per-activity callbacks keep currentActivity on the last screen
 * started or resumed outside an ad, and the process-wide onStart hands that screen to
 * showAdIfAvailable. fetchAd and the full-screen callbacks share appOpenAd, isLoading and
 * isShowingAd: a held ad short-circuits fetchAd, a pending load blocks a second one, and a
 * finished or failed show clears the ad before reloading.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/**
 * The app-open ad: fetched once remote config allows it (the splash calls fetchAd), shown when the
 * app comes back to the foreground, unless app_open is not "on", the user is pro, an interstitial
 * is on screen or Utils.notShowAppOpen is set. A shown ad is replaced by a fresh fetch.
 */
class AppOpen(private val application: Application) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    /**
     * True only while a load is outstanding, so fetchAd calls in that window start no second
     * request.
     */
    private var isLoading = false
    /**
     * Set just before show; while true, activities started or resumed behind the ad do not replace
     * currentActivity.
     */
    private var isShowingAd = false
    private var currentActivity: Activity? = null

    /**
     * Registered here so the process-level onStart fires each time the app as a whole comes to the
     * foreground.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Loads an ad with admob_app_open_id; onLoaded runs once one is ready. */
    fun fetchAd(onLoaded: () -> Unit) {
        if (appOpenAd != null) {
            onLoaded()
            return
        }
        // A load is already pending: this caller's onLoaded is dropped, and only the first
        // caller's callback runs when that load succeeds.
        if (isLoading) return
        isLoading = true
        AppOpenAd.load(
            application,
            RemoteDataConfig.remoteAdSettings.admob_app_open_id.value,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    isLoading = false
                    this@AppOpen.appOpenAd = appOpenAd
                    onLoaded()
                }

                // Failure only clears isLoading; onLoaded does not run and nothing retries until
                // fetchAd is called again.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    Log.e("AppOpen", "onAdFailedToLoad: ${error.message}")
                }
            })
    }

    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let { showAdIfAvailable(it) }
    }

    private fun showAdIfAvailable(activity: Activity) {
        // No ad held: nothing is shown and no load is started here.
        val ad = appOpenAd ?: return
        if (isShowingAd || Utils.notShowAppOpen || AdmobInters.isInterShowing ||
            RemoteDataConfig.remoteAdSettings.app_open.value != "on" || Utils.checkIfUserIsPro(activity)
        ) return
        // Both ends of a show drop the used ad, allow showing again and reload, so the next
        // foreground return has one ready.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAd {}
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                isShowingAd = false
                fetchAd {}
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    /**
     * Compared by identity, so only the tracked activity is cleared and other screens' destruction
     * changes nothing.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
