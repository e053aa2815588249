/*
 * Shows a screen for sharing a fixed promotional text with a store link, either through the system
 * chooser or through one chosen messaging app. onCreate inflates the binding and, when the remote
 * setting share_app_inter is "on" and the user is not pro, starts loading interstitials behind a
 * loading dialog; it then routes every button to onClick. onResume shows the banner and, under
 * share_app_native, requests a native ad with this activity registered as the callback, so
 * onLoaded renders it into nativeAdFrame. onClick returns early while Utils.singleClick is set,
 * and each app button either sends the text to that package through shareAppLink or opens its
 * store page through openPlayStore.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityShareAppBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class ShareAppActivity : AppCompatActivity(), View.OnClickListener,
    AdmobNative.LoadCallBack {
    /**
     * Set in onCreate; every later use goes through a safe call, so a callback that arrives while
     * it is still null does nothing.
     */
    var binding : ActivityShareAppBinding ?= null
    /**
     * Both share paths send this exact text as EXTRA_TEXT.
     */
    private val appLink = "Share and mirror content wirelessly with our user-friendly screen-sharing app.\n" +
            "Here is our App link:\n" +
            "https://play.google.com/store/apps/details?id=com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareAppBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The interstitial flow runs only for the exact value "on"; any other value skips straight
        // to the button setup.
        if(RemoteDataConfig.remoteAdSettings.share_app_inter.value == "on") {
            if (!Utils.checkIfUserIsPro(this)) {
                // The dialog stays up until one of the show callbacks below dismisses it.
                val mDialog = AdmobLoadingDialog(this)
                mDialog.show()
                AdmobInters.load3AdsOnDemandIfNotLoaded(
                    this,
                    loadListener = {
                        if (AdmobInters.mCounter == 3) {
                            // The same show logic is repeated under failedListener; only when mCounter has
                            // reached 3 does it show, so a partial load leaves the dialog open
                            // until a later callback brings the count to 3.
                            AdmobInters.showAdmobInterPriorityWise(
                                this,
                                dismissedListener = {
                                    if (mDialog.isShowing && mDialog.window != null) {
                                        // The dismiss is guarded so it runs only while the dialog
                                        // is showing and attached to a window; resetting mCounter
                                        // to 0 afterwards lets the next load cycle count up to 3
                                        // again.
                                        mDialog.dismiss()
                                    }
                                    AdmobInters.mCounter = 0
                                },
                                impressionListener = {
                                },
                                failedListener = {
                                    if (mDialog.isShowing && mDialog.window != null) {
                                        // On a show failure the dialog closes but mCounter keeps
                                        // its value, unlike the dismissed path.
                                        mDialog.dismiss()
                                    }
                                }
                            )
                        }
                    },
                    failedListener = {
                        if (AdmobInters.mCounter == 3) {
                            // A load failure still shows ads when the other loads have brought the
                            // counter to 3.
                            AdmobInters.showAdmobInterPriorityWise(
                                this,
                                dismissedListener = {
                                    if (mDialog.isShowing && mDialog.window != null) {
                                        mDialog.dismiss()
                                    }
                                    AdmobInters.mCounter = 0
                                },
                                impressionListener = {
                                },
                                failedListener = {
                                    if (mDialog.isShowing && mDialog.window != null) {
                                        mDialog.dismiss()
                                    }
                                }
                            )
                        }
                    }
                )
            }
        }
        // All buttons share one listener; onClick tells them apart by comparing the clicked view
        // with these binding views.
        binding?.let {

            it.toolbar.title.text = "Share App"
            it.toolbar.back.setOnClickListener(this)
            it.toolbar.crown.setOnClickListener(this)
            it.shareMore.setOnClickListener(this)
            it.gmail.setOnClickListener(this)
            it.whatsapp.setOnClickListener(this)
            it.instagram.setOnClickListener(this)
            it.facebook.setOnClickListener(this)
            it.twitter.setOnClickListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is requested again after returning from a shared app
        // or the store.
        binding?.bannerFrame?.let {
            AdmobBanner.getInstance().showBannerAd(this, it)
        }
        binding?.let {
            if(RemoteDataConfig.remoteAdSettings.share_app_native.value == "on" && !Utils.checkIfUserIsPro(this)) {
                // Registering before the request makes onLoaded below the receiver of the native
                // ad.
                AdmobNative.getInstance().setCallback(this)
                AdmobNative.getInstance().showNativeShuffle(
                    it.nativeAdFrame,
                    layoutInflater,
                    R.layout.admob_native_ad_without_media,
                    {},
                    {})
            } else {
                // Pro users and any setting value other than "on" hide the whole card, not just
                // the frame.
                it.nativeAdCard.visibility = View.GONE
            }
        }
    }

    /**
     * packageName is the target app, e.g. "com.whatsapp", which the intent is limited to.
     */
    private fun shareAppLink(packageName: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, appLink)
        // Restricting the send intent to one package skips the chooser. If that app has no
        // ACTION_SEND handler for text/plain, the chooser offers the apps that have one.
        sharingIntent.setPackage(packageName)
        try {
            startActivity(sharingIntent)
        } catch (anfe: ActivityNotFoundException) {
            // The same intent object is reused with its package cleared, so the type and
            // EXTRA_TEXT carry over into the chooser.
            startActivity(Intent.createChooser(sharingIntent.setPackage(null), "choose one"))
        }
    }

    private fun openPlayStore(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onClick(view: View?) {
        // A click that arrives while the flag is set is dropped before any branch runs; each
        // branch calls Utils.singleClick() before acting.
        if (Utils.singleClick) {
            return
        }
        binding?.let {
            when (view) {
                it.toolbar.back -> {
                    Utils.singleClick()
                    onBackPressed()
                }
                it.toolbar.crown -> {
                    Utils.singleClick()
                }
                it.shareMore -> {
                    // Unlike shareAppLink, this path also adds the app name as EXTRA_SUBJECT and
                    // always opens the chooser; any exception ends the click without feedback.
                    Utils.singleClick()
                    try {
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            resources.getString(R.string.app_name)
                        )
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, appLink)
                        startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                "choose one"
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
                it.gmail -> {
                    Utils.singleClick()
                    // An installed app receives the text directly; a missing one sends the user to
                    // its store page instead. The four branches below follow the same pattern with
                    // their own package names.
                    if (Utils.isAppInstalled(this, "com.google.android.gm")) {
                        shareAppLink("com.google.android.gm")
                    } else {
                        openPlayStore("com.google.android.gm")
                    }
                }
                it.whatsapp -> {
                    Utils.singleClick()
                    if (Utils.isAppInstalled(this, "com.whatsapp")) {
                        shareAppLink("com.whatsapp")
                    } else {
                        openPlayStore("com.whatsapp")
                    }
                }
                it.instagram -> {
                    Utils.singleClick()
                    if (Utils.isAppInstalled(this, "com.instagram.android")) {
                        shareAppLink("com.instagram.android")
                    } else {
                        openPlayStore("com.instagram.android")
                    }
                }
                it.facebook -> {
                    Utils.singleClick()
                    if (Utils.isAppInstalled(this, "com.facebook.katana")) {
                        shareAppLink("com.facebook.katana")
                    } else {
                        openPlayStore("com.facebook.katana")
                    }
                }
                it.twitter -> {
                    Utils.singleClick()
                    if (Utils.isAppInstalled(this, "com.twitter.android")) {
                        shareAppLink("com.twitter.android")
                    } else {
                        openPlayStore("com.twitter.android")
                    }
                }
            }
        }
    }

    /**
     * Called through AdmobNative.LoadCallBack after the request made in onResume; it renders the
     * ad with the same layout used there and does nothing once the binding or frame is null.
     */
    override fun onLoaded(nativeAd: NativeAd) {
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
