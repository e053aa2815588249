/*
 * Keeps up to five AdMob interstitial ads in shared slots, loads them when asked and shows one of
 * them by priority. Each slot pairs an InterstitialAd field with an isAdLoaded flag: the loaders
 * fill both on success and clear both on failure, and the show callbacks empty them once the ad is
 * on screen. load3AdsOnDemandIfNotLoaded fills slots 1 to 3 from the RemoteDataConfig ids and
 * reports each outcome through shared listeners, while mCounter tracks the round.
 * showAdmobInterPriorityWise then takes the first loaded slot from 1 to 4 and passes it to
 * showAdmobInterSpecificId, which attaches a FullScreenContentCallback and shows the ad. All state
 * lives in the companion, so every caller reads and writes the same slots, isInterShowing and
 * notShowAppOpen.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity.Companion.firebaseAnalytics
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils.notShowAppOpen

/**
 * The class has no instance members. Callers use the companion, whose fields are static state
 * shared by every screen that shows or loads these ads.
 */
class AdmobInters {
    companion object {
    /**
     * Every path in this class sets a slot and its flag together, either a non-null ad with true
     * or null with false.
     */
    var admobInterstitialAd1: InterstitialAd? = null
    var admobInterstitialAd2: InterstitialAd? = null
    var admobInterstitialAd3 : InterstitialAd? = null
    var admobInterstitialAd4 : InterstitialAd? = null
    var admobInterstitialAd5 : InterstitialAd? = null
    /**
     * The guards and the priority choice read these flags rather than null-checking the slots.
     */
    @JvmStatic
    var isAdLoaded1 = false
    var isAdLoaded2 = false
    var isAdLoaded3 = false
    var isAdLoaded4 = false
    var isAdLoaded5 = false
    /**
     * Set to true on impression or full-screen show and back to false only on dismissal. A failed
     * show leaves it unchanged.
     */
    var isInterShowing = false
    /**
     * The count of load outcomes of the round whose listener runs: load3AdsOnDemandIfNotLoaded
     * sets it before each of its listeners, counting the already-loaded shortcut and a skipped
     * load too. Slots 4 and 5 never change it. It goes back to 0 when a round, having counted 3,
     * asks showAdmobInterPriorityWise for its ad.
     */
    var mCounter = 0
    /**
     * Loads slot 1 and reports one outcome per call. loadListener runs after the slot is filled.
     * failedListener runs when the load fails or when the guard refuses because the id is empty,
     * there is no network or the slot is already loaded; a refusal calls it synchronously, before
     * this method returns.
     */
    public fun loadInterstitialAd1OnDemand(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ) {
        // isAdLoaded1 becomes true only in onAdLoaded, so a second call made while a load is still
        // pending passes this guard and starts another request. Whichever callback arrives last
        // decides the slot.
        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded1) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isAdLoaded1 = false
                    admobInterstitialAd1 = null
                    failedListener.invoke()
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 1st id because id is empty or already loaded: $adId" )
                    // firebaseAnalytics is nullable, so the event is skipped when it has not been
                    // set.
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_1_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The slot and flag are set before loadListener runs, so the listener can show
                    // admobInterstitialAd1 at once.
                    isAdLoaded1 = true
                    admobInterstitialAd1 = interstitialAd
                    loadListener.invoke()
                    Log.e("AdInterstitial", "Loaded interstitial ad with 1st id: $adId" )
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_1st_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 1st id because id is empty or already loaded: $adId" )
            // This refusal path does not touch the slot, so an ad already loaded stays in place
            // even though failedListener is called.
            failedListener.invoke()
        }
    }
    /**
     * Follows the slot 1 loader step for step, for slot 2: the same guard, the same listener order
     * and a synchronous failedListener on refusal.
     */
    public fun loadInterstitialAd2OnDemand(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ){

        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded2) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    admobInterstitialAd2 = null
                    isAdLoaded2 = false
                    failedListener.invoke()
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 2nd id because id is empty or already loaded: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_2_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobInterstitialAd2 = interstitialAd
                    isAdLoaded2 = true
                    loadListener.invoke()
                    Log.e("AdInterstitial", "Loaded interstitial ad with 2nd id: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_2nd_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 2nd id because id is empty or already loaded: $adId" )
            failedListener.invoke()
        }

    }
    /**
     * Follows the slot 1 loader for slot 3, the last of the three slots that
     * load3AdsOnDemandIfNotLoaded fills.
     */
    public fun loadInterstitialAd3OnDemand(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ){

        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded3) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    admobInterstitialAd3 = null
                    isAdLoaded3 = false
                    failedListener.invoke()
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 3rd id because id is empty or already loaded: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_3_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobInterstitialAd3 = interstitialAd
                    isAdLoaded3 = true
                    loadListener.invoke()
                    Log.e("AdInterstitial", "Loaded interstitial ad with 3rd id: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_3rd_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 3rd id because id is empty or already loaded: $adId" )
            failedListener.invoke()
        }
    }
    /**
     * Same contract as slot 1, for slot 4.
     */
    public fun loadInterstitialAd4OnDemand(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ){

        // Slot 4 is the last slot that showAdmobInterPriorityWise considers, after slots 1 to 3.
        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded4) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    admobInterstitialAd4 = null
                    isAdLoaded4 = false
                    failedListener.invoke()
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 4th id because id is empty or already loaded: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_4_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    admobInterstitialAd4 = interstitialAd
                    isAdLoaded4 = true
                    loadListener.invoke()
                    Log.e("AdInterstitial", "Loaded interstitial ad with 4th id: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_4th_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 4th id because id is empty or already loaded: $adId" )
            failedListener.invoke()
        }
       }
    /**
     * This is the only loader for slot 5 in this class. showAdmobInterPriorityWise never picks
     * slot 5, so its ad is shown only by calling showAdmobInterSpecificId directly with index 5.
     */
    public fun loadInterstitialAd5OnDemand(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ){

        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded5) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    admobInterstitialAd5 = null
                    isAdLoaded5 = false
                    failedListener.invoke()
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 5th id because id is empty or already loaded: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_5_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    admobInterstitialAd5 = interstitialAd
                    isAdLoaded5 = true
                    loadListener.invoke()
                    Log.e("AdInterstitial", "Loaded interstitial ad with 5th id: $adId")
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_5th_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 5th id because id is empty or already loaded: $adId" )
            failedListener.invoke()
        }
    }
    /**
     * Ensures slots 1 to 3, each with its remote id. The listeners are shared, so they fire once
     * per slot, up to three times in total, and in mixed order when some loads are asynchronous.
     * For example, if slot 1 is already loaded and slots 2 and 3 load, loadListener runs three
     * times. Before each, mCounter is set to this round's count of outcomes, so a round that
     * overlaps another still reads 3 at its own last outcome.
     */
    public fun load3AdsOnDemandIfNotLoaded(
        activity: Activity,
        loadListener: () -> Unit,
        failedListener: () -> Unit
    ){
        // outcomes is local, so each call gets its own tally. The two lambdas capture it, so a
        // late callback from a slow load still adds to the round that started it.
        var outcomes = 0
        // Example: slot 1 is already loaded and sets 1 at once, slot 2 has an empty id and fails
        // at once with 2, and slot 3 loads later and sets 3 when its callback arrives.
        val roundLoaded = { mCounter = ++outcomes; loadListener.invoke() }
        val roundFailed = { mCounter = ++outcomes; failedListener.invoke() }

        // The flag is checked here instead of relying on the loader's guard, because the loader
        // reports an already-loaded slot as a failure, while this shortcut counts it as loaded.
        if (!isAdLoaded1){
            loadInterstitialAd1OnDemand(activity,RemoteDataConfig.admobInterId1,roundLoaded,roundFailed)
        }else{
            roundLoaded()
        }
        if (!isAdLoaded2){
            loadInterstitialAd2OnDemand(activity,RemoteDataConfig.admobInterId2,roundLoaded,roundFailed)
        }else{
            roundLoaded()
        }
        if (!isAdLoaded3){
            loadInterstitialAd3OnDemand(activity,RemoteDataConfig.admobInterId3,roundLoaded,roundFailed)
        }else{
            roundLoaded()
        }

    }
    /**
     * A variant with the same guard and slot updates as the on-demand loader but no listeners, and
     * it leaves mCounter untouched. Callers learn the result only by reading isAdLoaded1 later. A
     * refused request only writes a log line.
     */
    public fun loadInterstitialAd1(activity: Activity, adId: String){
        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded1) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 1st id because id is empty or already loaded : $adId" )
                    admobInterstitialAd1 = null
                    isAdLoaded1 = false
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_1_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("AdInterstitial", "loaded with 1st id : $adId" )
                    admobInterstitialAd1 = interstitialAd
                    isAdLoaded1 = true
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_1st_28","admobloaded")

                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 1st id because id is empty or already loaded : ${adId}" )
        }
    }
    /**
     * The same listener-free load as for slot 1, for slot 2.
     */
    public fun loadInterstitialAd2(activity: Activity, adId: String) {
        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded2) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 2nd id because id is empty or already loaded : $adId" )
                    admobInterstitialAd2 = null
                    isAdLoaded2 = false
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_2_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("AdInterstitial", "Inter loaded with 2nd id : $adId" )
                    admobInterstitialAd2 = interstitialAd
                    isAdLoaded2 = true
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_2nd_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 2nd id because id is empty or already loaded : ${adId}" )
        }
    }
    /**
     * The same listener-free load for slot 3. Slots 4 and 5 have no such variant here.
     */
    public fun loadInterstitialAd3(activity: Activity, adId: String) {
        if (adId.isNotEmpty() && Utils.isNetworkAvailable(activity) && !isAdLoaded3) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("AdInterstitial", "onAdFailedToLoad: failed with 3rd id because id is empty or already loaded : $adId" )
                    admobInterstitialAd3 = null
                    isAdLoaded3 = false
                    firebaseAnalytics?.sendEventAnalytic("admobinterfailed_3_id_28","admobfailed")
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.e("AdInterstitial", "Inter loaded with 3rd id : $adId" )
                    admobInterstitialAd3 = interstitialAd
                    isAdLoaded3 = true
                    firebaseAnalytics?.sendEventAnalytic("admobinterloaded_3rd_28","admobloaded")
                }
            })
        }else{
            Log.e("AdInterstitial", "onAdFailedToLoad: failed with 3rd id because id is empty or already loaded : ${adId}" )
        }
    }
    /**
     * Picks the lowest-numbered loaded slot from 1 to 4 and passes that slot's own ad, so the
     * callback lands on the ad that is shown. Example: with slots 1 and 2 empty and slots 3 and 4
     * loaded, slot 3 is shown. If no slot is loaded, failedListener runs synchronously and nothing
     * is shown.
     */
    public fun showAdmobInterPriorityWise(
        activity: Activity,
        impressionListener: () -> Unit,
        dismissedListener: () -> Unit,
        failedListener: () -> Unit,
    ){
        // This reset runs on every call, even when no slot is loaded. A round still in progress
        // keeps its own local tally, so its next outcome simply overwrites the 0.
        mCounter = 0
        if (isAdLoaded1) {
            showAdmobInterSpecificId(activity,1, admobInterstitialAd1, impressionListener,dismissedListener,failedListener)
        } else if (isAdLoaded2) {
            showAdmobInterSpecificId(activity,2, admobInterstitialAd2, impressionListener,dismissedListener,failedListener)
        } else if (isAdLoaded3) {
            showAdmobInterSpecificId(activity,3, admobInterstitialAd3, impressionListener,dismissedListener,failedListener)
        }else if (isAdLoaded4) {
            showAdmobInterSpecificId(activity,4, admobInterstitialAd4, impressionListener,dismissedListener,failedListener)
        } else {
            failedListener.invoke()
        }
    }
    /**
     * The callback is set on the ad passed in, but show is called on whatever slot adIndex names.
     * The two match when the caller passes that slot's own ad, as showAdmobInterPriorityWise does.
     * If the named slot is empty, show is not called and none of the listeners runs from this
     * call.
     */
    public fun showAdmobInterSpecificId(
        activity: Activity,
        adIndex : Int,
        admobInterstitialAd : InterstitialAd?,
        impressionListener: () -> Unit,
        dismissedListener: () -> Unit,
        failedListener: () -> Unit
    ){
        // Assigning the callback replaces any callback this ad had before, so only the listeners
        // from the latest call stay attached.
        admobInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Both flags drop before dismissedListener runs, so the listener already sees no
                // ad on screen.
                isInterShowing = false
                Log.e("AdInterstitial", "onAdDismissedFullScreenContent ${adIndex}")
                firebaseAnalytics?.sendEventAnalytic("admobinterdismissed_${adIndex}_28","admobdismissed")
                notShowAppOpen = false
                // Clears the slot only while it still holds this ad, so an ad reloaded into the
                // slot while this one was on screen is kept.
                when(adIndex){
                    1-> if (admobInterstitialAd1 === admobInterstitialAd) {
                        admobInterstitialAd1 = null
                        isAdLoaded1 = false
                    }
                    2-> if (admobInterstitialAd2 === admobInterstitialAd) {
                        admobInterstitialAd2 = null
                        isAdLoaded2 = false
                    }
                    3-> if (admobInterstitialAd3 === admobInterstitialAd) {
                        admobInterstitialAd3 = null
                        isAdLoaded3 = false
                    }
                    4-> if (admobInterstitialAd4 === admobInterstitialAd) {
                        admobInterstitialAd4 = null
                        isAdLoaded4 = false
                    }
                    5-> if (admobInterstitialAd5 === admobInterstitialAd) {
                        admobInterstitialAd5 = null
                        isAdLoaded5 = false
                    }
                }
                // The slot check above runs first, so dismissedListener can start a reload into
                // the same slot.
                dismissedListener.invoke()
            }

            // Unlike dismissal, this clears the slot without comparing ads and leaves
            // isInterShowing unchanged. failedListener runs after the slot is empty, so a caller
            // may reload or pick another slot from inside it.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.e("AdInterstitial", "onAdDismissedFullScreenContent ${adIndex}")
                firebaseAnalytics?.sendEventAnalytic("admobinterfailedfull_${adIndex}_28","admobfailedfullscreen")
                when(adIndex){
                    1->{
                        admobInterstitialAd1 = null
                        isAdLoaded1 = false
                    }
                    2->{
                        admobInterstitialAd2 = null
                        isAdLoaded2 = false
                    }
                    3->{
                        admobInterstitialAd3 = null
                        isAdLoaded3 = false
                    }
                    4->{
                        admobInterstitialAd4 = null
                        isAdLoaded4 = false
                    }
                    5->{
                        admobInterstitialAd5 = null
                        isAdLoaded5 = false
                    }

                }
                notShowAppOpen = false
                failedListener.invoke()
                super.onAdFailedToShowFullScreenContent(error)
            }

            override fun onAdImpression() {
                notShowAppOpen = true
                Log.e("AdInterstitial", "onAdImpression ${adIndex}")
                // impressionListener runs before isInterShowing is set two lines below. Inside the
                // listener, the flag is true only if onAdShowedFullScreenContent has already run.
                impressionListener.invoke()
                firebaseAnalytics?.sendEventAnalytic("admobinterimpression_${adIndex}_28","admobimpression")
                isInterShowing = true
                super.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                // Both this callback and onAdImpression set notShowAppOpen and isInterShowing to
                // true, so either one alone marks the ad as on screen.
                notShowAppOpen = true
                isInterShowing = true
                Log.e("AdInterstitial", "onAdShowedFullScreenContent ${adIndex}")
                firebaseAnalytics?.sendEventAnalytic("admobintershowfull_${adIndex}_28","admobshowfullscreen")
                // The slot is emptied while the ad is still displayed. From here on, the loader
                // guards and showAdmobInterPriorityWise treat the slot as free, so a reload into
                // it can start before dismissal.
                when(adIndex){
                    1->{
                        admobInterstitialAd1 = null
                        isAdLoaded1 = false
                    }
                    2->{
                        admobInterstitialAd2 = null
                        isAdLoaded2 = false
                    }
                    3->{
                        admobInterstitialAd3 = null
                        isAdLoaded3 = false
                    }
                    4->{
                        admobInterstitialAd4 = null
                        isAdLoaded4 = false
                    }
                    5->{
                        admobInterstitialAd5 = null
                        isAdLoaded5 = false
                    }
                }
                super.onAdShowedFullScreenContent()
            }
        }
        // An adIndex outside 1 to 5 matches no branch, so nothing is shown and the callback set
        // above never fires from this call.
        when(adIndex){
            1->{
                admobInterstitialAd1?.show(activity)
            }
            2->{
                admobInterstitialAd2?.show(activity)
            }
            3->{
                admobInterstitialAd3?.show(activity)
            }
            4->{
                admobInterstitialAd4?.show(activity)
            }
            5->{
                admobInterstitialAd5?.show(activity)
            }
        }
    }
    }

}
