package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J5: the dashboard's cards, connection card, rows and back. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val mainLooper = shadowOf(Looper.getMainLooper())

    private fun binding(activity: DashboardActivity) = DashboardActivity::class.java
        .getDeclaredField("binding").apply { isAccessible = true }.get(activity) as ActivityDashboardBinding

    @Test
    fun cardsRowsConnectionAndBack() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val binding = binding(activity)
        assertEquals("No Connected Device", binding.deviceConnection.text.toString())

        // The rows leave loading: with no web service reachable both end in their error state.
        val deadline = System.currentTimeMillis() + 20_000
        while ((!binding.noVideoTextTrending.isShown || !binding.noVideoTextMovies.isShown) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            mainLooper.idle()
        }
        assertTrue(binding.noVideoTextTrending.isShown && binding.noVideoTextMovies.isShown)

        binding.photosCard.performClick()
        assertEquals(PhotosActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        mainLooper.idleFor(Duration.ofSeconds(2))

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        mainLooper.idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("exitBottomSheet") as BottomSheetDialogFragment
        sheet.requireDialog().findViewById<View>(R.id.tapToExit).performClick()
        mainLooper.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun connectionCardSaysConnectedFromTheFlags() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SharedPrefs(app).setChromeCastConnected(true)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(binding(activity).deviceConnection.text.toString() != "No Connected Device")
        SharedPrefs(app).setChromeCastConnected(false)
    }
}
