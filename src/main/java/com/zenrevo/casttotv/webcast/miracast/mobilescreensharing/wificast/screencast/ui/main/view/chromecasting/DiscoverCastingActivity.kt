/*
 * Shows nearby cast receivers from the media router, lets the user start or end a Cast session by
 * tapping one, and places banner, native and interstitial ads around that flow. onResume registers
 * the session listener and starts a delayed route scan. refreshViews turns routes that carry a
 * CastDevice into RouterData rows for CastingDevicesAdapter, whose taps come back through
 * onDeviceClicked. The SharedPrefs isChromeCastConnected flag is the shared switch:
 * toggleCastingConnection reads it to choose between selecting a route and ending the session, and
 * the session listener sets or clears it. castingContext must be assigned before onResume or
 * onDestroy runs, because reading an unset lateinit property throws.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.interfaces.CastingDeviceClickCallBackListener
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDiscoverCastingBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.CastingDevicesAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.SubscriptionActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/**
 * Serves both as the row click listener handed to CastingDevicesAdapter and as the native-ad load
 * callback passed to AdmobNative.setCallback.
 */
class DiscoverCastingActivity : AppCompatActivity(), CastingDeviceClickCallBackListener ,
    AdmobNative.LoadCallBack{

    /**
     * Cleared in onPause and set in onResume. onSessionStarted checks it so the success dialog and
     * list rebuild happen only while this screen is in the foreground.
     */
    var isActivityRunning = true
    /**
     * Shared by two paths: toggleCastingConnection creates and shows it, and the session listener
     * dismisses it on start or failure. A 6000 ms timer also dismisses it.
     */
    var loadingDialog: Dialog? = null
    private var binding: ActivityDiscoverCastingBinding? = null
    /**
     * Replaced with the router's current route list on every scan, so results from two scans are
     * never mixed.
     */
    private var devicesList = ArrayList<MediaRouter.RouteInfo>()
    /**
     * Cleared at the start of each scan. Its size after the loop decides whether the no-device
     * views appear.
     */
    private var castDevices = ArrayList<CastDevice>()
    /**
     * Holds the CastDevice read from the route examined last, or null when that route's extras had
     * none.
     */
    private var device: CastDevice? = null
    private var routerSelector: MediaRouteSelector? = null
    /**
     * Set on session start or resume and compared by identity in onSessionEnded, so only the end
     * of the tracked session clears the connected flag.
     */
    private var mCastSession: CastSession? = null
    private var mediaRouter: MediaRouter? = null
    var adapter: CastingDevicesAdapter? = null

    companion object {
        /**
         * Cast context for the whole process. Nothing here assigns it, so it must be initialized
         * before this activity resumes.
         */
        lateinit var castingContext: CastContext
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDiscoverCastingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupToolbar()
        // Runs after setupToolbar, so the crown hidden for pro users stays hidden.
        setIfUserIsPro()
        mediaRouter = MediaRouter.getInstance(this)
        routerSelector = MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()


        binding?.let {
            // Until the first delayed scan finishes, only the searching view is visible.
            it.availableDevicesRecycler.visibility = View.INVISIBLE
            it.recyclerCard.visibility = View.INVISIBLE
            it.searching.visibility = View.VISIBLE

            it.btnRefresh.setOnClickListener {
                // refreshViews hides the recycler as well. The list stays hidden for the 5000 ms
                // until the new scan result is drawn.
                binding!!.availableDevicesRecycler.visibility = View.INVISIBLE
                refreshViews()
            }
            it.btnPleaseWait.setOnClickListener {
                Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show()
            }

            // Offline users also lose the crown, in addition to the pro users hidden by
            // setIfUserIsPro.
            if (!Utils.isNetworkAvailable(this)) {
                it.toolbar.crown.visibility = View.GONE
            }

        }
        // The interstitial on entry needs three conditions: the remote switch is "on", the user is
        // not pro, and the launching intent carries the showCastInter extra. Only the extra's
        // presence is checked, not its value.
        if (RemoteDataConfig.remoteAdSettings.cast_icon_inter.value.equals("on")) {
            if (!Utils.checkIfUserIsPro(this)) {
                if (intent.hasExtra("showCastInter")){
                    val admobLoadingDialog = AdmobLoadingDialog(this)
                    admobLoadingDialog.show()
                    AdmobInters.load3AdsOnDemandIfNotLoaded(this,{
                        // Both load callbacks follow the same rule: an ad is shown only when
                        // AdmobInters.mCounter equals 3. The first callback of the show call
                        // dismisses the loading dialog and resets mCounter to 0; the third
                        // callback only dismisses the dialog. The window check skips dismissing a
                        // dialog that has no window.
                        if (AdmobInters.mCounter == 3) AdmobInters.showAdmobInterPriorityWise(this,{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                            AdmobInters.mCounter = 0
                        },{},{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                        })
                    },{
                        if (AdmobInters.mCounter == 3) AdmobInters.showAdmobInterPriorityWise(this,{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                            AdmobInters.mCounter = 0
                        },{},{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                        })
                    })
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so a session that starts while another screen is on top does not
        // show the success dialog here.
        isActivityRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onResume. After this, session events no longer update the
        // flag through this screen.
        castingContext.sessionManager.removeSessionManagerListener(mSessionManagerListener, CastSession::class.java)
    }

    private fun setIfUserIsPro() {
        if (Utils.checkIfUserIsPro(this)) {
            binding?.toolbar?.crown?.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Set before leaving so that a screen whose onResume checks this flag, this one included,
        // can show the cross interstitial. onResume resets the flag before showing, so the ad runs
        // once per back press.
        Utils.isBackPressedForInter = true
        super.onBackPressed()
    }


    private fun setupToolbar() {
            binding?.toolbar?.let {
                it.back.setOnClickListener {
                    onBackPressed()
                }
                it.title.text = resources?.getString(R.string.mobile_to_tv)
                it.crown.setOnClickListener {crown->
                    crown.isEnabled = false
                    // The crown is disabled for 2000 ms so that quick repeated taps cannot start
                    // SubscriptionActivity more than once. Looper.myLooper() is non-null here
                    // because click handlers run on the main thread.
                    Handler(Looper.myLooper()!!).postDelayed({
                        crown.isEnabled = true
                    }, 2000)
                    startActivity(Intent(this, SubscriptionActivity::class.java))
                }

            }
    }

    /**
     * Called by CastingDevicesAdapter when a row is tapped. Whether the tap connects or
     * disconnects depends on the stored flag, not on which row was tapped.
     */
    override fun onDeviceClicked(routeInfo: MediaRouter.RouteInfo) {
        toggleCastingConnection(routeInfo)
    }


    // To start and end casting
    private fun toggleCastingConnection(routeInfo: MediaRouter.RouteInfo) {
        // When no session is recorded, selecting the route lets the Cast framework start a
        // session, which is reported later through onSessionStarted or onSessionStartFailed. When
        // one is recorded, tapping any row ends it. The true argument also stops casting on the
        // receiver; the code then clears the flag and closes the screen.
        if (!SharedPrefs(this).isChromeCastConnected) {
            mediaRouter?.selectRoute(routeInfo)
            loadingDialog = Utils.loadingDialogBuilder(
                this,
                "Wait a moment while we are creating your session."
            )
            loadingDialog?.show()
            // Dismisses the dialog after 6000 ms even if no session callback has arrived, so the
            // screen is not left blocked. The isShowing check avoids a second dismiss when a
            // callback got there first.
            Handler(Looper.myLooper()!!).postDelayed({
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
            }, 6000)


        } else {
            castingContext.sessionManager.endCurrentSession(true)
            SharedPrefs(this).isChromeCastConnected = false
            finish()
        }


    }


    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        // The listener is registered on every resume, so session events also reach this screen
        // after it comes back from another one; onDestroy removes it.
        castingContext.sessionManager.addSessionManagerListener(mSessionManagerListener, CastSession::class.java)
        refreshViews()

        binding?.bannerFrame?.let {
            AdmobBanner.getInstance().showBannerAd(this, it)
        }
        binding?.let {
            // The native ad is shown only when the remote switch is "on", the user is not pro and
            // the screen was not opened from an external view. Otherwise its card is removed from
            // layout with GONE. When an ad finishes loading later, onLoaded renders it in the same
            // frame.
            if (RemoteDataConfig.remoteAdSettings.cast_native.value.equals("on") && !Utils.checkIfUserIsPro(this) && !SplashScreenActivity.isFromExternalView ) {
                AdmobNative.getInstance().setCallback(this)
                AdmobNative.getInstance().showNativeShuffle(it.nativeAdFrame, layoutInflater, R.layout.admob_native_ad_without_media,{},{})
            } else {
                it.nativeAdCard.visibility = View.GONE
            }
        }

        // Uses the same show rule as the entry interstitial, but is gated by the back-press flag
        // instead of an intent extra. The flag is cleared before loading, so the ad is tried at
        // most once per back press.
        if (RemoteDataConfig.remoteAdSettings.inner_premium_cross_inter.value.equals("on")) {
            if (Utils.isBackPressedForInter) {
                if (!Utils.checkIfUserIsPro(this)) {
                    Utils.isBackPressedForInter = false
                    val admobLoadingDialog = AdmobLoadingDialog(this)
                    admobLoadingDialog.show()
                    AdmobInters.load3AdsOnDemandIfNotLoaded(this,{
                        if (AdmobInters.mCounter == 3) AdmobInters.showAdmobInterPriorityWise(this,{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                            AdmobInters.mCounter = 0
                        },{},{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                        })
                    },{
                        if (AdmobInters.mCounter == 3) AdmobInters.showAdmobInterPriorityWise(this,{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                            AdmobInters.mCounter = 0
                        },{},{
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) admobLoadingDialog.dismiss()
                        })
                    })
                }
            }
        }
    }


    private fun refreshViews() {
        binding?.let { it ->
            it.btnRefresh.visibility = View.INVISIBLE
            it.btnPleaseWait.visibility = View.VISIBLE
            it.searching.visibility = View.VISIBLE
            it.noDeviceFoundConstraint.visibility = View.INVISIBLE
            it.availableDevicesRecycler.visibility = View.INVISIBLE
            it.recyclerCard.visibility = View.INVISIBLE

            // The route list is read only after 5000 ms, so routes the router reports during the
            // wait are part of this scan.
            Handler(Looper.myLooper()!!).postDelayed({
                castDevices.clear()
                val routers = ArrayList<RouterData>()
                devicesList =
                    mediaRouter?.routes as ArrayList<MediaRouter.RouteInfo>
                for (route in devicesList) {
                    // Routes whose extras hold no CastDevice give null and are skipped. For
                    // example, three routes of which two carry a CastDevice give two rows. The
                    // adapter is built twice, castDevices ends with size 2, and the empty branch
                    // below is skipped.
                    device = CastDevice.getFromBundle(route.extras)
                    Log.e(
                        "tag**",
                        "refreshViews: $device" + " size: ${devicesList.size}"
                    )
                    if (device != null) {
                        castDevices.add(device!!)
                        // Each matching route is added to the list and the adapter is rebuilt, so
                        // after the loop the recycler holds every route that had a CastDevice.
                        routers.apply { add(
                            RouterData(
                                device!!.friendlyName,
                                route.connectionState.toString(), route
                            )
                        ) }.toTypedArray().also { deviceRows ->
                            it.availableDevicesRecycler.visibility = View.VISIBLE
                            // Each matched route switches the screen to the list state and
                            // restores the refresh button, so a single found device is enough to
                            // end the searching view.
                            it.availableDevicesText.visibility = View.VISIBLE
                            it.noDeviceFoundConstraint.visibility = View.INVISIBLE
                            it.recyclerCard.visibility = View.VISIBLE
                            it.searching.visibility = View.INVISIBLE
                            it.availableDevicesRecycler.layoutManager =
                                LinearLayoutManager(this)
                            adapter = CastingDevicesAdapter(
                                deviceRows,
                                this, this
                            )
                            it.availableDevicesRecycler.adapter = adapter
                            it.lottieArrow.visibility = View.VISIBLE
                            it.btnRefresh.visibility = View.VISIBLE
                            it.btnPleaseWait.visibility = View.INVISIBLE
                        }
                    }
                }
                Log.e("tag**", "refreshViews: $device" + "Cast devices size: ${castDevices.size}")
                // The empty check runs after the loop because only the finished castDevices list
                // tells whether any cast-capable route turned up. Routes without a CastDevice in
                // their extras are not counted.
                if (castDevices.isEmpty()) {
                    // With no cast-capable route, the card stays visible with the no-device view
                    // and the refresh button, so the user can scan again.
                    it.searching.visibility = View.INVISIBLE
                    it.btnRefresh.visibility = View.VISIBLE
                    it.btnPleaseWait.visibility = View.INVISIBLE
                    it.noDeviceFoundConstraint.visibility = View.VISIBLE
                    it.recyclerCard.visibility = View.VISIBLE
                    it.availableDevicesText.visibility = View.VISIBLE
                }
            }, 5000)
        }
    }

    /**
     * Called by AdmobNative after setCallback once a native ad has loaded. Rendering is skipped if
     * binding is null.
     */
    override fun onLoaded(nativeAd: NativeAd) {
        binding?.let {
            AdmobNative.getInstance().showNative(
                nativeAd,
                it.nativeAdFrame,
                layoutInflater,
                R.layout.admob_native_ad_without_media,{}
            )
        }
    }


    /**
     * Registered in onResume and removed in onDestroy. It keeps mCastSession and the stored
     * connected flag in step with the Cast framework's session events.
     */
    private val mSessionManagerListener: SessionManagerListener<CastSession> =
        object : SessionManagerListener<CastSession> {
            override fun onSessionStarted(
                session: CastSession,
                sessionId: String,
            ) {
                mCastSession = session
                // Marks the connection first, so a later row tap ends this session instead of
                // selecting another route.
                SharedPrefs(this@DiscoverCastingActivity).isChromeCastConnected = true
                Log.e("DiscoverCastingDevices", "onSessionStarted: Go To Next Activity")
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
                // While the screen is in the foreground, shows the success dialog and rescans
                // routes at once, without the 5000 ms delay, so each row's connection state is
                // read after the session began. Unlike refreshViews, this rebuild leaves the
                // refresh and please-wait buttons as they were.
                if (isActivityRunning) {
                    Utils.showConnectionSuccessDialog(this@DiscoverCastingActivity)
                    binding?.let {
                        castDevices.clear()
                        val routers = ArrayList<RouterData>()
                        devicesList =
                            mediaRouter?.routes as ArrayList<MediaRouter.RouteInfo>
                        for (route in devicesList) {
                            device = CastDevice.getFromBundle(route.extras)
                            Log.e(
                                "tag**",
                                "refreshViews: $device" + " size: ${devicesList.size}"
                            )
                            if (device != null) {
                                castDevices.add(device!!)
                                routers.apply { add(
                                    RouterData(
                                        device!!.friendlyName,
                                        route.connectionState.toString(), route
                                    )
                                ) }.toTypedArray().also { deviceRows ->
                                    it.availableDevicesRecycler.visibility = View.VISIBLE
                                    it.availableDevicesText.visibility = View.VISIBLE
                                    it.noDeviceFoundConstraint.visibility = View.INVISIBLE
                                    it.recyclerCard.visibility = View.VISIBLE
                                    it.searching.visibility = View.INVISIBLE
                                    it.availableDevicesRecycler.layoutManager =
                                        LinearLayoutManager(this@DiscoverCastingActivity)
                                    adapter = CastingDevicesAdapter(
                                        deviceRows,
                                        this@DiscoverCastingActivity, this@DiscoverCastingActivity
                                    )
                                    it.availableDevicesRecycler.adapter = adapter
                                    it.lottieArrow.visibility = View.VISIBLE
                                }
                            }
                        }
                        Log.e("tag**", "refreshViews: $device" + "Cast devices size: ${castDevices.size}")
                        // Same empty rule as refreshViews: if no route carries a CastDevice, the
                        // no-device view appears.
                        if (castDevices.isEmpty()) {
                            it.searching.visibility = View.INVISIBLE
                            it.noDeviceFoundConstraint.visibility = View.VISIBLE
                            it.recyclerCard.visibility = View.VISIBLE
                            it.availableDevicesText.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onSessionStarting(session: CastSession) {}
            override fun onSessionStartFailed(
                session: CastSession,
                error: Int,
            ) {
                // Clearing the flag lets the next tap select a route again rather than end a
                // session.
                SharedPrefs(this@DiscoverCastingActivity).isChromeCastConnected = false
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
            }

            override fun onSessionEnding(session: CastSession) {}
            override fun onSessionResumed(
                session: CastSession,
                wasSuspended: Boolean,
            ) {
                // A resumed session becomes the tracked one, so its later end clears the flag.
                mCastSession = session
            }

            override fun onSessionResumeFailed(
                session: CastSession,
                error: Int,
            ) {
            }

            override fun onSessionSuspended(
                session: CastSession,
                reason: Int,
            ) {
            }

            override fun onSessionResuming(
                session: CastSession,
                sessionId: String,
            ) {
            }

            override fun onSessionEnded(session: CastSession, error: Int) {
                // The comparison is by identity, so the end of any session other than the tracked
                // one leaves the flag and mCastSession untouched. If this screen saw neither a
                // start nor a resume, mCastSession is null and the flag stays set.
                if (session === mCastSession) {
                    mCastSession = null
                    SharedPrefs(this@DiscoverCastingActivity).isChromeCastConnected = false
                }
            }
        }
}
