/*
 * Shows a how-to screen for casting, choosing the toolbar title and which of two animation
 * containers is visible by whether the launching intent has a "wifi" extra. In onCreate, when the
 * remote how_to_use_inter setting is "on" and the user is not pro, a loading dialog opens while
 * AdmobInters loads ads, and an interstitial is requested once the shared AdmobInters.mCounter
 * equals 3. Each onResume repeats the mirroring connection check and shows a banner in
 * bannerFrame.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityHowToUseTvBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class HowToUseTvActivity : AppCompatActivity() {
    /**
     * Set in onCreate before setupToolbar reads it; later code reaches views through safe calls.
     */
    var binding: ActivityHowToUseTvBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseTvBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setupToolbar()

        // The ad path needs the remote value to be exactly "on" and Utils.checkIfUserIsPro to
        // return false; otherwise no dialog is shown.
        if (RemoteDataConfig.remoteAdSettings.how_to_use_inter.value == "on") {
            if (!Utils.checkIfUserIsPro(this)) {
                val admobLoadingDialog = AdmobLoadingDialog(this)
                admobLoadingDialog.show()
                // Both callbacks passed here run the same check, so the interstitial is requested
                // from either one, but only when mCounter is exactly 3.
                AdmobInters.load3AdsOnDemandIfNotLoaded(this, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this, {
                            // Dismissing only while the dialog is showing and still has a window
                            // skips a dialog that is already closed.
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) {
                                admobLoadingDialog.dismiss()
                            }
                            // Resetting the shared counter to 0 makes any later equality check
                            // against 3 fail until something sets it back to 3.
                            AdmobInters.mCounter = 0
                        }, {}, {
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) {
                                admobLoadingDialog.dismiss()
                            }
                        })
                    }
                }, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(this, {
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) {
                                admobLoadingDialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, {}, {
                            if (admobLoadingDialog.isShowing && admobLoadingDialog.window != null) {
                                admobLoadingDialog.dismiss()
                            }
                        })
                    }
                })

            }
        }
    }

    private fun setupToolbar() {
        binding?.apply {
            toolbar.back.setOnClickListener {
                onBackPressed()
            }
            // Any "wifi" extra, whatever its value, selects the Wi-Fi text; INVISIBLE keeps the
            // hidden container's space in the layout.
            if (intent.hasExtra("wifi")) {
                toolbar.title.text = "How to Wi-Fi Screen Share"
                constraintCastLottie.visibility = View.INVISIBLE
                constraintTvLottie.visibility = View.VISIBLE
            } else {
                toolbar.title.text = "How to Cast Mobile to TV"
                constraintCastLottie.visibility = View.VISIBLE
                constraintTvLottie.visibility = View.INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so returning to this
        // screen repeats the check and the banner.
        Utils.checkIsMirroringConnected(this)
        binding?.bannerFrame?.let { AdmobBanner.getInstance().showBannerAd(this, it) }
    }
}
