/*
 * Offers two mirroring routes and shows ads around them. Sharing this screen opens
 * ScreenSharingActivity, and from Android M onward it first needs the draw-over-apps permission.
 * The remote route opens RemoteCodeActivity. An interstitial may show in onCreate, and in onResume
 * after coming back via back, while a banner and a native ad refresh on every resume. For the
 * permission path, a click opens the explanation dialog, which calls checkDrawOverlayPermission,
 * then the settings screen opens through resultLauncher and its callback decides the outcome. The
 * interstitial flows share AdmobInters.mCounter, compare it with 3 and reset it to 0.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.nativead.NativeAd
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.BuildConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityMobileMirroringBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class MobileMirroringActivity() : AppCompatActivity(), View.OnClickListener, AdmobNative.LoadCallBack {
    /**
     * Assigned in onCreate, and every later use goes through safe calls, so a null binding turns
     * those calls into no-ops instead of crashes.
     */
    var binding: ActivityMobileMirroringBinding? = null
    val TAG: String = "MobileToMobileMirroring"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileMirroringBinding.inflate(layoutInflater)

        setContentView(binding?.root)
        setupToolbar()
        setupBtnClick()

        // The remote flag must equal exactly "on" and the user must not be pro; the loading dialog
        // covers the screen while ads load.
        if (RemoteDataConfig.remoteAdSettings.mobile_to_mobile_inter.value == "on" && !Utils.checkIfUserIsPro(this)) {

            val dialog = AdmobLoadingDialog(this)
            dialog.show()
            // Both callbacks passed here run the same body, and an interstitial is attempted only
            // when the shared counter equals 3.
            AdmobInters.load3AdsOnDemandIfNotLoaded(this, {
                if (AdmobInters.mCounter == 3) {
                    AdmobInters.showAdmobInterPriorityWise(
                        this,
                        {
                            // The guard skips dismissing a dialog that is no longer showing or has
                            // no window; this callback also resets the shared counter to 0, while
                            // the third callback only dismisses.
                            if (dialog.isShowing && dialog.window != null)
                                dialog.dismiss()
                            AdmobInters.mCounter = 0
                        },
                        {},
                        {
                            if (dialog.isShowing && dialog.window != null)
                                dialog.dismiss()
                        },
                    )
                }
            }, {
                if (AdmobInters.mCounter == 3) {
                    AdmobInters.showAdmobInterPriorityWise(
                        this,
                        {
                            if (dialog.isShowing && dialog.window != null)
                                dialog.dismiss()
                            AdmobInters.mCounter = 0
                        },
                        {},
                        {
                            if (dialog.isShowing && dialog.window != null)
                                dialog.dismiss()
                        },
                    )
                }
            })
        }

    }

    /**
     * Both cards report to this activity's onClick, which tells them apart by view identity.
     */
    private fun setupBtnClick() {
        binding?.shareScreenCard?.setOnClickListener(this)
        binding?.remoteScreenCard?.setOnClickListener(this)
    }

    /**
     * Builds the explanation dialog from a custom layout: the close icon only dismisses it, and
     * the grant card dismisses it and then runs checkDrawOverlayPermission.
     */
    private fun showOverlayPermissionDialogue() {
        val builder = AlertDialog.Builder(this)
        //Inflate the XML layout using the LayoutInflater
        val customDialogView: View =
            layoutInflater.inflate(R.layout.dialog_overlay_permission, null)
        //Set the inflated view to the AlertDialog builder
        builder.setView(customDialogView)

        val dialog = builder.create()

        val crossButton =
            customDialogView.findViewById<ImageView>(R.id.imgBtnCloseOverlayPermission)
        val grantPermission = customDialogView.findViewById<CardView>(R.id.grantOverlayPermission)

        crossButton.setOnClickListener { dialog.dismiss() }

        grantPermission.setOnClickListener {
            dialog.dismiss()
            checkDrawOverlayPermission()
        }

        // Swaps the default dialog background for transparent so only the inflated layout is
        // drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }


    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Utils.notShowAppOpen = true

            // The result code is not consulted; the permission is read again from
            // Settings.canDrawOverlays to choose between starting sharing and showing the toast.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                startActivity(Intent(this, ScreenSharingActivity::class.java))
            } else {
                Utils.showToastWithGravity(this, "Overlay Permission Not Granted!")
                // Utils.notShowAppOpen was set true on return; on the denied path it goes back to
                // false after 500 ms, and on the granted path it stays true here.
                Handler(Looper.myLooper()!!).postDelayed({
                    Utils.notShowAppOpen = false
                }, 500)
            }
            Log.d("overlayPermission", "result: ${result.resultCode}")
        }

    /**
     * From M, a missing permission opens the system overlay settings and waits for the result in
     * resultLauncher; otherwise ScreenSharingActivity starts directly.
     */
    private fun checkDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // The "package:" URI built from APPLICATION_ID points the settings screen at this
                // app's own entry.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + BuildConfig.APPLICATION_ID)
                )
                resultLauncher.launch(intent)
            } else {
                startActivity(Intent(this, ScreenSharingActivity::class.java))
            }
        } else {
            startActivity(Intent(this, ScreenSharingActivity::class.java))
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.back?.setOnClickListener(this)
        binding?.toolbar?.title?.setText(resources.getString(R.string.mobile_mirroring))
    }

    /**
     * Runs on every return to the foreground, so the mirroring check, banner and native ad repeat
     * each time.
     */
    override fun onResume() {
        super.onResume()

        Utils.checkIsMirroringConnected(this)
        binding?.bannerFrame?.let {
            AdmobBanner.getInstance().showBannerAd(this, it)
        }

        binding?.let {
            // When enabled and the user is not pro, this activity is registered as the native
            // callback so onLoaded can render a newly loaded ad; otherwise the whole native card
            // is hidden.
            if (RemoteDataConfig.remoteAdSettings.mm_native.value == "on" && !Utils.checkIfUserIsPro(this))
            {
                AdmobNative.getInstance().setCallback(this)
                AdmobNative.getInstance()
                    .showNativeShuffle(
                        it.nativeAdFrame,
                        layoutInflater,
                        R.layout.admob_native_ad_without_media,
                        {},
                        {}
                    )
            } else {
                it.nativeAdCard.visibility = View.GONE
            }
        }


        // Either back flag set to "on" allows this path, but an ad is attempted only when
        // Utils.isBackPressedForInter is true.
        if (RemoteDataConfig.remoteAdSettings.share_screen_inter_back.value == "on" || RemoteDataConfig.remoteAdSettings.remote_inter_back.value == "on") {
            if (Utils.isBackPressedForInter && !Utils.checkIfUserIsPro(this)) {
                // Cleared before loading, so a later resume without a fresh back press shows no
                // interstitial.
                Utils.isBackPressedForInter = false

                val dialog = AdmobLoadingDialog(this)
                dialog.show()
                AdmobInters.load3AdsOnDemandIfNotLoaded(this, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(
                            this,
                            {
                                if (dialog.isShowing && dialog.window != null)
                                    dialog.dismiss()
                                AdmobInters.mCounter = 0
                            },
                            {},
                            {
                                if (dialog.isShowing && dialog.window != null)
                                    dialog.dismiss()
                            },
                        )
                    }
                }, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(
                            this,
                            {
                                if (dialog.isShowing && dialog.window != null)
                                    dialog.dismiss()
                                AdmobInters.mCounter = 0
                            },
                            {},
                            {
                                if (dialog.isShowing && dialog.window != null)
                                    dialog.dismiss()
                            },
                        )
                    }
                })

            }
        }

    }

    override fun onClick(v: View?) {
        binding?.let {
            // Clicks are ignored while Utils.singleClick is true; both navigation branches call
            // Utils.singleClick() before starting an activity.
            if (!Utils.singleClick) {
                when (v) {
                    it.shareScreenCard -> {
                        // Below M the activity starts with no overlay check; from M a missing
                        // permission shows the explanation dialog instead of going straight to
                        // settings.
                        Utils.singleClick()
                        // Below M, the activity starts without any overlay check. From M, where
                        // the permission exists, a missing overlay permission first shows the
                        // explanation dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(this)) {
                                showOverlayPermissionDialogue()
                            } else {
                                startActivity(Intent(this, ScreenSharingActivity::class.java))
                            }
                        } else {
                            startActivity(Intent(this, ScreenSharingActivity::class.java))
                        }

                    }

                    it.remoteScreenCard -> {
                        Utils.singleClick()
                        startActivity(Intent(this, RemoteCodeActivity::class.java))
                    }

                    // The toolbar back icon uses the same path as the system back button and skips
                    // the singleClick call.
                    it.toolbar.back -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Called by AdmobNative once an ad loads; renders it into nativeAdFrame with the same layout
     * used by showNativeShuffle, and does nothing if binding is null.
     */
    override fun onLoaded(nativeAd: NativeAd) {
        binding?.let {
            AdmobNative.getInstance()
                .showNative(
                    nativeAd,
                    it.nativeAdFrame,
                    layoutInflater,
                    R.layout.admob_native_ad_without_media,
                    {},
                )
        }
    }


}
