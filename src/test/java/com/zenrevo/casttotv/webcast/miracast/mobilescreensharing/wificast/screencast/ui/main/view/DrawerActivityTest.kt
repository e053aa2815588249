/*
 * Drives the drawer and share screens under Robolectric and checks which intent each tap starts.
 * Every tap goes through tap. It clicks, moves the paused main looper past the single-click delay,
 * and pops the next started intent, so one test can tap many entries in a row. The feedback test
 * opens the bottom sheet through the drawer entry, then works inside the sheet's dialog. The share
 * test installs one package in the shadowed package manager, so one button sends directly and the
 * other falls back to a store page.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The drawer's entries, the feedback sheet and sharing the app. */
@RunWith(RobolectricTestRunner::class)
class DrawerActivityTest {
    /**
     * Robolectric's main looper is paused, so posted work and delays run only when the test idles
     * or advances this shadow's clock.
     */
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /** Taps [id] and lets its single-click delay pass (Utils.singleClick is static); returns the activity started, if any. */
    private fun tap(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        // 1100 ms is long enough for the flag to clear: SharedRulesTest finds Utils.singleClick
        // still set at 900 ms and cleared by 1100 ms. A shorter wait would swallow the next tap.
        mainLooper.idleFor(Duration.ofMillis(1100))
        // Robolectric removes the intent from the started queue as it returns it. Each call
        // therefore sees only what this tap started, or null when it started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun entriesStartTheirScreensAndPages() {
        val activity = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        // Screens map to their class name. Rate, more-apps and privacy entries map to the data
        // string of the view intent they start.
        val expected = mapOf(
            R.id.howToUseWifi to HowToUseTvActivity::class.java.name,
            R.id.howToUseCasting to HowToUseCastingActivity::class.java.name,
            R.id.howToUseMobile to HowToUseMobileMirroringActivity::class.java.name,
            R.id.shareApp to ShareAppActivity::class.java.name,
            R.id.rateUs to "market://details?id=${activity.packageName}",
            R.id.moreApps to "market://search?q=pub:Zenrevo",
            R.id.privacyPolicy to DrawerActivity.PRIVACY_URL
        )
        for ((id, target) in expected) {
            // The !! fails the test when an entry starts nothing.
            val intent = tap(activity, id)!!
            // Explicit intents carry a component and compare by class name. Implicit view intents
            // have none, so the elvis falls back to their data URI.
            assertEquals(target, intent.component?.className ?: intent.dataString)
            // The extra defaults to false here, so a missing extra fails just as a false one does.
            if (id == R.id.howToUseWifi) assertTrue(intent.getBooleanExtra("wifi", false))
        }
        // Exit starts nothing; what is checked is that the drawer finishes itself.
        tap(activity, R.id.exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackMailsTheTextAndRefusesAnEmptyOne() {
        val activity = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        tap(activity, R.id.feedback)
        // The sheet is found by the tag it was shown with. requireDialog then throws if the
        // fragment has no dialog.
        val sheet = (activity as DrawerActivity).supportFragmentManager
            .findFragmentByTag("feedbackBottomSheet") as BottomSheetDialogFragment
        val dialog = sheet.requireDialog()
        // With the field empty, Send must only toast, and no intent may be started.
        dialog.findViewById<View>(R.id.btnFeedback).performClick()
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // With text typed, Send starts a SENDTO mail intent whose body extra is exactly that text.
        dialog.findViewById<EditText>(R.id.edit_text_feedback).setText("Works well")
        dialog.findViewById<View>(R.id.btnFeedback).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@castapp.example", mail.dataString)
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareTargetsAnInstalledAppElseOpensItsStorePage() {
        val activity = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        // Only this package is made known to the package manager. That lets the first button
        // target it directly while the second button's package stays missing.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val send = tap(activity, R.id.whatsapp)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.whatsapp", send.`package`)
        // A package that is not installed yields a view intent for its store page instead of a
        // send.
        assertEquals("market://details?id=com.google.android.gm", tap(activity, R.id.gmail)!!.dataString)
    }
}
