package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.BuildConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobMediumRectangle
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDrawerBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet.FeedbackBottomSheet
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/** The dashboard's menu: how-to screens, share, rate, privacy, feedback, more apps, version, exit. */
class DrawerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            appVersion.text = BuildConfig.VERSION_NAME
            // Only this how-to screen gets an extra: "wifi" set to true.
            howToUseWifi.setOnClickListener { open(Intent(this@DrawerActivity, HowToUseTvActivity::class.java).putExtra("wifi", true)) }
            howToUseCasting.setOnClickListener { open(Intent(this@DrawerActivity, HowToUseCastingActivity::class.java)) }
            howToUseMobile.setOnClickListener { open(Intent(this@DrawerActivity, HowToUseMobileMirroringActivity::class.java)) }
            shareApp.setOnClickListener { open(Intent(this@DrawerActivity, ShareAppActivity::class.java)) }
            // Rate and update open the same store page for this package.
            rateUs.setOnClickListener { openStore("details?id=$packageName", "apps/details?id=$packageName") }
            appUpdate.setOnClickListener { openStore("details?id=$packageName", "apps/details?id=$packageName") }
            moreApps.setOnClickListener { openStore("search?q=pub:Zenrevo", "search?q=pub:Zenrevo") }
            privacyPolicy.setOnClickListener { open(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL))) }
            feedback.setOnClickListener { FeedbackBottomSheet().show(supportFragmentManager, "feedbackBottomSheet") }
            // finishAffinity closes every activity of this task, not only the drawer.
            exit.setOnClickListener { finishAffinity() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the rectangle only when it is loaded, remote "medium_rectangle" is "on" and the user is not pro; else hides the frame.
        AdmobMediumRectangle.getInstance().showBannerAd(this, binding.mediumRectangleFrame)
    }

    /** Starts the first of [intents] that some app can handle (one tap at a time). */
    private fun open(vararg intents: Intent) {
        // While the single-click guard is set the tap does nothing, not even the fallback toast;
        // otherwise the guard is set before anything starts.
        if (Utils.singleClick) return
        Utils.singleClick()
        // Order is priority: the first intent some app accepts wins, and later ones are tried only
        // after ActivityNotFoundException.
        for (intent in intents) {
            try {
                startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Reached only when every intent failed.
        Toast.makeText(this, "No app found to open this", Toast.LENGTH_SHORT).show()
    }

    /** Opens the Play Store app at market://[market], or the store's web page [web] when no store app is installed. */
    private fun openStore(market: String, web: String) = open(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://$market")),
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/$web"))
    )

    companion object {
        /** The same privacy-policy page the splash links to. */
        const val PRIVACY_URL = "https://castapp.example/privacy"
    }
}
