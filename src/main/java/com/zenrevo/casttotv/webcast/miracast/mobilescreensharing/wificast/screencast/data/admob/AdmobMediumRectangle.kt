/*
 * Loads one AdMob medium-rectangle banner into an AdView held in the companion object, and later
 * places that view into a caller's FrameLayout. loadAd builds and requests a new view only when
 * the unit id is non-empty, the network is up and no ad is flagged as loaded. Its listener sends
 * each lifecycle event to analytics, sets isAdLoaded on success and runs the caller's callbacks.
 * showBannerAd reads the same shared flag and view, so it can show the ad only after a load has
 * succeeded; otherwise it hides the container. A click clears the flag and starts a fresh load
 * with the same arguments.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class AdmobMediumRectangle {

    companion object {
        /**
         * Held in the companion so every caller of getInstance gets one object; the second null
         * check inside synchronized keeps two threads from both creating it.
         */
        private var instance: AdmobMediumRectangle? = null
        fun getInstance(): AdmobMediumRectangle {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AdmobMediumRectangle()
                    }
                }
            }
            return instance!!
        }

        /**
         * Shared by all callers; it becomes true in onAdLoaded and false again on a click, and it
         * gates both starting a load and showing the ad.
         */
        var isAdLoaded = false
        /**
         * Replaced by each load that passes the checks, so showBannerAd always uses the view built
         * last.
         */
        var adView: AdView? = null
    }

    fun loadAd(
        activity: Activity,
        adUnitId: String,
        loadListener: () -> Unit,
        failListener: () -> Unit
    ) {
        // A load in progress does not set the flag, so a second call before onAdLoaded builds
        // another AdView and replaces the stored one.
        if (adUnitId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded) {
            adView = AdView(activity).apply {
                this.adUnitId = adUnitId
            }

            adView?.setAdSize(AdSize.MEDIUM_RECTANGLE)

            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)

            // Set the AdListener to listen for ad events
            adView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    Log.e("AdmobMediumRectangle", "Ad Clicked")
                    SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic(
                        "rectangle_ad_clicked_28",
                        "clicked"
                    )

                    isAdLoaded = false
                    // The flag must be cleared first, because loadAd skips any call while it is
                    // true; the reload reuses the captured activity and callbacks.
                    loadAd(activity, adUnitId, loadListener, failListener)

                }

                override fun onAdClosed() {
                    Log.e("AdmobMediumRectangle", "Ad Closed")
                    SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic(
                        "rectangle_ad_closed_28",
                        "closed"
                    )
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AdmobMediumRectangle", "Ad Error: ${adError.message}")

                    SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic(
                        "rectangle_ad_failed_28",
                        "failed"
                    )

                    // The flag is left as it was, so after a first failed load showBannerAd keeps
                    // hiding the container.
                    failListener()
                }

                override fun onAdImpression() {
                    Log.e("AdmobMediumRectangle", "Ad Impression")
                    SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic(
                        "rectangle_ad_impression_28",
                        "impression"
                    )
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.e("AdmobMediumRectangle", "Ad loaded")

                    SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic(
                        "rectangle_ad_loaded_28",
                        "loaded"
                    )

                    // Set before loadListener runs, so a listener that calls showBannerAd finds
                    // the ad ready.
                    isAdLoaded = true

                    loadListener()

                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    Log.e("AdmobMediumRectangle", "onAdOpened")
                    SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic(
                        "rectangle_ad_opened_28",
                        "opened"
                    )
                }
            }
        }
    }

    fun showBannerAd(activity: Activity, frameLayout: FrameLayout) {
        // All three conditions must hold: a loaded ad, the remote setting exactly "on", and a user
        // who is not pro; any other case takes the else branch.
        if (isAdLoaded && RemoteDataConfig.remoteAdSettings.medium_rectangle.value == "on" && !Utils.checkIfUserIsPro(
                activity
            )
        ) {
            // Cleared first so that repeated calls do not stack several views in the same
            // container.
            frameLayout.removeAllViews()
            val adParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            // Detach the ad view from any previous container before re-adding it
            if (adView!!.parent != null) {
                (adView!!.parent as ViewGroup).removeView(adView)
            }
            with(frameLayout) {
                visibility = View.VISIBLE
                addView(adView, adParams)
                Log.e("AdmobMediumRectangle", "showing rectangle ad")
            }
        } else {
            // GONE rather than INVISIBLE, so the empty container takes up no layout space.
            frameLayout.visibility = View.GONE
            Log.e("AdmobMediumRectangle", "failed to show rectangle ad")
        }
    }



}
