/*
 * Runs a three-page ViewPager guide to screen mirroring that pages itself every four seconds, then
 * opens the system cast settings from its last page and shows whether mirroring is on. The pager
 * listener, the timer runnable and the button all read and write the shared currentPage and change
 * what the start button does. On return from cast settings, one of two launchers checks whether
 * the sharing service is running and how many displays exist, then sets the stored flag and the
 * button label. Banner, native and interstitial ads load only as remote settings allow, and never
 * for pro users.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.nativead.NativeAd
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityZenreVoBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.PagerAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.ScreenSharingForegroundService
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class ZenreVoActivity : AppCompatActivity(), View.OnClickListener, AdmobNative.LoadCallBack {
    /**
     * Inflated in onCreate and read everywhere through safe calls or !!, so any access before
     * onCreate would see null.
     */
    var binding: ActivityZenreVoBinding? = null
    /**
     * Set to three page layouts in onCreate; its size decides which page is last and bounds
     * movePagerToNext.
     */
    private var layouts: IntArray? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted runnables run on the UI thread.
     */
    private val handler = Handler()
    /**
     * The auto-advance task. It is removed when the last page is selected and in onDestroy.
     */
    var runnable: Runnable? = null
    /**
     * Written by the timer runnable, by onPageScrolled and by movePagerToNext, so the auto-advance
     * goes on from wherever a swipe or tap left the pager.
     */
    var currentPage = 0
    /**
     * Launched when the label does not read stop. It is the only path that shows the
     * connection-success dialog.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (ScreenSharingForegroundService.isRunning()) {
            // A running sharing service is treated as not mirroring over cast, so the flag is
            // cleared and the label asks to start.
            SharedPrefs(this).isMirroringConnected = false
            if (binding != null) {
                binding!!.textViewStart.text = getString(R.string.start_mirroring_wifi)
            }
        } else {
            // Exactly two displays counts as connected. With one display, or a null manager or
            // display array, the else branch clears the flag.
            if (SplashScreenActivity.displayManager != null && SplashScreenActivity.displayManager!!.displays != null && SplashScreenActivity.displayManager!!.displays.size == 2) {
                SharedPrefs(this).isMirroringConnected = true
                Utils.showConnectionSuccessDialog(this)
                binding?.textViewStart?.let {
                    it.setText(getString(R.string.stop_mirroring_wifi))
                }
            } else {
                SharedPrefs(this).isMirroringConnected = false
                if (binding != null) {
                    binding!!.textViewStart.text = getString(R.string.start_mirroring_wifi)
                }
            }
        }
    }

    /**
     * Launched when the label reads stop. It uses the same three-way decision as resultLauncher
     * but shows no dialog.
     */
    private val resultLauncherStop = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (ScreenSharingForegroundService.isRunning()) {
            SharedPrefs(this).isMirroringConnected = false
            binding?.textViewStart?.text = getString(R.string.start_mirroring_wifi)
        } else {
            if (SplashScreenActivity.displayManager != null && SplashScreenActivity.displayManager!!.displays != null && SplashScreenActivity.displayManager!!.displays.size == 2) {
                SharedPrefs(this).isMirroringConnected = true
                binding?.textViewStart?.text = getString(R.string.stop_mirroring_wifi)
            } else {
                SharedPrefs(this).isMirroringConnected = false
                binding?.textViewStart?.text = getString(R.string.start_mirroring_wifi)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZenreVoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The array order is the page order, so index 2 is the page from which cast settings can
        // be opened.
        layouts = intArrayOf(
            R.layout.tv_mirroring_one,
            R.layout.tv_mirroring_two,
            R.layout.tv_mirroring_three
        )

        binding?.let { binding ->
            binding.btnStart.setOnClickListener {
                // Until the last page is selected, the button only advances the pager.
                movePagerToNext(binding)
            }
            val viewPager = binding.viewPager
            viewPager.adapter = PagerAdapter(layouts!!, this)
            binding.dotsIndicator?.attachTo(viewPager)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The listener reports the leftmost visible page while a swipe is under way,
                    // so currentPage follows manual swipes too.
                    currentPage = position
                }

                override fun onPageSelected(position: Int) {
                    // On the last page the auto-advance stops and the label shows the likely
                    // state. The button is then routed to onClick, which matches it as btnStart.
                    if (position == layouts!!.size - 1) {
                        handler.removeCallbacks(runnable!!)
                        // Uses the same test as the launchers: no sharing service and exactly two
                        // displays means stop is offered.
                        if (!ScreenSharingForegroundService.isRunning() && SplashScreenActivity.displayManager != null && SplashScreenActivity.displayManager!!.displays != null && SplashScreenActivity.displayManager!!.displays.size == 2) {
                            binding.textViewStart.text = getString(R.string.stop_mirroring_wifi)
                        } else {
                            binding.textViewStart.text = getString(R.string.start_mirroring_wifi)
                        }
                        binding.btnStart.setOnClickListener(this@ZenreVoActivity)
                    } else {
                        // Leaving the last page puts back the Next label and the advance listener,
                        // because selecting the last page replaced the click listener.
                        binding.textViewStart.text = getString(R.string.next)
                        binding.btnStart.setOnClickListener {
                            movePagerToNext(binding)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // runnable is set inside changePic before anything is posted, so onPageSelected's
        // runnable!! finds it set by the time any page is selected.
        changePic()
        binding?.toolbar?.let {
            it.title.text = getString(R.string.app_name)
            it.back.setOnClickListener(this)
            it.crown.setOnClickListener(this)
            // The crown is hidden when the premium setting is "off", when there is no network, or
            // when the user is already pro.
            if (RemoteDataConfig.remoteAdSettings.premium.value == "off" || !Utils.isNetworkAvailable(
                    this@ZenreVoActivity
                ) || Utils.checkIfUserIsPro(this@ZenreVoActivity)
            ) binding?.toolbar?.crown?.visibility = View.GONE
        }
        if (RemoteDataConfig.remoteAdSettings.wifi_inter.value == "on") {
            if (!Utils.checkIfUserIsPro(this@ZenreVoActivity)) {
                // The loading dialog covers the screen while the interstitial loads.
                val dialog = AdmobLoadingDialog(this@ZenreVoActivity)
                dialog.show()
                AdmobInters.load3AdsOnDemandIfNotLoaded(this, {
                    // An interstitial is shown only when the counter has reached 3; the counter is
                    // reset to 0 as the ad is asked for, and again after it closes.
                    // Both the success and the failure load callbacks run the same check.
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this, {
                            // Dismiss only when the dialog is still showing and attached to a
                            // window, so a dialog that is already gone is not dismissed again.
                            if (dialog.isShowing && dialog.window != null) {
                                dialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, {

                        }, {
                            if (dialog.isShowing && dialog.window != null) {
                                dialog.dismiss()
                            }
                        })

                    }
                }, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this, {
                            if (dialog.isShowing && dialog.window != null) {
                                dialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, {

                        }, {
                            if (dialog.isShowing && dialog.window != null) {
                                dialog.dismiss()
                            }
                        })

                    }
                })
            }
        }
    }

    /**
     * Example: at item 1 the new page is 2 and is set; at item 2 the new page is 3, which is not
     * below 3, so the pager stays put. currentPage is still incremented in both cases.
     */
    private fun movePagerToNext(binding: ActivityZenreVoBinding) {
        currentPage += 1
        val newPage = binding.viewPager.currentItem + 1
        if (newPage < layouts!!.size) {
            binding.viewPager.currentItem = newPage
        }
    }

    // Called when the view becomes visible to the user
    override fun onResume() {
        super.onResume()
        // banner ad on resume
        binding?.let {
            binding?.bannerFrame?.let {
                // The banner is requested again on every resume.
                AdmobBanner.getInstance().showBannerAd(this, it)
            }
        }
        binding?.let {
            // The activity registers itself as the native ad callback so that onLoaded can render
            // a late-loading ad. When ads are off or the user is pro, the whole card is hidden.
            if (RemoteDataConfig.remoteAdSettings.wifi_native.value == "on" && !Utils.checkIfUserIsPro(
                    this@ZenreVoActivity
                )
            ) {
                AdmobNative.getInstance().setCallback(this)
                AdmobNative.getInstance().showNativeShuffle(
                    binding?.nativeAdFrame!!,
                    layoutInflater,
                    R.layout.admob_native_ad_without_media,
                    {

                    }) {

                }
            } else binding?.nativeAdCard?.visibility = View.GONE
        }
        // This interstitial runs only while the global isBackPressedForInter flag is set, for
        // example by onBackPressed on the last page.
        if (RemoteDataConfig.remoteAdSettings.inner_premium_cross_inter.value == "on") {
            if (Utils.isBackPressedForInter) {
                if (!Utils.checkIfUserIsPro(this@ZenreVoActivity)) {
                    // The flag is cleared before loading, so one back press gives at most one ad
                    // attempt.
                    Utils.isBackPressedForInter = false
                    val dialog = AdmobLoadingDialog(this@ZenreVoActivity)
                    dialog.show()
                    AdmobInters.load3AdsOnDemandIfNotLoaded(this, {
                        if (AdmobInters.mCounter == 3) {
                            AdmobInters.showAdmobInterPriorityWise(this, {
                                if (dialog.isShowing && dialog.window != null) {
                                    dialog.dismiss()
                                }
                                AdmobInters.mCounter = 0
                            }, {

                            }, {
                                if (dialog.isShowing && dialog.window != null) {
                                    dialog.dismiss()
                                }
                            })

                        }
                    }, {
                        if (AdmobInters.mCounter == 3) {
                            AdmobInters.showAdmobInterPriorityWise(this, {
                                if (dialog.isShowing && dialog.window != null) {
                                    dialog.dismiss()
                                }
                                AdmobInters.mCounter = 0
                            }, {

                            }, {
                                if (dialog.isShowing && dialog.window != null) {
                                    dialog.dismiss()
                                }
                            })

                        }
                    })
                }
            }
        }
    }

    /**
     * Trace: currentPage 0 shows item 0 and becomes 1, then reposts after 4000 ms; the next run
     * shows item 1 (2), then item 2 (3). At 3 it resets to 0 and stops without reposting.
     */
    private fun changePic() {
        runnable = object : Runnable {
            override fun run() {
                binding?.viewPager?.setCurrentItem(currentPage++, true)
                // The literal 3 matches the number of pages in layouts.
                if (currentPage == 3) {
                    currentPage = 0
                    handler.removeCallbacks(this)
                } else handler.postDelayed(this, 4000)
            }
        }
        handler.post(runnable!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending post so the runnable does not touch the pager after the activity is
        // destroyed.
        runnable?.let { handler.removeCallbacks(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Index 2 is the last page. Leaving from there sets the flag that a resumed screen reads
        // for its cross interstitial.
        if (binding?.viewPager?.currentItem == 2) {
            Utils.isBackPressedForInter = true
            finish()
        } else super.onBackPressed()
    }

    override fun onClick(v: View?) {
        binding?.let { binding ->
            if (!Utils.singleClick) {
                if (v == binding.toolbar.back) {
                    onBackPressed()
                } else if (v == binding.toolbar.crown) {
                    Utils.singleClick()
                    val intent = Intent(
                        this@ZenreVoActivity,
                        SubscriptionActivity::class.java
                    )
                    startActivity(intent)
                } else if (v == binding.btnStart) {
                    Utils.singleClick()
                    if (Utils.isNetworkAvailable(this@ZenreVoActivity)) {
                        try {
                            // The current label chooses the launcher, so the result handler that
                            // runs depends on what the button showed.
                            if (binding.textViewStart.text == getString(R.string.stop_mirroring_wifi)) {
                                resultLauncherStop.launch(Intent(Settings.ACTION_CAST_SETTINGS))
                            } else resultLauncher.launch(Intent(Settings.ACTION_CAST_SETTINGS))
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@ZenreVoActivity,
                                "Mirroring not Supported",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // Without a network, cast settings are never opened.
                        Toast.makeText(
                            this@ZenreVoActivity,
                            "Connect to Wi-Fi",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Called by AdmobNative after onResume registered this activity. It renders into the same
     * frame with the same layout as showNativeShuffle.
     */
    override fun onLoaded(nativeAd: NativeAd) {
        binding?.let {
            binding?.nativeAdFrame?.let {
                AdmobNative.getInstance().showNative(
                    nativeAd,
                    it,
                    layoutInflater,
                    R.layout.admob_native_ad_without_media
                ) {

                }
            }
        }
    }
}
