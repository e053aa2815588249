/*
 * Builds DashboardActivity under Robolectric. The rows load from the web services' replacement on
 * other threads, so the tests wait with waitFor until the rows match. rowsFilled is the shared
 * success check: every trending title contains "trailer", the movies row starts with "Harbour
 * Lights", and both empty-state texts are hidden. WebServices.refusing and findingNothing are
 * switches in the replacement. Each test sets them and resets them in finally, so later tests get
 * normal replies.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.waitFor
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservices.WebServices
import java.time.Duration

/** The dashboard's cards, connection card, rows (from the web services' replacement) and back. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /**
     * Only the row's current child views are read, so a row with no items yet gives an empty list.
     */
    private fun titles(row: RecyclerView) =
        row.children.map { it.findViewById<TextView>(R.id.dailyMotionTitle).text.toString() }.toList()

    private fun rowsFilled(binding: ActivityDashboardBinding): Boolean {
        val videos = titles(binding.trendingRecyclerView)
        // The trending row is the catalogue's "trailer" videos, shuffled; the movies row the popular ones in order.
        return videos.isNotEmpty() && videos.all { it.contains("trailer", ignoreCase = true) } &&
            titles(binding.moviesRecyclerView).firstOrNull() == "Harbour Lights" &&
            !binding.noVideoTextTrending.isShown && !binding.noVideoTextMovies.isShown
    }

    @Test
    fun cardsRowsConnectionAndBack() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val binding = activity.binding!!
        assertEquals("No Connected Device", binding.deviceConnection.text.toString())
        // The notification permission is the only permission requested at start.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        // With the default zero step the clock does not move; each turn just runs the tasks posted
        // by the reply threads.
        waitFor { rowsFilled(binding) }

        binding.photosCard.performClick()
        assertEquals(PhotosActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Two seconds between clicks let the next tap through.
        mainLooper.idleFor(Duration.ofSeconds(2))
        binding.trendingRecyclerView.getChildAt(0).performClick()
        assertEquals(DailyMotionPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        mainLooper.idleFor(Duration.ofSeconds(2))

        // Back opens the exit sheet instead of finishing; only its tap-to-exit finishes the
        // activity.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        mainLooper.idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("exitBottomSheet") as BottomSheetDialogFragment
        sheet.requireDialog().findViewById<View>(R.id.tapToExit).performClick()
        mainLooper.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowsShowTheirErrorWhileRefusedAndFillWhenTheNetworkComesBack() {
        WebServices.refusing = true
        // Emptied before launch, so the movies row has no list from an earlier test to show while
        // requests are refused.
        DashboardActivity.tempListMovies = listOf()
        try {
            val binding = Robolectric.buildActivity(DashboardActivity::class.java).setup().get().binding!!
            waitFor { binding.noVideoTextTrending.isShown && binding.noVideoTextMovies.isShown }
            // Replies are allowed again before the connectivity broadcast, which is what makes the
            // dashboard fetch again.
            WebServices.refusing = false
            mainLooper.idleFor(Duration.ofSeconds(1))
            org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            waitFor { rowsFilled(binding) }
        } finally {
            WebServices.refusing = false
        }
    }

    @Test
    fun anEmptyTrendingListHidesItsShimmer() {
        // With findingNothing set, the trending list comes back empty; the row still shows and its
        // shimmer must be hidden.
        WebServices.findingNothing = true
        try {
            val binding = Robolectric.buildActivity(DashboardActivity::class.java).setup().get().binding!!
            waitFor { binding.trendingRecyclerView.isShown }
            assertFalse(binding.shimmerTrending.isShown)
        } finally {
            WebServices.findingNothing = false
        }
    }

    @Test
    fun connectionCardSaysConnectedFromTheFlags() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A stored Chromecast flag alone changes the text; it is cleared afterwards so other tests
        // start disconnected.
        SharedPrefs(app).setChromeCastConnected(true)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertTrue(activity.binding!!.deviceConnection.text.toString() != "No Connected Device")
        SharedPrefs(app).setChromeCastConnected(false)
    }
}
