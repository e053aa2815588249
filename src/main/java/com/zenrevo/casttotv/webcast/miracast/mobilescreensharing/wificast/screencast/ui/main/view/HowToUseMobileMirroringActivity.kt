/*
 * Shows a help screen with a toolbar and a banner, and can run an interstitial flow behind a
 * loading dialog. The flow runs in onCreate when the remote how_to_use_inter setting is "on", and
 * in onResume when inner_premium_cross_inter is "on" and Utils.isBackPressedForInter is set. In
 * both cases it is skipped for pro users. It shares state through AdmobInters.mCounter,
 * Utils.isBackPressedForInter and Utils.singleClick.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityHowToUseMobileMirroringBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class HowToUseMobileMirroringActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Nullable and assigned in onCreate, so every later access goes through safe calls.
     */
    var binding: ActivityHowToUseMobileMirroringBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseMobileMirroringBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Must follow the binding assignment, because setupToolbar reads its views through
        // binding.
        setupToolbar()

        // Compares with the exact string "on", so any other value skips the flow, including "On"
        // or an empty value.
        if (RemoteDataConfig.remoteAdSettings.how_to_use_inter.value == "on") {
            if (!Utils.checkIfUserIsPro(this)) {
                // The dialog is shown before the load call starts, and only the callbacks passed
                // to showAdmobInterPriorityWise dismiss it.
                val loadingDialog = AdmobLoadingDialog(this)
                loadingDialog.show()
                // Both callbacks passed here have the same body, and each acts only when
                // AdmobInters.mCounter is exactly 3. For example, with the counter at 2 neither
                // callback shows anything.
                AdmobInters.load3AdsOnDemandIfNotLoaded(
                    this, {
                        if (AdmobInters.mCounter == 3) {
                            AdmobInters.showAdmobInterPriorityWise(
                                this, {
                                    // Dismisses only while the dialog is still showing with a
                                    // window attached, so a callback that arrives after the dialog
                                    // has closed does nothing.
                                    if (loadingDialog.isShowing && loadingDialog.window != null) {
                                        loadingDialog.dismiss()
                                    }
                                    AdmobInters.mCounter = 0
                                }, {}
                            ) {
                                if (loadingDialog.isShowing && loadingDialog.window != null) {
                                    loadingDialog.dismiss()
                                }
                            }

                        }
                    },
                    {
                        if (AdmobInters.mCounter == 3) {
                            AdmobInters.showAdmobInterPriorityWise(
                                this, {
                                    if (loadingDialog.isShowing && loadingDialog.window != null) {
                                        loadingDialog.dismiss()
                                    }
                                    AdmobInters.mCounter = 0
                                }, {}
                            ) {
                                if (loadingDialog.isShowing && loadingDialog.window != null) {
                                    loadingDialog.dismiss()
                                }
                            }

                        }
                    }
                )
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.let {
            it.back.setOnClickListener(this)
            // The title is fixed text and the crown is hidden. Only back gets this activity as its
            // click listener.
            it.title.text = "How to M2M Mirroring"
            it.crown.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the banner and ad checks.
        Utils.checkIsMirroringConnected(this)
        binding?.bannerFrame?.let {
            // A banner is requested into bannerFrame on each resume, not only the first.
            AdmobBanner.getInstance().showBannerAd(this, it)
        }

        if (RemoteDataConfig.remoteAdSettings.inner_premium_cross_inter.value == "on") {
            // This flag is set outside this class, so this flow runs only after something else has
            // set it.
            if (Utils.isBackPressedForInter) {
                if (!Utils.checkIfUserIsPro(this)) {
                    // The flag is cleared before loading starts, so later resumes skip the flow
                    // until the flag is set again.
                    Utils.isBackPressedForInter = false
                    val loadingDialog = AdmobLoadingDialog(this)
                    loadingDialog.show()
                    AdmobInters.load3AdsOnDemandIfNotLoaded(
                        this, {
                            if (AdmobInters.mCounter == 3) {
                                AdmobInters.showAdmobInterPriorityWise(
                                    this, {
                                        if (loadingDialog.isShowing && loadingDialog.window != null) {
                                            loadingDialog.dismiss()
                                        }
                                        // This reset matches the one in onCreate, so both flows
                                        // share the same counter of three.
                                        AdmobInters.mCounter = 0
                                    }, {}
                                ) {
                                    if (loadingDialog.isShowing && loadingDialog.window != null) {
                                        loadingDialog.dismiss()
                                    }
                                }
                            }
                        }, {
                            if (AdmobInters.mCounter == 3) {
                                AdmobInters.showAdmobInterPriorityWise(
                                    this, {
                                        if (loadingDialog.isShowing && loadingDialog.window != null) {
                                            loadingDialog.dismiss()
                                        }
                                        AdmobInters.mCounter = 0
                                    }, {}
                                ) {
                                    if (loadingDialog.isShowing && loadingDialog.window != null) {
                                        loadingDialog.dismiss()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Matches the clicked view by identity against the binding's toolbar views. Any other view
     * falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        binding?.let {
            // Acts only while Utils.singleClick is false, and each branch calls
            // Utils.singleClick() before it navigates.
            if (!Utils.singleClick) {
                when (v) {
                    it.toolbar.crown -> {
                        Utils.singleClick()
                        startActivity(Intent(this, SubscriptionActivity::class.java))
                    }

                    it.toolbar.back -> {
                        Utils.singleClick()
                        // Uses the normal back handling, so the toolbar arrow behaves like the
                        // system back action.
                        onBackPressed()
                    }
                }
            }
        }
    }
}
