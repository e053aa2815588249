/*
 * Runs the app's home screen: a grid of cards that open casting, mirroring, photo, video and movie
 * screens, plus a trending-video row and a popular-movie row loaded over the network. onCreate
 * inflates the views, stores the Cast context, registers a connectivity receiver and starts both
 * fetches. Each fetch publishes Resource states into its own LiveData, which separate observer
 * classes render. onCreate and onResume also decide, from remote settings and the user's pro
 * status, which interstitial, banner and native ads to load or show. Every tap goes through one
 * onClick, which either opens another screen or, while a connection is active, offers to end it;
 * companion fields carry the native-ad flag, the movie list and the shimmer callback across
 * instances.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.cast.framework.CastContext
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobCollapsibleBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.DailyMotionModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver.NetworkChangeReceiver
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet.ExitBottomSheet
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet.StopMirroringDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.DiscoverCastingActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments.MoreMoviesFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments.MovieDetailFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Resource
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.ScreenSharingForegroundService
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.TMDBResponse
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import org.json.JSONObject

/**
 * Acts as the click listener for every dashboard card, as the connectivity listener for
 * NetworkChangeReceiver, and as the AdmobNative load callback through onLoaded. Its views live in
 * binding, which stays null until onCreate inflates the layout, so most methods go through
 * binding?.let and do nothing before that.
 */
class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    NetworkChangeReceiver.OnNetworkChangeListener, AdmobNative.LoadCallBack {

    var binding: ActivityDashboardBinding? = null
    private var isActivityRunning = false
    /**
     * lateinit and created in onCreate, so the unregister in onDestroy depends on onCreate having
     * run first.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private var isAdmobReady = ""

    /**
     * onNetworkChanged fetches trending videos again only while this list is empty.
     */
    var tempListTrending = ArrayList<DailyMotionModel.Items>()

    /**
     * _trendingVideos is written only through fetchDailymotionVideos; the read-only trendingVideos
     * view of the same object is what onCreate observes.
     */
    private val _trendingVideos = MutableLiveData<Resource<ArrayList<DailyMotionModel.Items>>>()
    private val trendingVideos: LiveData<Resource<ArrayList<DailyMotionModel.Items>>> = _trendingVideos

    /**
     * Each fetchPopularMovies call moves _movies to Loading and then to Success or Error; movies
     * is the same object under a second name and is the one observed in onCreate.
     */
    private val _movies = MutableLiveData<Resource<List<MoviesModel>>>()
    private val movies: MutableLiveData<Resource<List<MoviesModel>>> = _movies

    /**
     * Stays true for 200 ms after onCreate. While it is true onNetworkChanged ignores every
     * callback, because onCreate has already started both fetches and a connectivity receiver can
     * be called as soon as it is registered.
     */
    private var isFirstTime = true

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The Cast context is kept on DiscoverCastingActivity's companion; the stop dialogs in
        // onClick end sessions through its sessionManager, so it has to be set before any card can
        // be tapped.
        DiscoverCastingActivity.castingContext = CastContext.getSharedInstance(this@DashboardActivity)

        // This lambda is stored in the companion so code holding no reference to this activity can
        // hide the trending shimmer. It is reassigned on every onCreate, so it always targets the
        // newest binding, and cleared in onDestroy.
        stopTrendingShimmer = {
            binding?.shimmerTrending?.visibility = View.GONE
        }

        networkChangeReceiver = NetworkChangeReceiver()
        networkChangeReceiver.setOnNetworkChangeListener(this)
        registerNetworkReceiver()

        // Posted on the main looper. Example: a connectivity callback arriving 50 ms after
        // onCreate is ignored, while one arriving at 300 ms refetches whichever list is still
        // empty.
        Handler(Looper.myLooper()!!).postDelayed({
            isFirstTime = false
        }, 200)
        // The first-time flag is cleared as soon as the dashboard is created.
        SharedPrefs(this@DashboardActivity).setUserFirstTime(false)
        setUpCardClickListeners()

        // Both fetches start before the observers below are attached. Nothing is lost, because
        // LiveData keeps its latest value and hands it to an observer once the observer becomes
        // active.
        fetchDailymotionVideos()
        fetchPopularMovies()

        /** Ad Stuff */
        if (SplashScreenActivity.isFromMovieNotification && RemoteDataConfig.remoteAdSettings.movie_notification_inter.value == "on" && !Utils.checkIfUserIsPro(
                this@DashboardActivity
            )
        ) {
            // Reached only when the app was opened from a movie notification,
            // movie_notification_inter is "on" and the user is not pro. A loading dialog covers
            // the screen while interstitial 5 loads on demand; the dialog closes when the ad is
            // dismissed, when it fails to show, or when the load itself fails.
            val loadingDialog = AdmobLoadingDialog(this@DashboardActivity)
            loadingDialog.show()
            AdmobInters.loadInterstitialAd5OnDemand(
                this@DashboardActivity,
                RemoteDataConfig.admobInterId5,
                {
                    // Shows the ad just loaded into AdmobInters.admobInterstitialAd5 under slot 5;
                    // the impression callback is empty.
                    AdmobInters.showAdmobInterSpecificId(this@DashboardActivity,
                        5,
                        AdmobInters.admobInterstitialAd5,
                        dismissedListener = {
                            loadingDialog.dismiss()
                        },
                        impressionListener = {
                        },
                        failedListener = {
                            loadingDialog.dismiss()
                        })
                },
                {
                    loadingDialog.dismiss()
                }
            )
        }
        // Splash interstitial. It needs the isFromSplash extra, splash_inter set to "on" and a
        // non-pro user, with SplashScreenActivity.isSplashInterShownOnSubs,
        // isFromMovieNotification and isFromExternalView all false.
        if (intent.hasExtra("isFromSplash") && RemoteDataConfig.remoteAdSettings.splash_inter.value == "on"
            && !Utils.checkIfUserIsPro(this@DashboardActivity) && !SplashScreenActivity.isSplashInterShownOnSubs && !SplashScreenActivity.isFromMovieNotification && !SplashScreenActivity.isFromExternalView
        ) {
            val loadingDialog = AdmobLoadingDialog(this@DashboardActivity)
            loadingDialog.show()
            // The success callback and the failure callback of load3AdsOnDemandIfNotLoaded run the
            // same code. Each one shows an ad by priority only when AdmobInters.mCounter equals 3
            // and does nothing for any other value.
            AdmobInters.load3AdsOnDemandIfNotLoaded(this@DashboardActivity,{
                if (AdmobInters.mCounter == 3) {
                    // Dismissal and a failed show both close the loading dialog; the impression
                    // callback is left empty.
                    AdmobInters.showAdmobInterPriorityWise(this@DashboardActivity, {  // on dismiss
                        loadingDialog.dismiss()
                    }, {   // on impression
                    }, {   // on failed ad show
                        loadingDialog.dismiss()
                    })
                }
            },{
                if (AdmobInters.mCounter ==3){
                    AdmobInters.showAdmobInterPriorityWise(this@DashboardActivity,{  // on dismiss
                        loadingDialog.dismiss()
                    },{   // on impression
                    },{   // on failed ad show
                        loadingDialog.dismiss()
                    })
                }
            })
        }

        // Checked independently of the splash branch above. It runs when
        // splash_premium_cross_inter is "on" and the launch came neither from a movie notification
        // nor from an external view. A pro user meeting these conditions gets neither an ad nor
        // the notification request, because the else below belongs to this outer if.
        if (RemoteDataConfig.remoteAdSettings.splash_premium_cross_inter.value == "on" && !SplashScreenActivity.isFromMovieNotification && !SplashScreenActivity.isFromExternalView) {
            if (!Utils.checkIfUserIsPro(this@DashboardActivity)) {
                val loadingDialog = AdmobLoadingDialog(this@DashboardActivity)
                loadingDialog.show()
                // Same load-then-show pattern as the splash branch: an ad is shown only when
                // mCounter equals 3, and both dialog callbacks close the loading dialog.
                AdmobInters.load3AdsOnDemandIfNotLoaded(this@DashboardActivity,{
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this@DashboardActivity, {  // on dismiss
                            loadingDialog.dismiss()
                        }, {   // on impression
                        }, {   // on failed ad show
                            loadingDialog.dismiss()
                        })
                    }
                },{
                    if (AdmobInters.mCounter ==3){
                        AdmobInters.showAdmobInterPriorityWise(this@DashboardActivity,{  // on dismiss
                            loadingDialog.dismiss()
                        },{   // on impression
                        },{   // on failed ad show
                            loadingDialog.dismiss()
                        })
                    }
                })
            }
        } else {
            // The permission exists from API level 33. The result callback ignores the outcome.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The request is made only while POST_NOTIFICATIONS is not granted, so on a device
                // where the user already allowed it later launches skip it.
                if (!PermissionX.isGranted(this@DashboardActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                    PermissionX.init(this)
                        .permissions(Manifest.permission.POST_NOTIFICATIONS)
                        .request { allGranted, grantedList, deniedList ->
                        }
                }
            }
        }

        // Observe Trending Videos and Movies from TMDB
        binding?.let { binding ->
            trendingVideos.observe(this, LifecycleObserverAdapter(DashboardTrendingObserver(binding, this)))
            // As with the trending observer above, each observer receives the binding and this
            // activity. Observing with this activity as owner means updates arrive only while it
            // is at least started, and the registration ends when it is destroyed.
            movies.observe(this, LifecycleObserverAdapter(DashboardMoviesObserver(binding, this)))
        }

        if (binding != null) {
            // The collapsible banner loads into adView only when dash_collapsible is "on" and the
            // user is not pro. The first three callbacks are empty; the fourth shrinks the scroll
            // view.
            if (RemoteDataConfig.remoteAdSettings.dash_collapsible.value == "on" && !Utils.checkIfUserIsPro(
                    this@DashboardActivity
                )
            ) AdmobCollapsibleBanner.getInstance()
                .loadAdmobCollapsible(this@DashboardActivity, binding!!.adView, {

                }, {

                }, {

                }, {
                    // Example: on a display 2400 px tall the scroll view gets 2400 / 2 - 180 =
                    // 1020 px. Integer division drops the half pixel, so a 2401 px display also
                    // gives 1020.
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val screenHeight = displayMetrics.heightPixels

                    // Assigning layoutParams back to the view is what applies the new height;
                    // changing the height field alone does not lay the view out again.
                    val layoutParams = binding!!.scrollView.layoutParams
                    layoutParams.height =
                        (screenHeight / 2) - 180  // Set to half of the screen height, less 180 px
                    binding!!.scrollView.layoutParams = layoutParams
                })

            // isNativeFirstTimeLoad lives in the companion, so it outlasts this activity being
            // finished and created again. While it is false this onCreate loads the ad: success
            // sets it true and failure sets it false. Once it is true, later onCreate calls skip
            // loading and onResume shows an ad through showNativeShuffle.
            if (!isNativeFirstTimeLoad) {
                // The first load is shown as it arrives, through onLoaded.
                AdmobNative.getInstance().setCallback(this@DashboardActivity)
                // loadNativeAds23 gets the native ids admobNativeId2 and admobNativeId3 and the
                // no-media layout. If dash_native is not "on" or the user is pro, the native card
                // is hidden instead.
                if (RemoteDataConfig.remoteAdSettings.dash_native.value == "on" && !Utils.checkIfUserIsPro(
                        this@DashboardActivity
                    )
                ) AdmobNative.getInstance()
                    .loadNativeAds23(
                        this@DashboardActivity,
                        binding!!.nativeAdFrame,
                        layoutInflater,
                        R.layout.admob_native_ad_without_media,
                        RemoteDataConfig.admobNativeId2,
                        RemoteDataConfig.admobNativeId3,
                        {
                            isNativeFirstTimeLoad = true
                        },
                        {
                            isNativeFirstTimeLoad = false
                        })
                else {
                    binding?.nativeAdCard?.visibility = View.GONE
                }
            }
        }

        // The crown is hidden only for a pro user when the premium setting is not "on"; with
        // premium "on", pro users keep it too.
        if (Utils.checkIfUserIsPro(this@DashboardActivity) && RemoteDataConfig.remoteAdSettings.premium.value != "on") binding?.toolbar?.crown?.visibility = View.GONE
    }



    /**
     * Looks up the videos of the TMDB movie with this id and opens the first one. The id goes into
     * the request path, and on a non-empty response the first entry's key and the given name are
     * passed to MovieDetailFragment. The request runs asynchronously, and its callbacks run later
     * on the main thread.
     */
    fun onItemClicked(id: String,name: String) {
        val apiKey = "YOUR_TMDB_API_KEY"
        val url = "https://api.themoviedb.org/3/movie/$id/videos?api_key=$apiKey"

        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                try {
                    // getJSONArray and getString throw when results or key is missing, and the
                    // catch turns that into an "Error occurred" toast. An empty results array
                    // gives "No Video Found" instead.
                    val results = response.getJSONArray("results")
                    if (results.length() > 0) {
                        val firstResult = results.getJSONObject(0)
                        val key = firstResult.getString("key")
                        Log.e("videoKey", "onItemClicked: $key")

                        // Arguments for MovieDetailFragment: the title, the video key, and
                        // isFromMoreMovies set to true.
                        val bundle = Bundle()
                        bundle.putString("name", name)
                        bundle.putString("videoKey", key)
                        bundle.putBoolean("isFromMoreMovies", true)

                        val fragment = MovieDetailFragment()
                        fragment.arguments = bundle

                        // Uses add rather than replace, so anything already in videoPlayHolder
                        // stays underneath the new fragment.
                        supportFragmentManager.beginTransaction()
                            .add(R.id.videoPlayHolder, fragment).commit()
                    } else {
                        Toast.makeText(this@DashboardActivity, "No Video Found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "onItemClicked: ${e.message}")
                    Toast.makeText(this@DashboardActivity, "Error occurred", Toast.LENGTH_SHORT).show()
                }
            },
            { error ->
                Toast.makeText(this@DashboardActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
                // Every Volley failure, whatever its cause, produces the connection toast above
                // and this log line.
                Log.e("Error", "onItemClicked: ${error.message}")
            }
        )

        // A new Volley request queue is created for every tap and stops once its request has
        // finished.
        val queue = Volley.newRequestQueue(this@DashboardActivity)
        queue.addRequestFinishedListener<Any> { queue.stop() }
        queue.add(jsonObjectRequest)

        // The analytics event is sent at tap time, before any response arrives, and is skipped
        // when firebaseAnalytics is null.
        SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic("movies_item_clicked28","opened")
    }
    /**
     * Sends both toolbar icons and every card and see-all link to onClick; a view left out here
     * never reaches it.
     */
    private fun setUpCardClickListeners() {
        binding?.let { binding ->
            binding.toolbar.drawerIcon.setOnClickListener(this)
            binding.toolbar.crown.setOnClickListener(this)
            binding.wifiCard.setOnClickListener(this)
            binding.tvMirroringCard.setOnClickListener(this)
            binding.mobileMirroringCard.setOnClickListener(this)
            binding.photosCard.setOnClickListener(this)
            binding.videosCard.setOnClickListener(this)
            binding.seeAllText.setOnClickListener(this)
            binding.seeAllMovies.setOnClickListener(this)
            binding.connectionCard.setOnClickListener(this)
        }
    }

    override fun onStart() {
        super.onStart()
        isActivityRunning = true
    }

    override fun onPause() {
        super.onPause()
        isActivityRunning = false
    }

    override fun onResume() {
        super.onResume()
        // isFromExternalView is cleared 200 ms later rather than now, so the interstitial check
        // further down in this same onResume still sees the value it had on entry.
        Handler(Looper.myLooper()!!).postDelayed({

            SplashScreenActivity.isFromExternalView = false
        }, 200)
        // Called before the connection card below reads the stored Cast and mirroring flags.
        Utils.checkIsMirroringConnected(this@DashboardActivity)

        // The card shows the not-connected state only when none of Cast, system mirroring or the
        // screen-sharing service is active; any one of them gives the connected image and "Tap to
        // disconnect".
        binding?.let { binding ->
            if (!SharedPrefs(this@DashboardActivity).isChromeCastConnected() && !SharedPrefs(
                    this@DashboardActivity
                ).isMirroringConnected() && !ScreenSharingForegroundService.isRunning()
            ) {
                deviceNotConnected(binding)
            } else {
                binding.connectionImage.setImageDrawable(resources.getDrawable(R.drawable.device_connected_image))
                binding.deviceConnection.setText("Device is Connected")
                binding.tapConnection.setText("Tap to disconnect")
            }

            // Only the exact value "off" shows this banner. With "on" the collapsible banner from
            // onCreate is used instead, and any other value shows neither.
            if (RemoteDataConfig.remoteAdSettings.dash_collapsible.value == "off") {
                AdmobBanner.getInstance().showBannerAd(this@DashboardActivity, binding.bannerFrame)
            }
            // Taken on dashboards created after a successful native load; the first load is shown
            // through onLoaded instead.
            if (isNativeFirstTimeLoad) {
                AdmobNative.getInstance().setCallback(this)
                AdmobNative.getInstance().showNativeShuffle(
                    binding.nativeAdFrame,
                    layoutInflater,
                    R.layout.admob_native_ad_without_media,
                    {

                    },
                    {
                        // On a shuffle failure, the flag is cleared so the next onCreate loads
                        // again. The card is hidden, and the frame is emptied to clear
                        // any previous ad view.
                        isNativeFirstTimeLoad = false
                        binding.nativeAdCard.visibility = View.GONE
                        binding.nativeAdFrame.removeAllViews()
                    })
            }
        }

        // Back interstitial. It runs when inner_premium_cross_inter or screen_mirroring_inter_back
        // is "on", Utils.isBackPressedForInter is set, the user is not pro and the launch did not
        // come from an external view.
        if ((RemoteDataConfig.remoteAdSettings.inner_premium_cross_inter.value == "on" || RemoteDataConfig.remoteAdSettings.screen_mirroring_inter_back.value == "on") && Utils.isBackPressedForInter && !Utils.checkIfUserIsPro(
                this@DashboardActivity
            ) && !SplashScreenActivity.isFromExternalView
        ) {
            // Cleared before loading, so that a later onResume, such as the one that follows the
            // full-screen ad closing, does not start a second load; the dismiss and failure
            // callbacks clear it again.
            Utils.isBackPressedForInter = false
            val loadingDialog = AdmobLoadingDialog(this@DashboardActivity)
            loadingDialog.show()
            AdmobInters.load3AdsOnDemandIfNotLoaded(this@DashboardActivity,{
                if (AdmobInters.mCounter == 3) {
                    AdmobInters.showAdmobInterPriorityWise(this@DashboardActivity, {  // on dismiss
                        Utils.isBackPressedForInter = false
                        loadingDialog.dismiss()
                    }, {   // on impression
                    }, {   // on failed ad show
                        Utils.isBackPressedForInter = false
                        loadingDialog.dismiss()
                    })
                }
            },{
                if (AdmobInters.mCounter ==3){
                    AdmobInters.showAdmobInterPriorityWise(this@DashboardActivity,{  // on dismiss
                        Utils.isBackPressedForInter = false
                        loadingDialog.dismiss()
                    },{   // on impression
                    },{   // on failed ad show
                        Utils.isBackPressedForInter = false
                        loadingDialog.dismiss()
                    })
                }
            })
        }

    }

    private fun showAD() {
        if (isActivityRunning) {
            when (isAdmobReady) {
                "notReady" -> {
                    Log.e("adstatus", "setAdStatus: NOT READY")
                }
                "ready" -> {
                    Log.e("adstatus", "setAdStatus: READY")
                }
                "alreadyshown" -> {
                    Log.e("adstatus", "setAdStatus: ALREADY SHOWN")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A trailer or the movies list shown over the dashboard takes back first and removes itself.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) return super.onBackPressed()
        // While the screen-sharing service runs, the dashboard finishes without asking. Otherwise
        // the exit bottom sheet decides.
        if (ScreenSharingForegroundService.isRunning()) {
            finish()
        } else ExitBottomSheet().show(supportFragmentManager, "exitBottomSheet")
    }

    private fun shareApp() {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.app_name)
            )
            val shareText = """
                        
Share this code with your friends to let them view your screen.

https://play.google.com/store/apps/details?id=com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast
                        """.trimIndent()
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            resultLauncher.launch(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The cast settings screen opened from onClick returns here, and the
     * callback rechecks mirroring whatever the result was.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            Utils.checkIsMirroringConnected(this@DashboardActivity)
        }

    /**
     * While Utils.singleClick is true, every tap is ignored; each branch calls Utils.singleClick()
     * before it acts. when(v) compares the tapped view with the bound views, and a view with no
     * matching branch does nothing.
     */
    override fun onClick(v: View?) {
        binding?.let { binding ->
            if (!Utils.singleClick) {
                when (v) {
                    binding.toolbar.drawerIcon -> {
                        Utils.singleClick()
                        startActivity(Intent(this@DashboardActivity, DrawerActivity::class.java))
                    }

                    binding.toolbar.crown -> {
                        Utils.singleClick()
                        startActivity(
                            Intent(
                                this@DashboardActivity,
                                SubscriptionActivity::class.java
                            )
                        )
                    }

                    // Offers to stop when a Cast session or the screen-sharing service is active;
                    // otherwise opens ZenreVoActivity.
                    binding.wifiCard -> {
                        Utils.singleClick()
                        if (SharedPrefs(this@DashboardActivity).isChromeCastConnected() || ScreenSharingForegroundService.isRunning()) {
                            StopMirroringDialog(
                                this@DashboardActivity,
                                yesClick = {
                                    if (SharedPrefs(this@DashboardActivity).isChromeCastConnected()) {
                                        // endCurrentSession(true) also stops casting on the
                                        // receiver. The stored Cast flag is then cleared and the
                                        // card is redrawn at once, since the dialog does not
                                        // trigger onResume.
                                        DiscoverCastingActivity.castingContext.sessionManager.endCurrentSession(
                                            true
                                        )
                                        SharedPrefs(this@DashboardActivity).setChromeCastConnected(
                                            false
                                        )
                                        binding?.let { deviceNotConnected(it) }
                                    } else if (ScreenSharingForegroundService.isRunning()) {
                                        // Ending the service's current room ends screen sharing.
                                        // Nothing is disconnected if currentRoom is null, but the
                                        // card is still set to not connected.
                                        ScreenSharingForegroundService.currentRoom?.disconnect()
                                        binding?.let { deviceNotConnected(it) }
                                    }
                                }).show()
                        } else {
                            startActivity(
                                Intent(
                                    this@DashboardActivity,
                                    ZenreVoActivity::class.java
                                )
                            )
                        }
                    }

                    // Offers to stop when Cast or system mirroring is flagged; otherwise opens
                    // MobileMirroringActivity. Inside the dialog the cases are tried in order:
                    // Cast first, then the screen-sharing service, then mirroring.
                    binding.mobileMirroringCard -> {
                        Utils.singleClick()
                        if (SharedPrefs(this@DashboardActivity).isChromeCastConnected() || SharedPrefs(
                                this@DashboardActivity
                            ).isMirroringConnected()
                        ) {
                            StopMirroringDialog(this@DashboardActivity,
                                yesClick = {
                                    if (SharedPrefs(this@DashboardActivity).isChromeCastConnected()) {
                                        DiscoverCastingActivity.castingContext.sessionManager.endCurrentSession(
                                            true
                                        )
                                        SharedPrefs(this@DashboardActivity).setChromeCastConnected(
                                            false
                                        )
                                        binding?.let { deviceNotConnected(it) }
                                    } else if (ScreenSharingForegroundService.isRunning()) {
                                        ScreenSharingForegroundService.currentRoom?.disconnect()
                                        binding?.let { deviceNotConnected(it) }
                                    } else if (SharedPrefs(this@DashboardActivity).isMirroringConnected()) {
                                        // Mirroring is ended through the system cast settings.
                                        // Without a network, only a "Connect to Wi-Fi" toast
                                        // appears.
                                        if (Utils.isNetworkAvailable(this@DashboardActivity)) {
                                            try {
                                                // On a device with no activity for
                                                // ACTION_CAST_SETTINGS the launch throws, and the
                                                // catch shows "Mirroring not Supported". On return,
                                                // resultLauncher rechecks mirroring.
                                                resultLauncher.launch(Intent(Settings.ACTION_CAST_SETTINGS))
                                            } catch (e: Exception) {
                                                Toast.makeText(
                                                    this@DashboardActivity,
                                                    "Mirroring not Supported",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Toast.makeText(
                                                this@DashboardActivity,
                                                "Connect to Wi-Fi",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }).show()
                        } else {
                            startActivity(
                                Intent(
                                    this@DashboardActivity,
                                    MobileMirroringActivity::class.java
                                )
                            )
                        }
                    }

                    // Offers to stop when system mirroring is flagged or the screen-sharing
                    // service runs; otherwise opens HowToUseCastingActivity. In the dialog,
                    // anything that is neither Cast nor the service falls through to the cast
                    // settings.
                    binding.tvMirroringCard -> {
                        Utils.singleClick()
                        if (SharedPrefs(this@DashboardActivity).isMirroringConnected() || ScreenSharingForegroundService.isRunning()) {
                            StopMirroringDialog(this@DashboardActivity,
                                yesClick = {
                                    if (SharedPrefs(this@DashboardActivity).isChromeCastConnected()) {
                                        DiscoverCastingActivity.castingContext.sessionManager.endCurrentSession(
                                            true
                                        )
                                        SharedPrefs(this@DashboardActivity).setChromeCastConnected(
                                            false
                                        )
                                        binding?.let { deviceNotConnected(it) }
                                    } else if (ScreenSharingForegroundService.isRunning()) {
                                        ScreenSharingForegroundService.currentRoom?.disconnect()
                                        binding?.let { deviceNotConnected(it) }
                                    } else {
                                        if (Utils.isNetworkAvailable(this@DashboardActivity)) {
                                            try {
                                                resultLauncher.launch(Intent(Settings.ACTION_CAST_SETTINGS))
                                            } catch (e: Exception) {
                                                Toast.makeText(
                                                    this@DashboardActivity,
                                                    "Mirroring not Supported",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Toast.makeText(
                                                this@DashboardActivity,
                                                "Connect to Wi-Fi",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }).show()
                        } else {
                            startActivity(
                                Intent(
                                    this@DashboardActivity,
                                    HowToUseCastingActivity::class.java
                                )
                            )
                        }
                    }

                    binding.photosCard -> {
                        Utils.singleClick()
                        startActivity(
                            Intent(
                                this@DashboardActivity,
                                PhotosActivity::class.java
                            )
                        )
                    }

                    binding.videosCard -> {
                        Utils.singleClick()
                        startActivity(
                            Intent(
                                this@DashboardActivity,
                                VideosActivity::class.java
                            )
                        )
                    }

                    // Both see-all links need a network; without one they show a toast and open
                    // nothing.
                    binding.seeAllText -> {
                        Utils.singleClick()
                        if (Utils.isNetworkAvailable(this@DashboardActivity)) {
                            startActivity(
                                Intent(
                                    this@DashboardActivity,
                                    DailyMotionVideosActivity::class.java
                                )
                            )
                        } else {
                            Toast.makeText(
                                this@DashboardActivity,
                                "Internet not available.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Adds MoreMoviesFragment over the dashboard in videoPlayHolder, with
                    // isFromDash set in its arguments.
                    binding.seeAllMovies -> {
                        Utils.singleClick()
                        if (Utils.isNetworkAvailable(this@DashboardActivity)) {
                            val bundle = Bundle()
                            bundle.putBoolean("isFromDash",true)
                            val fragment = MoreMoviesFragment()
                            fragment.arguments = bundle
                            if (!fragment.isAdded) {
                                supportFragmentManager.beginTransaction()
                                    .add(R.id.videoPlayHolder, fragment).commit()
                            }
                        }else{
                            Toast.makeText(
                                this@DashboardActivity,
                                "Internet not available.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Covers all three connection kinds: it offers to stop when any of them is
                    // active and otherwise opens ConnectionActivity. The dialog uses the same
                    // order as tvMirroringCard.
                    binding.connectionCard -> {
                        Utils.singleClick()
                        if (SharedPrefs(this@DashboardActivity).isChromeCastConnected() || SharedPrefs(
                                this@DashboardActivity
                            ).isMirroringConnected() || ScreenSharingForegroundService.isRunning()
                        ) {
                            StopMirroringDialog(this@DashboardActivity,
                                yesClick = {
                                if (SharedPrefs(this@DashboardActivity).isChromeCastConnected()) {
                                    DiscoverCastingActivity.castingContext.sessionManager.endCurrentSession(
                                        true
                                    )
                                    SharedPrefs(this@DashboardActivity).setChromeCastConnected(
                                        false
                                    )
                                    binding?.let { deviceNotConnected(it) }
                                } else if (ScreenSharingForegroundService.isRunning()) {
                                    ScreenSharingForegroundService.currentRoom?.disconnect()
                                    binding?.let { deviceNotConnected(it) }
                                } else {
                                    if (Utils.isNetworkAvailable(this@DashboardActivity)) {
                                        try {
                                            resultLauncher.launch(Intent(Settings.ACTION_CAST_SETTINGS))
                                        } catch (e: Exception) {
                                            Toast.makeText(
                                                this@DashboardActivity,
                                                "Mirroring not Supported",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            this@DashboardActivity,
                                            "Connect to Wi-Fi",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }).show()
                        } else {
                            startActivity(
                                Intent(
                                    this@DashboardActivity,
                                    ConnectionActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by every instance of the dashboard and kept for the life of the process.
     */
    companion object {

        var isNativeFirstTimeLoad: Boolean = false
        /**
         * onNetworkChanged fetches popular movies again only while this list is empty.
         */
        var tempListMovies = listOf<MoviesModel>()
        var stopTrendingShimmer: (() -> Unit)?=null
    }

    /**
     * Draws the card's not-connected state for onResume, the stop dialogs and onNetworkChanged. It
     * changes only the views, not any stored connection flag.
     */
    private fun deviceNotConnected(binding: ActivityDashboardBinding) {
        binding.connectionImage.setImageDrawable(resources.getDrawable(R.drawable.no_device_connected))
        binding.deviceConnection.setText("No Connected Device")
        binding.tapConnection.setText("Tap to connect")
    }

    // Function to show the disconnect mirroring dialog
    private fun showDisconnectMirroringDialog() {
        val builder = AlertDialog.Builder(this)

        // Inflate the custom layout
        val view = layoutInflater.inflate(R.layout.dialog_disconnect_mirroring, null)
        builder.setView(view)

        // Create the dialog
        val dialog = builder.create()

        // Set onClickListeners for the buttons
        view.findViewById<CardView>(R.id.continueCard).setOnClickListener {
            // Handle the "Continue Mirroring" button click
            dialog.dismiss()  // Close the dialog
        }

        view.findViewById<CardView>(R.id.disconnectCard).setOnClickListener {
            // Handle the "Disconnect Mirroring" button click
            dialog.dismiss()  // Close the dialog
        }

        // Set background and show dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Asks DailyMotionVideosActivity's shared fetch for "trailer" videos and stores each Resource
     * it delivers in _trendingVideos. Setting value directly requires the callback to run on the
     * main thread.
     */
    private fun fetchDailymotionVideos() {
        DailyMotionVideosActivity.fetchDailymotionVideos(this, "trailer") { _trendingVideos.value = it }
    }

    /**
     * Publishes Loading first, then a single Success with the parsed results or a single Error
     * carrying Volley's message. The observer in onCreate receives each of these states.
     */
    private fun fetchPopularMovies() {
        _movies.value = Resource.Loading
        val apiKey = "YOUR_TMDB_API_KEY"
        val url = "https://api.themoviedb.org/3/movie/popular?api_key=$apiKey"

        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                val data: TMDBResponse<MoviesModel> = response.toTMDBResponse()
                // An empty results array gives Success with an empty list, which leaves
                // tempListMovies eligible for a refetch in onNetworkChanged if the list stays
                // empty.
                _movies.value = Resource.Success(data.results)
            },
            { error ->
                _movies.value = Resource.Error("Error occurred: ${error.message}")
            }
        )

        // A fresh queue per call, which its own finished listener stops once this single request
        // completes.
        Volley.newRequestQueue(this).apply { addRequestFinishedListener<Any> { stop() } }.add(jsonObjectRequest)
    }

    // TMDBResponse extension function
    private inline fun <reified T> JSONObject.toTMDBResponse(): TMDBResponse<T> {
        // reified keeps T at runtime so that toObject can hand T::class.java to Gson. Example: a
        // results array of length 20 is mapped over indices 0 to 19, and each entry is parsed
        // separately. A missing page, total_results, total_pages or results key throws
        // JSONException.
        return TMDBResponse(
            page = this.getInt("page"),
            totalResults = this.getInt("total_results"),
            totalPages = this.getInt("total_pages"),
            results = (0 until this.getJSONArray("results").length()).map {
                this.getJSONArray("results").getJSONObject(it).toObject<T>()
            }
        )
    }

    // Extension function for converting JSONObject to custom object
    private inline fun <reified T> JSONObject.toObject(): T {
        // Converts the object back to a JSON string and lets Gson fill T's fields by name; fields
        // missing from the JSON are not set by Gson.
        return Gson().fromJson(this.toString(), T::class.java)
    }

    private fun registerNetworkReceiver() {
        // Listens for ConnectivityManager.CONNECTIVITY_ACTION broadcasts; NetworkChangeReceiver
        // reports them through onNetworkChanged.
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        // The receiver is registered here in onCreate and unregistered in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate and drops the companion's shimmer
        // lambda, which captures this activity's binding.
        unregisterReceiver(networkChangeReceiver)
        stopTrendingShimmer = null
    }

    /**
     * Ignored until isFirstTime is cleared. When the network returns, only the lists that are
     * still empty are fetched again; when it drops, the connection card is switched to its
     * not-connected state.
     */
    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        binding?.let { binding ->
            if (!isFirstTime) {
                if (isNetworkAvailable) {
                    if (tempListTrending.isEmpty()){
                        fetchDailymotionVideos()
                    }
                    if (tempListMovies.isEmpty()){
                        fetchPopularMovies()
                    }
                    } else {
                        deviceNotConnected(binding)
                }
            }
        }
    }

    /**
     * Called by AdmobNative after setCallback and renders the ad into nativeAdFrame with the
     * no-media layout; the completion callback is empty.
     */
    override fun onLoaded(nativeAd: NativeAd) {
        binding?.let { binding ->
            binding.nativeAdFrame?.let {
                AdmobNative.getInstance().showNative(
                    nativeAd, it, layoutInflater,
                    R.layout.admob_native_ad_without_media, {
                    }
                )
            }
        }
    }
}
