/*
 * Shows a how-to screen for casting, leads to the device discovery screen, and places ads around
 * it. onCreate inflates the view binding and sends the toolbar back button and the start button to
 * onClick. When a remote flag is on and the user is not pro, it also keeps a loading dialog up
 * while interstitials load. onResume refreshes the start/stop label from the stored cast state and
 * shows banner and native ads. It may also show one delayed interstitial after a back press.
 * onLoaded receives native ads once onResume has registered this activity through setCallback.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.nativead.NativeAd
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityHowToUseMirroringBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.DiscoverCastingActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class HowToUseCastingActivity : AppCompatActivity(), View.OnClickListener, AdmobNative.LoadCallBack {

    /**
     * Assigned in onCreate before anything reads it; later code uses safe calls.
     */
    var binding: ActivityHowToUseMirroringBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseMirroringBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setupToolbar()

        binding?.let {
            it.btnStart?.setOnClickListener(this@HowToUseCastingActivity)
        }

        // The remote value must equal the exact string "on"; any other value skips the
        // interstitial flow.
        if (RemoteDataConfig.remoteAdSettings.how_to_use_inter.value == "on") {
            if (!Utils.checkIfUserIsPro(this)) {


                // The dialog stays visible until one of the show callbacks below dismisses it.
                val mLoadingDialog = AdmobLoadingDialog(this)
                mLoadingDialog.show()

                // Both load callbacks share one body: they show an ad only when the shared counter
                // AdmobInters.mCounter equals 3.
                AdmobInters.load3AdsOnDemandIfNotLoaded(this@HowToUseCastingActivity,  {
                    if(AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this@HowToUseCastingActivity, {
                            // Checks isShowing and window before dismissing, because the callback
                            // can run after the dialog is already gone.
                            if (mLoadingDialog.isShowing && mLoadingDialog.window != null) {
                                mLoadingDialog.dismiss()
                            }
                            // Only this callback resets the shared counter, so later checks
                            // against 3 fail until the counter is raised again.
                            AdmobInters.mCounter = 0
                        }, {}, {
                            if (mLoadingDialog.isShowing && mLoadingDialog.window != null) {
                                mLoadingDialog.dismiss()
                            }
                        })
                    }
                },  {
                    if(AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this@HowToUseCastingActivity, {
                            if (mLoadingDialog.isShowing && mLoadingDialog.window != null) {
                                mLoadingDialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, {}, {
                            if (mLoadingDialog.isShowing && mLoadingDialog.window != null) {
                                mLoadingDialog.dismiss()
                            }
                        })
                    }
                })

            }
        }
    }


    private fun setupToolbar() {
        binding?.toolbar?.apply {
            back.setOnClickListener(this@HowToUseCastingActivity)
            title.text = resources.getString(R.string.mobile_to_tv)

            crown.visibility = View.GONE

         }
    }

    override fun onResume() {
        super.onResume()

        Utils.checkIsMirroringConnected(this@HowToUseCastingActivity)

        binding?.let {

            // Runs on every resume, so the label follows the stored state after returning from
            // discovery: stop_cast when true, start_cast when false.
            it.textViewStart.text = when (SharedPrefs(this@HowToUseCastingActivity).isChromeCastConnected) {
                true -> resources.getString(R.string.stop_cast)
                false -> resources.getString(R.string.start_cast)
            }

            AdmobBanner.getInstance().showBannerAd(this@HowToUseCastingActivity, it.bannerFrame)

            if (RemoteDataConfig.remoteAdSettings.cast_native.value == "on") {
                if (!Utils.checkIfUserIsPro(this@HowToUseCastingActivity)) {

                    // Registers this activity before the shuffle request, so a later load reaches
                    // onLoaded.
                    AdmobNative.getInstance().setCallback(this@HowToUseCastingActivity)

                    AdmobNative.getInstance().showNativeShuffle(it.nativeAdFrame, layoutInflater, R.layout.admob_native_ad_without_media, {}, {})

                } else {
                    // Pro users, or a flag that is not "on", hide the whole card, not just the
                    // frame.
                    it.nativeAdCard.visibility = View.GONE

                }

            } else {
                it.nativeAdCard.visibility = View.GONE

            }
        }

        // Needs three conditions: the flag is "on", Utils.isBackPressedForInter is set, and the
        // user is not pro.
        if (RemoteDataConfig.remoteAdSettings.casting_inter_back.value == "on") {
            if (Utils.isBackPressedForInter) {
            if (!Utils.checkIfUserIsPro(this)) {

                // Clears the flag before showing, so one back press yields at most one ad on later
                // resumes.
                Utils.isBackPressedForInter = false
                val mLoadingDialog = AdmobLoadingDialog(this)

                mLoadingDialog.show()

                // Waits 2000 ms with the dialog visible before showing the ad; onResume runs on a
                // thread with a looper, so myLooper() is non-null.
                Handler(Looper.myLooper()!!).postDelayed({
                    AdmobInters.showAdmobInterPriorityWise(this@HowToUseCastingActivity, {
                        if (mLoadingDialog.isShowing && mLoadingDialog.window != null) {
                            mLoadingDialog.dismiss()
                        }
                    }, {}, {
                        if (mLoadingDialog.isShowing && mLoadingDialog.window != null) {
                            mLoadingDialog.dismiss()
                        }
                    })
                }, 2000)

            }
        }
        }

    }

    override fun onClick(v: View?) {

        binding?.let {
            // While the shared Utils.singleClick flag is true, every click is ignored; each
            // handled branch calls Utils.singleClick() before acting.
            if (Utils.singleClick) return

            // Matches the clicked view by identity against the bound views; any other view does
            // nothing.
            when (v) {

                it.toolbar.back -> {
                    Utils.singleClick()

                    onBackPressed()
                }

                it.btnStart -> {
                    Utils.singleClick()

                    startActivity(Intent(this@HowToUseCastingActivity, DiscoverCastingActivity::class.java))

                }

            }
        }


    }


    /**
     * Renders the delivered ad into the native frame with the no-media layout; nothing happens if
     * binding is null.
     */
    override fun onLoaded(nativeAd: NativeAd) {
        binding?.nativeAdFrame?.let {
            AdmobNative.getInstance().showNative(nativeAd, it, layoutInflater, R.layout.admob_native_ad_without_media, {})

        }
    }
}
