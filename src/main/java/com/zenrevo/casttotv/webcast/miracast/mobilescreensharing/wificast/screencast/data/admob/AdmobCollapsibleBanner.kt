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
 * The dashboard's collapsible banner (id admob_collapsible_id). The callers decide whether it is
 * wanted (dash_collapsible "on" and the user not pro).
 */
class AdmobCollapsibleBanner {

    companion object {
        /**
         * Created eagerly when the class loads, so getInstance needs no locking.
         */
        private val instance = AdmobCollapsibleBanner()

        fun getInstance(): AdmobCollapsibleBanner = instance
    }

    private var adView: AdView? = null
    private var isAdLoaded = false

    /**
     * Loads the banner into frameLayout. The listeners run on: load, failed load (or a skipped
     * load: empty id or no network), the ad closing, and its impression.
     */
    fun loadAdmobCollapsible(
        activity: Activity,
        frameLayout: FrameLayout,
        loadListener: () -> Unit,
        failListener: () -> Unit,
        closeListener: () -> Unit,
        impressionListener: () -> Unit
    ) {
        val adUnitId = RemoteDataConfig.remoteAdSettings.admob_collapsible_id.value
        // Unlike AdmobBanner, a skipped load still hides the frame and calls failListener.
        if (adUnitId.isEmpty() || !Utils.isNetworkAvailable(activity)) {
            frameLayout.visibility = View.GONE
            failListener()
            return
        }
        // Cleared first so showCollapsibleAd hides the frame while this new view is still loading.
        isAdLoaded = false
        val view = AdView(activity)
        view.adUnitId = adUnitId
        view.setAdSize(AdSize.BANNER)
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                isAdLoaded = true
                frameLayout.visibility = View.VISIBLE
                loadListener()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AdmobCollapsible", "Ad Error: ${adError.message}")
                frameLayout.visibility = View.GONE
                failListener()
            }

            override fun onAdClosed() {
                closeListener()
            }

            override fun onAdImpression() {
                impressionListener()
            }
        }
        adView = view
        // The view is placed before the request; only the result listeners change the frame's
        // visibility.
        frameLayout.removeAllViews()
        frameLayout.addView(view)
        view.loadAd(AdRequest.Builder().build())
    }

    /** Moves the loaded banner into frameLayout; without one the frame is hidden. */
    fun showCollapsibleAd(frameLayout: FrameLayout) {
        val view = adView
        if (view == null || !isAdLoaded) {
            frameLayout.visibility = View.GONE
            return
        }
        // Identity check: a view already sitting in this frame is left in place, not detached and
        // re-added.
        if (view.parent !== frameLayout) {
            (view.parent as? ViewGroup)?.removeView(view)
            frameLayout.removeAllViews()
            frameLayout.addView(view)
        }
        frameLayout.visibility = View.VISIBLE
    }
}
