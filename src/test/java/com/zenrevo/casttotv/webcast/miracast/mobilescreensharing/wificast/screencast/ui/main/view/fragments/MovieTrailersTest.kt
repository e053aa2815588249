/*
 * Covers the dashboard's movies row and its see-all list, each opening a movie's trailer in
 * MovieDetailFragment. playerCall stands in for the network callback and the player page's script.
 * It finds the fragment's web view, fires the bridge's ready calls and returns the last URL
 * loaded, which carries the video ID. The test class taps through the fragment stack with tap,
 * which waits on a condition and then on the single-click delay. shown tells which fragment is on
 * top.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.waitFor
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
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

/**
 * What the fragment's player call asks of the player page. Robolectric tells no network callback
 * of the network (the player starts its page then) and its web view runs no script, so this plays
 * both parts: the network is there, the page reports ready through its bridge, and the fragment's
 * onReady call reaches the web view as a javascript: URL, which is returned.
 */
internal fun playerCall(fragment: MovieDetailFragment): String {
    // Marks the default network active so the player can start its page.
    shadowOf(fragment.requireContext().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(true)
    shadowOf(Looper.getMainLooper()).idle()
    // Depth-first search under the player view for the first WebView.
    fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
    val web = shadowOf(webView(fragment.requireView().findViewById(R.id.youtubePlayerView)))
    (web.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).apply {
        // The API-ready call comes before ready, the order the page itself reports them in.
        sendYouTubeIFrameAPIReady()
        sendReady()
    }
    // Runs the posted ready callbacks, so the fragment's onReady has loaded its call by the time
    // the URL is read.
    shadowOf(Looper.getMainLooper()).idle()
    return web.lastLoadedUrl
}

/** The dashboard's movies row and its see-all list open each movie's trailer. */
@RunWith(RobolectricTestRunner::class)
class MovieTrailersTest {
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * The movies row fills asynchronously; tests wait until it has at least one row.
     */
    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get().also {
        waitFor { it.binding!!.moviesRecyclerView.childCount > 0 }
    }

    /**
     * Returns the top visible fragment, or null when only the dashboard itself shows.
     */
    private fun DashboardActivity.shown() = supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun tap(view: View, done: () -> Boolean) {
        view.performClick()
        // Waits for the tap's effect, then idles past the single-click delay so the next tap
        // registers.
        waitFor(done = done)
        looper.idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aMovieTapShowsItsTrailerAndBackRemovesIt() {
        val activity = dashboard()
        tap(activity.binding!!.moviesRecyclerView.getChildAt(0)) { activity.shown() is MovieDetailFragment }
        // The call names the first movie's trailer ID in quotes.
        assertTrue(playerCall(activity.shown() as MovieDetailFragment).contains("'hLtr1001aa'"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        looper.idle()
        // Back removes the detail fragment, leaving no visible fragment.
        assertNull(activity.shown())
    }

    @Test
    fun seeAllListsThePopularMoviesWhoseItemsOpenTheirTrailers() {
        val activity = dashboard()
        tap(activity.binding!!.seeAllMovies) { activity.shown() is MoreMoviesFragment }
        val more = activity.shown()!!
        val list = more.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("Harbour Lights", list.getChildAt(0).findViewById<TextView>(R.id.movieTitle).text.toString())
        // The see-all list holds twelve popular movies.
        assertEquals(12, list.adapter!!.itemCount)

        fun item(position: Int): View {
            // Scrolls first, because only laid-out positions have a view holder.
            list.scrollToPosition(position)
            looper.idleFor(Duration.ofSeconds(1))
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val signalLost = item(7)
        assertEquals("Signal Lost", signalLost.findViewById<TextView>(R.id.movieTitle).text.toString())
        // A movie without a trailer only toasts, and the list stays on top.
        tap(signalLost) { ShadowToast.getTextOfLatestToast() == "No Video Found" }
        assertEquals(more, activity.shown())

        tap(item(8)) { activity.shown() is MovieDetailFragment }
        val detail = activity.shown() as MovieDetailFragment
        assertTrue(playerCall(detail).contains("'mBak1009ii'"))
        // The detail's own back button returns to the list it came from.
        detail.requireView().findViewById<View>(R.id.back).performClick()
        looper.idle()
        assertEquals(more, activity.shown())
        // System back then removes the list as well.
        @Suppress("DEPRECATION") activity.onBackPressed()
        looper.idle()
        assertNull(activity.shown())
    }
}
