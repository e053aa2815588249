package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/**
 * One shared banner AdView, loaded once (from the splash) and moved into whichever screen's banner
 * frame asks for it.
 */
class AdmobBanner {

    /**
     * Loaded state and the view live in the companion, so every AdmobBanner object shares the one
     * banner.
     */
    companion object {
        private var instance: AdmobBanner? = null

        fun getInstance(): AdmobBanner {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two objects.
                synchronized(this) {
                    if (instance == null) instance = AdmobBanner()
                }
            }
            return instance!!
        }

        var isAdLoaded = false
        var adView: AdView? = null
    }

    /** An empty id, no network or an already loaded banner skips the request; no listener runs then. */
    fun loadAd(activity: Activity, adUnitId: String, loadListener: () -> Unit, failListener: () -> Unit) {
        // This class never clears isAdLoaded, so after one successful load every later call is
        // skipped.
        if (adUnitId.isEmpty() || !Utils.isNetworkAvailable(activity) || isAdLoaded) return
        val view = AdView(activity)
        view.adUnitId = adUnitId
        view.setAdSize(AdSize.BANNER)
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.e("AdmobBanner", "Ad loaded")
                isAdLoaded = true
                loadListener()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AdmobBanner", "Ad Error: ${adError.message}")
                failListener()
            }
        }
        // Stored before the result arrives; showBannerAd also needs isAdLoaded, so an unfinished
        // or failed view stays hidden.
        adView = view
        view.loadAd(AdRequest.Builder().build())
    }

    /** Shows the banner when it is loaded, all_banner is "on" and the user is not pro; else hides the frame. */
    fun showBannerAd(activity: Activity, frameLayout: FrameLayout) {
        val view = adView
        if (view != null && isAdLoaded && RemoteDataConfig.remoteAdSettings.all_banner.value == "on" &&
            !Utils.checkIfUserIsPro(activity)
        ) {
            (view.parent as? ViewGroup)?.removeView(view)
            // addView throws for a view that still has a parent, hence the detach from the last
            // screen's frame above.
            frameLayout.removeAllViews()
            frameLayout.addView(view)
            frameLayout.visibility = View.VISIBLE
        } else {
            frameLayout.visibility = View.GONE
        }
    }
}
