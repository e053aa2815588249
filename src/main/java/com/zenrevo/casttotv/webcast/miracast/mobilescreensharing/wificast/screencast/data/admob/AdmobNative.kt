/*
 * Loads AdMob native ads into three process-wide slots and displays them: slot 1 uses a remotely
 * configured unit id, while slots 2 and 3 load as a pair from ids the caller passes. SDK callbacks
 * store each arriving ad in its companion field, and showNative inflates a NativeAdView layout,
 * binds it through populateNativeAdView, swaps it into a FrameLayout and records it in
 * mShowedNative. showNativeShuffle reads mShowedNative to alternate between slots 2 and 3 on
 * successive calls. A click empties the clicked slot and starts one reload for it, and the next
 * impression re-arms that reload. A slot holds an ad for showing only after its load has
 * succeeded.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig

class AdmobNative {
    /**
     * Counts failed loads for slots 2 and 3 together; loadNativeAds23 resets it before it loads
     * the pair.
     */
    private var failedLoadCount = 0
    /**
     * Holds the most recent toast so the next call of showToastInter can cancel it; at most one is
     * kept.
     */
    var toast: Toast? = null


        /**
         * Fired by slots 2 and 3 on the first click since their last impression, not on every
         * click.
         */
        interface ClickCallBack {
        fun onClick()
    }

    /**
     * Fired each time slot 2 or 3 receives an ad, including ads from click-triggered reloads.
     */
    interface LoadCallBack {
        fun onLoaded(nativeAd: NativeAd)
    }

    companion object {
        @Volatile
        private var instance: AdmobNative? = null
        /**
         * The slots live in the companion, so every instance and caller shares them; null means
         * the slot is empty.
         */
        var nativeAdNew1: NativeAd? = null
        var nativeAdNew2: NativeAd? = null
        var nativeAdNew3: NativeAd? = null
        /**
         * Only one listener of each kind is kept, and each setter replaces the previous one.
         */
        private var loadCallBack: LoadCallBack? = null
        private var clickCallBack: ClickCallBack? = null
        /**
         * Shared by slots 2 and 3: set on a click of either, cleared by an impression or failed
         * load of either.
         */
        var isNativeAdClicked = false
        private var isNative2Clicked = false
        private var isNative3Clicked = false
        /**
         * The ad last placed by showNative, from any slot; showNativeShuffle compares it by
         * reference with slots 2 and 3.
         */
        var mShowedNative: NativeAd? = null
        /**
         * Gates showListenerFirstTime; nothing in this class sets it back to false.
         */
        var isFirstNativeShowed = false
        fun getInstance(): AdmobNative {
            return instance ?: synchronized(this) {
                Log.e("nativeAd", "getInstance: ")
                instance ?: AdmobNative().also { instance = it }
            }
        }
    }
    /**
     * Stores into the companion field, so the listener outlives this instance's callers.
     */
    fun setCallback(callback: LoadCallBack) {
        loadCallBack = callback
    }
    fun setClickCallback(callback: ClickCallBack) {
        clickCallBack = callback
    }

    /**
     * Expects the layout to supply the ad_* ids, with a TextView headline, a TextView body, a
     * Button call-to-action and an ImageView icon; the casts fail otherwise.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the mediaView.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // Star rating and advertiser views are registered with the ad view, but this method puts
        // no content into them.
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing body is made INVISIBLE, so it keeps its space, whereas a missing icon below is
        // GONE and frees it.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            // Selecting the body lets a marquee ellipsize scroll, if the layout sets one.
            adView.bodyView?.isSelected = true
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Assigned after every asset view is set, so the SDK registers those views for the ad's
        // click and impression tracking.
        adView.nativeAd = nativeAd
    }

    /**
     * Loads slots 2 and 3 in parallel for the same container, reporting success once and failure
     * only after two failures.
     */
    fun loadNativeAds23(
        activity: Activity,
        frameLayout: FrameLayout,
        layoutInflater: LayoutInflater,
        layoutRes: Int,
        adId2: String,
        adId3: String,
        showListener: () -> Unit,
        failedListener: () -> Unit
    ) {
        // If either slot already holds an ad, the call does nothing and neither listener fires;
        // for example, slot 2 filled and slot 3 empty loads nothing.
        if (nativeAdNew2 == null && nativeAdNew3 == null) {
            failedLoadCount = 0
            loadAdNative2(
                activity,
                adId2,
                frameLayout,
                layoutInflater,
                layoutRes,
                {
                    // Whichever slot loads first fires showListener; the other slot's success is
                    // swallowed because showListenerFirstTime has already flipped its flag.
                    showListenerFirstTime {
                        showListener()
                    }
                },
                {
                    // Trace: the count starts at 0, the id2 failure makes it 1, and the id3
                    // failure makes it 2, which fires failedListener. Failed click-triggered
                    // reloads also reach this lambda and raise the count, and every failure after
                    // the second fires it again until the next reset.
                    failedLoadCount++
                    showToastInter("ad fail with id2", activity)
                    // Fires only when both loads of the pair have failed.
                    if (failedLoadCount >= 2) {
                        failedListener()
                    }
                },
                {

                })
            loadAdNative3(
                activity,
                adId3,
                frameLayout,
                layoutInflater,
                layoutRes,
                {
                    showListenerFirstTime {
                        showListener()
                    }
                },
                {
                    failedLoadCount++
                    showToastInter("ad fail with id3", activity)
                    if (failedLoadCount >= 2) {
                        failedListener()
                    }
                },
                {
                })
        }
    }

    /**
     * The flag is set before the listener runs and is process-wide, so later calls of
     * loadNativeAds23 reach showListener only if other code clears isFirstNativeShowed.
     */
    private fun showListenerFirstTime(listener: () -> Unit) {
        if (!isFirstNativeShowed) {
            isFirstNativeShowed = true
            listener()
        }
    }

    /**
     * Slot 1's click flag: a click reloads the slot only once until an impression clears it.
     * Slots 2 and 3 keep their own flags, isNative2Clicked and isNative3Clicked.
     */
    private var isNative1Clicked = false

    /**
     * The unit id comes from RemoteDataConfig, so slot 1 cannot be loaded from a caller-chosen id.
     */
    fun loadAdNative1(
        activity: Activity,
        showListener: (NativeAd) -> Unit,
        failedListener: () -> Unit,
    ) {
        // An empty id reports failure synchronously and sends no request.
        val nativeId1: String = RemoteDataConfig.admobNativeId1
        if (nativeId1.isEmpty()) {
            failedListener()
            return
        }
        val builder = AdLoader.Builder(
            activity, nativeId1
        )
        // The previous slot-1 ad is destroyed before being replaced; an ad that a click dropped
        // from the slot is not destroyed here.
        builder.forNativeAd { nativeAd ->
            nativeAdNew1?.destroy()
            nativeAdNew1 = nativeAd
            Log.e("NativeAd", "loadAdNative: $nativeAd")
        }

        val videoOptions = VideoOptions.Builder()
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // The listener object captures showListener and failedListener, so a click-triggered
        // reload reports to the same caller lambdas.
        val adLoader = builder.withAdListener(object : AdListener() {

            override fun onAdImpression() {
                super.onAdImpression()
                isNative1Clicked = false
                showToastInter("ad impression 1", activity)
            }

            override fun onAdFailedToLoad(loadError: LoadAdError) {
                val error = ("domain: " + loadError.domain + ", code: " + loadError.code
                        + ", message: " + loadError.message)
                Log.e("NativeAd", "failAdNative: $error")
                failedListener()
            }

            // The clicked ad is dropped from the slot and a new one is requested with the same
            // listeners, so showListener fires again when it arrives; further clicks before the
            // next impression do nothing more.
            override fun onAdClicked() {
                super.onAdClicked()
                nativeAdNew1 = null
                if (!isNative1Clicked) {
                    isNative1Clicked = true
                    showToastInter("ad clicked 1", activity)
                    loadAdNative1(activity, showListener, failedListener)
                }
            }

            // Passes whatever slot 1 holds; if the slot is null, showListener is skipped and
            // nothing is reported.
            override fun onAdLoaded() {
                super.onAdLoaded()
                nativeAdNew1?.let(showListener)
                showToastInter("ad loaded 1", activity)
            }
        }).build()
        adLoader.loadAd(
            AdRequest.Builder().build()
        )
    }

    /**
     * Loads one ad into slot 2; frameLayout, layoutInflater and layoutRes are only passed on to
     * the click-triggered reload.
     */
    private fun loadAdNative2(
        activity: Activity,
        nativeAdId: String,
        frameLayout: FrameLayout,
        layoutInflater: LayoutInflater,
        layoutRes: Int,
        showListener: () -> Unit,
        failedListener: () -> Unit,
        impressionListener: () -> Unit
    ) {
        if (nativeAdId.isEmpty()) {
            failedListener()
            return
        }

        val builder = AdLoader.Builder(
            activity, nativeAdId
        )
        // The old slot-2 ad is destroyed before the new one takes its place, and loadCallBack
        // hears of every arrival.
        builder.forNativeAd { nativeAd ->
            nativeAdNew2?.destroy()
            nativeAdNew2 = nativeAd
            Log.e("NativeAd", "loadAdNative: 2 $nativeAd")
            loadCallBack?.onLoaded(nativeAd)
        }

        val videoOptions = VideoOptions.Builder()
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val newAdLoader = builder.withAdListener(object : AdListener() {

            // The slot is emptied without destroying the ad, which may still be the one in
            // mShowedNative, and the shared click flag is raised.
            override fun onAdClicked() {
                super.onAdClicked()
                nativeAdNew2 = null
                isNativeAdClicked = true

                // The reload passes empty show and impression listeners, so the caller's
                // showListener does not fire for the replacement. A failed reload toasts and then
                // runs this call's failedListener, which for loadNativeAds23 is its counting
                // lambda.
                if (!isNative2Clicked) {
                    clickCallBack?.onClick()
                    isNative2Clicked = true
                    Log.e("NativeAd", "onAdClicked: 2 ")
                    showToastInter("ad clicked 2", activity)
                    loadAdNative2(
                        activity,
                        nativeAdId,
                        frameLayout,
                        layoutInflater,
                        layoutRes,
                        {},
                        {
                            showToastInter("ad fail with id2", activity)
                            failedListener()
                        },
                        {
                        }
                    )
                }
            }

            // Fires the caller's showListener; for loadNativeAds23 this is wrapped so only the
            // first success counts.
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAd", "onAdLoaded: 2 ")
                showToastInter("ad loaded 2", activity)
                showListener()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // An impression re-arms this slot's click reload.
                isNative2Clicked = false
                isNativeAdClicked = false
                Log.e("NativeAd", "onAdImpression: 2 ")
                showToastInter("ad impression 2", activity)
                impressionListener()
            }

            // A failure empties the slot and clears the shared click flag before reporting.
            override fun onAdFailedToLoad(loadError: LoadAdError) {
                val error = ("domain: " + loadError.domain + ", code: " + loadError.code
                        + ", message: " + loadError.message)
                Log.e("NativeAd", "failAdNative: 2 $error")
                isNativeAdClicked = false
                nativeAdNew2 = null
                failedListener()
            }

        }).build()
        newAdLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Same flow as loadAdNative2 for slot 3, using isNative3Clicked but the same shared
     * isNativeAdClicked, loadCallBack and clickCallBack.
     */
    private fun loadAdNative3(
        activity: Activity,
        nativeAdId: String,
        frameLayout: FrameLayout,
        layoutInflater: LayoutInflater,
        layoutRes: Int,
        showListener: () -> Unit,
        failedListener: () -> Unit,
        impressionListener: () -> Unit
    ){
        if (nativeAdId.isEmpty()) {
            failedListener()
            return
        }

        val builder = AdLoader.Builder(
            activity, nativeAdId
        )
        // Destroys the previous slot-3 ad, stores the new one and notifies loadCallBack, as slot 2
        // does.
        builder.forNativeAd { nativeAd ->
            nativeAdNew3?.destroy()
            nativeAdNew3 = nativeAd
            Log.e("NativeAd", "loadAdNative: 3 $nativeAd")
            loadCallBack?.onLoaded(nativeAd)

        }

        val videoOptions = VideoOptions.Builder()
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        val newAdLoader = builder.withAdListener(object : AdListener() {

            // Clears slot 3 and raises the shared flag; only the first click since the last
            // impression notifies clickCallBack and starts a reload.
            override fun onAdClicked() {
                super.onAdClicked()
                isNativeAdClicked = true
                Log.e("NativeAd", "onAdClicked: 3 ")
                nativeAdNew3 = null
                if (!isNative3Clicked) {
                    clickCallBack?.onClick()
                    isNative3Clicked = true
                    showToastInter("ad clicked 3", activity)
                    loadAdNative3(
                        activity,
                        nativeAdId,
                        frameLayout,
                        layoutInflater,
                        layoutRes,
                        {},
                        {
                            showToastInter("ad fail with id3", activity)
                            failedListener()
                        },
                        {
                        }
                    )
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("NativeAd", "onAdLoaded: 3 ")
                showToastInter("ad loaded 3", activity)
                showListener()
            }

            // Clears slot 3's reload guard and the shared click flag, then runs the impression
            // listener.
            override fun onAdImpression() {
                super.onAdImpression()
                isNative3Clicked = false
                isNativeAdClicked = false
                Log.e("NativeAd", "onAdImpression: 3 ")
                showToastInter("ad impression 3", activity)
                impressionListener()
            }

            // Empties slot 3 and clears the shared flag before calling failedListener.
            override fun onAdFailedToLoad(loadError: LoadAdError) {
                val error = ("domain: " + loadError.domain + ", code: " + loadError.code
                        + ", message: " + loadError.message)
                Log.e("NativeAd", "failAdNative: 3 $error")
                isNativeAdClicked = false
                nativeAdNew3 = null
                failedListener()
            }

        }).build()
        newAdLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Trace: with mShowedNative equal to slot 2 and slot 3 filled, slot 3 is shown; the reverse
     * case shows slot 2. In every other case slot 2 is preferred, then slot 3. If both slots are
     * empty, nothing is shown and no listener runs.
     */
    fun showNativeShuffle(
        frameLayout: FrameLayout,
        layoutInflater: LayoutInflater,
        layoutRes: Int,
        showNativeListener: (NativeAd) -> Unit,
        nullAllNativeListener: () -> Unit
    ) {

        // If mShowedNative is slot 1's ad, or one a click already dropped, neither equality holds
        // and control reaches the fallback below.
        if (mShowedNative != null) {
            if (mShowedNative == nativeAdNew2 && nativeAdNew3 != null) {
                nativeAdNew3?.let {
                    showNative(
                        it, frameLayout, layoutInflater, layoutRes
                    ) {
                        Log.e("nativeAd", "showNativeShuffle: Prev = 2, Show = 3")
                        showNativeListener(it)
                    }
                }
                return
            } else if (mShowedNative == nativeAdNew3 && nativeAdNew2 != null) {
                nativeAdNew2?.let {
                    showNative(
                        it, frameLayout, layoutInflater, layoutRes
                    ) {
                        Log.e("nativeAd", "showNativeShuffle: Prev = 3, Show = 2")
                        showNativeListener(it)
                    }
                }
                return
            } else {
                Log.e("nativeAd", "showNativeShuffle: prev != null (else)")
            }
            // Fallback when the alternate slot is empty, for example when slot 2 was shown and
            // slot 3 is null: slot 2 is shown again, and the listener is passed directly without a
            // log line.
            if (nativeAdNew2 != null) {
                nativeAdNew2?.let {
                    showNative(
                        it, frameLayout, layoutInflater, layoutRes, showNativeListener
                    )
                }
            } else if (nativeAdNew3 != null) {
                nativeAdNew3?.let {
                    showNative(
                        it, frameLayout, layoutInflater, layoutRes, showNativeListener
                    )
                }
            }
        } else {
            Log.e("nativeAd", "showNativeShuffle: prev == null (else)")
            // With nothing shown yet, slot 2 takes priority over slot 3.
            if (nativeAdNew2 != null) {
                nativeAdNew2?.let {
                    showNative(
                        it, frameLayout, layoutInflater, layoutRes
                    ) {
                        Log.e("nativeAd", "showNativeShuffle: Prev = -, Show = 2")
                        showNativeListener(it)
                    }
                }
            } else if (nativeAdNew3 != null) {
                nativeAdNew3?.let {
                    showNative(
                        it, frameLayout, layoutInflater, layoutRes
                    ) {
                        Log.e("nativeAd", "showNativeShuffle: Prev = -, Show = 3")
                        showNativeListener(it)
                    }
                }
            }
        }
    }

    /**
     * Synchronous: it replaces the container's content, records the ad in mShowedNative and then
     * calls listener with the same ad.
     */
    fun showNative(
        nativeAd: NativeAd,
        frameLayout: FrameLayout,
        layoutInflater: LayoutInflater,
        layoutRes: Int,
        listener: (NativeAd) -> Unit
    ) {
        // Inflating with a null root drops the layout root's own layout params, so addView gives
        // it the FrameLayout defaults; the cast requires the root to be a NativeAdView.
        val adView = layoutInflater.inflate(
            layoutRes, null
        ) as NativeAdView
        populateNativeAdView(nativeAd, adView)
        // Clears the container first so it holds only this ad's view.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        mShowedNative = nativeAd
        listener.invoke(nativeAd)
    }

    /**
     * Cancels the held toast before replacing it, prefixes the text with "Native " and centres it,
     * using the application context so no activity is kept.
     */
    private fun showToastInter(value: String, context: Context) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, "Native $value", Toast.LENGTH_LONG)
        toast?.setGravity(Gravity.CENTER, 0, 0)
    }
}
