/*
 * Splash screen that sorts out how the app was launched and where the user goes next. onCreate
 * reads the launching intent: a view intent for an image or video hands off to an external viewer,
 * and notification extras are copied into companion fields. It then schedules a repeating reminder
 * alarm, starts billing, analytics, ads and messaging, and asks remote config for ad settings;
 * that callback may load ads and reveal the consent panel, and onResume reveals it after a delay
 * as a fallback. Once consent is ticked, Start routes to a trailer, the subscription screen or the
 * dashboard.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobMediumRectangle
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.analytics.FirebaseAnalytic
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.billing.GoogleBilling
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver.AlarmBroadcast
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivitySplashBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.ExternalPhotosViewActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.ExternalVideoPlayerActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.SubscriptionActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.DiscoverCastingActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments.MovieDetailFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

import java.util.Calendar

import kotlin.system.exitProcess

import org.koin.android.ext.android.inject

/**
 * Companion fields live as long as the process, so values written by one launch stay visible to
 * later instances until overwritten. Most of them are rewritten at the start of each onCreate.
 */
class SplashScreenActivity : AppCompatActivity(), View.OnClickListener {
    val alarmManager: AlarmManager by inject()
    var binding: ActivitySplashBinding? = null
    /**
     * Mirrors the consent checkbox: set from SharedPrefs in initClickListener, flipped in onClick,
     * and required to be true before startButtonFlow runs.
     */
    var checked = false
    /**
     * Both intents are built in onCreate with isFromSplash set to true and stay null until then;
     * startButtonFlow and the trailer request's error callback reuse them.
     */
    private var dashIntent: Intent? = null
    private var subsIntent: Intent? = null
    private var remoteConfig: RemoteDataConfig? = null

    companion object {
        var isUserPro = false
        var firebaseAnalytics: FirebaseAnalytic? = null
        var isSplashInterShownOnSubs = false
        var imageUri: Uri? = null
        var videoUri: Uri? = null
        var isFromExternalView = false
        var isFromFCM = false
        var fcmTitle = ""
        var fcmLongDesc = ""
        var fcmImageUrl = ""
        var fcmAppUrl = ""
        var isFromMovieNotification = false
        /**
         * Initial value, and the same number is used as the fallback when the launching intent
         * carries no movieId extra.
         */
        var movieIdFromNotification = 1131438
        var movieNameFromNotification = ""
        var displayManager: DisplayManager? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_CastToTv)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val action = intent.action
        val type = intent.type
        // Only a view intent with a mime type enters here; a type that is neither image nor video
        // starts no viewer but still sets the cast context below.
        if (action == Intent.ACTION_VIEW && type != null) {
            if (type.startsWith("image/")) {
                imageUri = intent.data
                isFromExternalView = true
                startActivity(
                    Intent(
                        this@SplashScreenActivity, ExternalPhotosViewActivity::class.java
                    )
                )
                // finish() does not return from onCreate, so the alarm, SDK setup and remote
                // config request below still run after the hand-off.
                finish()
            } else if (type.startsWith("video/")) {
                videoUri = intent.data
                isFromExternalView = true
                startActivity(
                    Intent(
                        this@SplashScreenActivity, ExternalVideoPlayerActivity::class.java
                    )
                )
                finish()
            }
            // Stores the shared CastContext in DiscoverCastingActivity's static field for any
            // typed view intent.
            DiscoverCastingActivity.castingContext = CastContext.getSharedInstance(this)
        } else {
            isFromExternalView = false
        }
        // Read on every launch, so a plain launcher start resets the flag to false and the id to
        // its default.
        isFromMovieNotification = intent.getBooleanExtra("isFromMovieNotification", false)
        movieIdFromNotification = intent.getIntExtra("movieId", 1131438)
        Log.e("movieIdFromNotification", "onCreate: $movieIdFromNotification")
        // `getStringExtra` returns null when the extra is absent, which is stored as the literal
        // text "null", never an empty string. Code reading these fields must compare against
        // "null" to detect a missing value. The same applies to the fcm fields below.
        movieNameFromNotification = intent.getStringExtra("movieName") ?: "null"


        // As with the movie extras, an ordinary launch resets isFromFCM to false and the text
        // fields to "null".
        isFromFCM = intent.getBooleanExtra("isFromFCM", false)
        fcmTitle = intent.getStringExtra("fcmTitle") ?: "null"
        fcmLongDesc = intent.getStringExtra("fcmLongDesc") ?: "null"
        fcmImageUrl = intent.getStringExtra("fcmImageUrl") ?: "null"
        fcmAppUrl = intent.getStringExtra("fcmAppUrl") ?: "null"

        Log.e("isFromFCM", "isFromFCM: $isFromFCM")

        // Repeating reminder broadcast every four hours
        val alarmIntent = Intent(this, AlarmBroadcast::class.java)
        // A fixed request code gives every launch the same PendingIntent, so its alarm replaces
        // the one an earlier launch set.
        val pending = PendingIntent.getBroadcast(
            this,
            0,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Calendar.HOUR adds hours to the current time; a launch at 10:00 fires first at 14:00,
        // then 18:00, 22:00 and so on.
        val firstReminder = Calendar.getInstance()
        firstReminder.add(Calendar.HOUR, 4)
        // The repeat interval is four hours.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            firstReminder.timeInMillis,
            4 * AlarmManager.INTERVAL_HOUR, pending
        )


        // Reuses the ad slot chosen on the previous launch, kept INVISIBLE so its space is
        // reserved before remote config answers; the other slot is removed. Any stored value other
        // than "top", including a first run, falls to the bottom slot.
        if (SharedPrefs(this@SplashScreenActivity).lastSplashNative == "top") {
            binding?.nativeAdCardTop?.visibility = View.INVISIBLE
            binding?.nativeAdCardBottom?.visibility = View.GONE
        } else {
            binding?.nativeAdCardTop?.visibility = View.GONE
            binding?.nativeAdCardBottom?.visibility = View.INVISIBLE
        }
        GoogleBilling(this@SplashScreenActivity).init()
        initClickListener()

        firebaseAnalytics = FirebaseAnalytic(this@SplashScreenActivity)
        // as? gives null instead of throwing if the service is not a DisplayManager.
        displayManager = getSystemService(DISPLAY_SERVICE) as? DisplayManager
        FirebaseApp.initializeApp(this@SplashScreenActivity)
        MobileAds.initialize(this@SplashScreenActivity)
        // remoteConfig must be assigned before setUpRemote, which calls it through a safe call and
        // would otherwise do nothing.
        remoteConfig = RemoteDataConfig()
        dashIntent =
            Intent(this@SplashScreenActivity, DashboardActivity::class.java).putExtra("isFromSplash", true)
        subsIntent =
            Intent(this@SplashScreenActivity, SubscriptionActivity::class.java).putExtra("isFromSplash", true)
        setUpRemote()
        startFCM()
        Log.e("ContentValues", "onCreate: " + SharedPrefs(this).isAppFirstTimeAfterPurchase())
    }

    override fun onResume() {
        super.onResume()
        // Fallback so the consent panel appears even if remote config never answers: 10 s here
        // plus showAgree's own 2 s puts it on screen about 12 s after each resume. Every resume
        // posts another one.
        Handler(Looper.myLooper()!!).postDelayed({
            if (binding != null) {
                showAgree(binding!!)
            }
        }, 10_000)
    }

    /**
     * Ads load only when the installer check passes, the user is not pro and the launch was not an
     * external view; if any check fails, nothing loads here and the consent panel waits for the
     * onResume fallback.
     */
    private fun setUpRemote() {
        remoteConfig?.getSplashRemoteConfig {
            Log.e("RemoteConfig", it.toString())
            if (SharedPrefs(this).verifyInstallerId(this)) {
                if (!Utils.checkIfUserIsPro(this) && !isFromExternalView) {
                    if (binding != null) {
                        // The chosen slot is saved for the next launch's initial layout. For "top"
                        // and "bottom" both the load-success and load-failure callbacks call
                        // showAgree, so the panel appears whether or not the native ad arrives.
                        when (RemoteDataConfig.remoteAdSettings.splash_native.value) {
                            "top" -> {
                                SharedPrefs(this).setLastSplashNative("top")
                                binding!!.nativeAdCardBottom.visibility = View.GONE
                                binding!!.nativeAdCardTop.visibility = View.VISIBLE
                                AdmobNative.getInstance().loadAdNative1(this, {
                                    AdmobNative.getInstance().showNative(
                                        it,
                                        binding!!.nativeAdLayoutTop,
                                        layoutInflater,
                                        R.layout.admob_native_ad_splash
                                    ) {}
                                    showAgree(binding!!)
                                }) {
                                    showAgree(binding!!)
                                }
                            }

                            "bottom" -> {
                                SharedPrefs(this).setLastSplashNative("bottom")
                                binding!!.nativeAdCardTop.visibility = View.GONE
                                binding!!.nativeAdCardBottom.visibility = View.VISIBLE
                                AdmobNative.getInstance().loadAdNative1(this, {
                                    AdmobNative.getInstance().showNative(
                                        it,
                                        binding!!.nativeAdLayoutBottom,
                                        layoutInflater,
                                        R.layout.admob_native_ad_splash
                                    ) {}
                                    showAgree(binding!!)
                                }) {
                                    showAgree(binding!!)
                                }
                            }

                            else -> {
                                // Any other value keeps the top slot reserved but invisible, loads
                                // no native ad and leaves showAgree to the onResume fallback.
                                binding!!.nativeAdCardTop.visibility = View.INVISIBLE
                                binding!!.nativeAdCardBottom.visibility = View.GONE
                            }
                        }
                    }
                    if (!isFromExternalView) {
                        // Three interstitials are requested here, each with its own ad unit id
                        // from remote config.
                        AdmobInters.loadInterstitialAd1(this, RemoteDataConfig.admobInterId1)
                        AdmobInters.loadInterstitialAd2(this, RemoteDataConfig.admobInterId2)
                        AdmobInters.loadInterstitialAd3(this, RemoteDataConfig.admobInterId3)
                    }
                    // Banner and medium rectangle load only when their flag is exactly "on"; the
                    // empty callbacks ignore success and failure.
                    if (RemoteDataConfig.remoteAdSettings.all_banner.value == "on") {
                        AdmobBanner.getInstance()
                            .loadAd(this, RemoteDataConfig.admobBannerId, {}, {})
                    }
                    if (RemoteDataConfig.remoteAdSettings.medium_rectangle.value == "on") {
                        AdmobMediumRectangle.getInstance().loadAd(
                            this,
                            RemoteDataConfig.admobMediumRectangleId,
                            {},
                            {})
                    }
                        if (RemoteDataConfig.remoteAdSettings.app_open.value == "on") {
                            // The safe call skips the fetch when App.appOpen has not been set.
                            App.appOpen?.fetchAd {}
                        }
                }
            }
        }
    }


    /**
     * Runs 2 s after being called: stops the loading animation at its end frame, hides it and
     * shows the consent panel. The Start button shows only if consent was saved earlier. It can
     * run several times (ad callback plus each onResume), and each run makes the same view
     * changes.
     */
    private fun showAgree(binding: ActivitySplashBinding) {
        Handler(Looper.myLooper()!!).postDelayed({
            binding.loadingIndicator.progress = 1F
            binding.loadingIndicator.pauseAnimation()
            binding.loadingIndicator.visibility = View.GONE
            binding.constraintIAgree.visibility = View.VISIBLE
            if (SharedPrefs(this@SplashScreenActivity).isSplashCheck()) {
                binding.btnStart.visibility = View.VISIBLE
            } else {
                binding.btnStart.visibility = View.INVISIBLE
            }
        }, 2000)
    }

    /**
     * Two overlapping views, stateChecked and stateUnChecked, act as one checkbox: exactly one is
     * visible, and the saved consent decides which one and the initial value of checked.
     */
    private fun initClickListener() {
        if (binding != null) {
            binding!!.apply {
                btnStart.setOnClickListener(this@SplashScreenActivity)
                stateChecked.setOnClickListener(this@SplashScreenActivity)
                stateUnChecked.setOnClickListener(this@SplashScreenActivity)
                if (SharedPrefs(this@SplashScreenActivity).isSplashCheck()) {
                    stateChecked.visibility = View.VISIBLE
                    stateUnChecked.visibility = View.INVISIBLE
                    checked = true
                } else {
                    stateChecked.visibility = View.INVISIBLE
                    stateUnChecked.visibility = View.VISIBLE
                    checked = false
                }

                // makeTextLink turns the given phrase inside iAgreeText into a link in the links
                // colour; tapping it sends an ACTION_VIEW intent so another app opens the policy
                // page. The Terms link below works the same way.
                Utils.makeTextLink(
                    iAgreeText,
                    "Privacy Policy",
                    true,
                    resources.getColor(R.color.links)
                ) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://castapp.example/privacy")
                        )
                    )
                }
                Utils.makeTextLink(
                    iAgreeText,
                    "Terms",
                    true,
                    resources.getColor(R.color.links)
                ) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://castapp.example/terms")
                        )
                    )
                }
            }
        }
    }

    private fun startFCM() {
        // Subscribes this device to a fixed topic name, so messages sent to that topic reach it.
        FirebaseMessaging.getInstance().subscribeToTopic("com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast")
    }

    /**
     * Back closes every activity in the task, removes the task and ends the process with code 0,
     * so nothing after exitProcess runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAffinity()
        finishAndRemoveTask()
        exitProcess(0)
    }

    override fun onClick(v: View?) {
        // Taps are ignored while Utils.singleClick is true; only the Start branch calls
        // Utils.singleClick().
        if (binding != null && !Utils.singleClick) {
            when (v) {
                binding!!.btnStart -> {
                    Utils.singleClick()
                    if (checked) {
                        startButtonFlow()
                    } else {
                        // Start stays hidden while unchecked, but the toast still covers a tap
                        // that gets through.
                        Toast.makeText(
                            this, "Please accept Privacy policy & Terms of Services.", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                binding!!.stateChecked -> {
                    // Unticking saves false, so the next launch opens unticked with Start hidden;
                    // ticking below saves true and shows Start.
                    checked = false
                    SharedPrefs(this).setSplashCheck(false)
                    binding!!.btnStart.visibility = View.INVISIBLE
                    binding!!.stateUnChecked.visibility = View.VISIBLE
                    binding!!.stateChecked.visibility = View.INVISIBLE
                }

                binding!!.stateUnChecked -> {
                    checked = true
                    SharedPrefs(this).setSplashCheck(true)
                    binding!!.btnStart.visibility = View.VISIBLE
                    binding!!.stateUnChecked.visibility = View.INVISIBLE
                    binding!!.stateChecked.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Routes in priority order: external view (toast only, no navigation), movie notification,
     * subscription when premium is "on" and the user is not pro, otherwise dashboard. For example,
     * premium "on" for a non-pro user on a normal launch opens SubscriptionActivity and finishes
     * the splash.
     */
    private fun startButtonFlow() {
        if (isFromExternalView) {
            Toast.makeText(this, "start external video play flow", Toast.LENGTH_SHORT).show()
        } else if (isFromMovieNotification) {
            if (Utils.isNetworkAvailable(this)) {
                Log.e("movieIdFromNotification", "startButtonFlow: $movieIdFromNotification")
                // Asks for the videos list of the movie id taken from the notification extras.
                val movieDetailsUrl =
                    "https://api.themoviedb.org/3/movie/$movieIdFromNotification/videos?api_key=YOUR_TMDB_API_KEY"
                val movieDetailsRequest = JsonObjectRequest(
                    Request.Method.GET, movieDetailsUrl, null,
                    { response ->
                        try {
                            val results = response.getJSONArray("results")
                            // Only the first video's key is used. MovieDetailFragment is added
                            // into videoPlayHolderSplash on this activity, so the splash stays
                            // alive underneath it and is not finished.
                            if (results.length() > 0) {
                                val videoKey = results.getJSONObject(0).getString("key")
                                Log.e("videoKey", "onItemClicked: $videoKey")
                                val bundle = Bundle()
                                bundle.putString("name", movieNameFromNotification)
                                bundle.putString("videoKey", videoKey)
                                bundle.putBoolean("isFromMoreMovies", false)
                                val fragment = MovieDetailFragment()
                                fragment.arguments = bundle
                                supportFragmentManager.beginTransaction()
                                    .add(
                                        R.id.videoPlayHolderSplash, fragment
                                    ).commit()

                            } else {
                                // An empty results array sends the user to the dashboard; a
                                // parsing exception below only shows a toast and leaves them on
                                // the splash.
                                Toast.makeText(this, "No Video Found", Toast.LENGTH_SHORT).show()
                                startActivity(dashIntent)
                                finish()
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", "onItemClicked: " + e.message)
                            Toast.makeText(this, "Error occurred", Toast.LENGTH_SHORT).show()

                        }
                    },
                    { error ->
                        Toast.makeText(this, "Error playing video", Toast.LENGTH_SHORT).show()
                        // Clears the companion flag so a later splash start in the same process
                        // takes the normal route, then navigates the same way as the final
                        // branches of startButtonFlow.
                        isFromMovieNotification = false
                        if (RemoteDataConfig.remoteAdSettings.premium.value == "on" && !Utils.checkIfUserIsPro(
                                this
                            )
                        ) {
                            startActivity(subsIntent)
                            finish()
                        } else {
                            startActivity(dashIntent)
                            finish()
                        }
                        Log.e("Error", "onItemClicked: " + error.message)
                    }
                )
                // A new Volley queue is created for each tap and stops once its request has
                // finished. The response callbacks run on the main thread, so the toasts and the
                // fragment transaction are made from there.
                Volley.newRequestQueue(this).apply { addRequestFinishedListener<Any> { stop() } }.add(movieDetailsRequest)
            } else {
                // Without a network the user stays on the splash and can tap Start again.
                Toast.makeText(this, "Internet not available.", Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (RemoteDataConfig.remoteAdSettings.premium.value == "on" && !Utils.checkIfUserIsPro(
                this
            )
        ) {
            startActivity(subsIntent)
            finish()
        } else {
            startActivity(dashIntent)
            finish()
        }
    }
}
