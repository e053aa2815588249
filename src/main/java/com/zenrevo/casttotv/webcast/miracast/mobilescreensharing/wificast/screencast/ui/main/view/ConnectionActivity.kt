/*
 * Shows a menu of connection options (Wi-Fi screen share, Chromecast discovery, mobile mirroring,
 * subscription) and overlays it with remote-config-driven ads for users who are not pro. onCreate
 * inflates the view binding and may show an interstitial behind a loading dialog. onResume
 * requests the banner and native ads each time the screen returns, and shows a second interstitial
 * once after a back press. Native ads arrive either through showNativeShuffle or through the
 * onLoaded callback, which this activity registers with AdmobNative before requesting.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityConnectionBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.DiscoverCastingActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class ConnectionActivity : AppCompatActivity(), View.OnClickListener, AdmobNative.LoadCallBack {
    /**
     * Assigned in onCreate; later code reaches views through safe calls so a null binding skips
     * the work instead of throwing.
     */
    var binding: ActivityConnectionBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectionBinding.inflate(layoutInflater)
        // Non-null here because it was assigned on the previous line.
        setContentView(binding!!.root)
        // All five views share this activity as listener, so onClick tells them apart by comparing
        // the clicked view.
        binding?.toolbar?.back?.setOnClickListener(this)
        binding?.toolbar?.crown?.setOnClickListener(this)
        binding?.wifiScreenShareCard?.setOnClickListener(this)
        binding?.chromeCast?.setOnClickListener(this)
        binding?.mobileMirroringCard?.setOnClickListener(this)

        // show Inter
        if (RemoteDataConfig.remoteAdSettings.connection_inter.value == "on" && !Utils.checkIfUserIsPro(
                this
            )
        ) {
            // Covers the screen while the interstitials load; it is closed from the show callbacks
            // below, not when loading finishes.
            val mAdmobLoadingDialog = AdmobLoadingDialog(this)
            mAdmobLoadingDialog.show()
            // The interstitial is shown only if AdmobInters.mCounter equals 3 when either the load
            // or the failure callback fires; any other count leaves the dialog as it is.
            AdmobInters.load3AdsOnDemandIfNotLoaded(
                this,
                loadListener = {
                    if (AdmobInters.mCounter == 3) {
                        // On dismissal the dialog is closed and mCounter is set back to 0, so a
                        // later request starts from zero; if showing fails, only the dialog is
                        // closed and the counter keeps its value.
                        AdmobInters.showAdmobInterPriorityWise(this, dismissedListener = {
                            if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                // The isShowing and window checks keep dismiss from running on a
                                // dialog that is already gone.
                                mAdmobLoadingDialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, impressionListener = {

                        }, failedListener = {
                            if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                mAdmobLoadingDialog.dismiss()
                            }
                        })
                    }
                },
                failedListener = {
                    if (AdmobInters.mCounter == 3) {
                        // Load failure takes the same path as success, so the counter check alone
                        // decides whether an ad is shown.
                        AdmobInters.showAdmobInterPriorityWise(this, dismissedListener = {
                            if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                mAdmobLoadingDialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, impressionListener = {

                        }, failedListener = {
                            if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                mAdmobLoadingDialog.dismiss()
                            }
                        })
                    }
                })
        }

    }

    /**
     * Runs on every return to the foreground, so the banner and native ads are requested again
     * each time.
     */
    override fun onResume() {
        super.onResume()
   binding?.apply {
        // Load Banner Ad

        AdmobBanner.getInstance().showBannerAd(this@ConnectionActivity, bannerFrame)
        // show Native
        if (RemoteDataConfig.remoteAdSettings.connection_native.value == "on" && !Utils.checkIfUserIsPro(
                this@ConnectionActivity
            )) {
            // onLoaded then receives the ad.
            AdmobNative.getInstance().setCallback(this@ConnectionActivity)
            // If no native ad can be shown, nullAllNativeListener hides the whole card rather than
            // leaving an empty frame.
            AdmobNative.getInstance().showNativeShuffle(nativeAdFrame, layoutInflater, R.layout.admob_native_ad_without_media, showNativeListener = {

            }, nullAllNativeListener = {
                nativeAdCard.visibility = View.GONE
            })
        } else {
            // Hidden when the native flag is not "on" or the user is pro.
            nativeAdCard.visibility = View.GONE
        }
    }

        // Handles an interstitial after the user comes back by pressing back.
        if (RemoteDataConfig.remoteAdSettings.inner_premium_cross_inter.value == "on"){
            // The flag is only consumed when the user is not pro; for pro users it stays true.
            if (Utils.isBackPressedForInter && !Utils.checkIfUserIsPro(this)){
                // Cleared before the ad is requested, so each back press yields at most one
                // attempt even if onResume runs again while loading.
                Utils.isBackPressedForInter = false
                val mAdmobLoadingDialog = AdmobLoadingDialog(this)
                mAdmobLoadingDialog.show()
                AdmobInters.load3AdsOnDemandIfNotLoaded(
                    this,
                    loadListener = {
                        if (AdmobInters.mCounter == 3) {
                            AdmobInters.showAdmobInterPriorityWise(this, dismissedListener = {
                                if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                    mAdmobLoadingDialog.dismiss()
                                }
                                AdmobInters.mCounter = 0
                            }, impressionListener = {

                            }, failedListener = {
                                if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                    mAdmobLoadingDialog.dismiss()
                                }
                            })
                        }
                    },
                    failedListener = {
                        if (AdmobInters.mCounter == 3) {
                            AdmobInters.showAdmobInterPriorityWise(this, dismissedListener = {
                                if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                    mAdmobLoadingDialog.dismiss()
                                }
                                AdmobInters.mCounter = 0
                            }, impressionListener = {

                            }, failedListener = {
                                if (mAdmobLoadingDialog.isShowing && mAdmobLoadingDialog.window != null) {
                                    mAdmobLoadingDialog.dismiss()
                                }
                            })
                        }
                    })
            }
        }
    }

    /**
     * Does nothing while Utils.singleClick is true; each handled branch calls Utils.singleClick()
     * before navigating.
     */
    override fun onClick(v: View?) {
        if (!Utils.singleClick) {
            binding?.apply {
                if (v == wifiScreenShareCard) {
                    Utils.singleClick()
                    //open pages
                      startActivity(Intent(this@ConnectionActivity, ZenreVoActivity::class.java))
                } else if (v == chromeCast) {
                    Utils.singleClick()
                    // Passes showCastInter as true to the discovery screen.
                    val intent = Intent(this@ConnectionActivity, DiscoverCastingActivity::class.java).apply {
                        putExtra("showCastInter", true)
                    }
                    startActivity(intent)
                } else if (v == mobileMirroringCard ) {
                    Utils.singleClick()
                      startActivity(Intent(this@ConnectionActivity, MobileMirroringActivity::class.java))
                }

                    else if (v == toolbar.back) {
                    Utils.singleClick()
                    // Uses the standard back handling, so leaving this screen behaves like the
                    // system back button.
                    onBackPressed()
                } else if (v == toolbar.crown) {
                    Utils.singleClick()
                    startActivity(Intent(this@ConnectionActivity, SubscriptionActivity::class.java))
                }
            }
        }
    }

    /**
     * Called by AdmobNative after setCallback in onResume; renders the delivered ad into the same
     * frame and layout as showNativeShuffle, and does nothing if the binding is null.
     */
    override fun onLoaded(nativeAd: NativeAd) {
        binding?.nativeAdFrame?.let { nativeAdFrame ->
            AdmobNative.getInstance()
                .showNative(
                    nativeAd,
                    nativeAdFrame, layoutInflater,R.layout.admob_native_ad_without_media,  listener = {

                    }
                )
        }
    }
}
