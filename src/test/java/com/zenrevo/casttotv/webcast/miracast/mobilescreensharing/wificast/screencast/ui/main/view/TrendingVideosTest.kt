/*
 * Runs the trending list and its player end to end, with the player thread advanced by polling.
 * The test resets the shared video list, waits for rows, picks a chip and opens the first item. It
 * then checks the stream URL the player resolved for that video. Next or previous walks the same
 * static list through DailyMotionVideosActivity.currentVideoPosition, so the player reads state
 * the list screen left. Finally it drops the network to raise the no-internet sheet and destroys
 * the screen to check the player is released.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import com.google.android.exoplayer2.Player
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The trending videos screen's chips and list, and the player of an item, on the web services' replacement. */
@RunWith(RobolectricTestRunner::class)
class TrendingVideosTest {
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /** The player's thread waits on the clock, so each turn moves it on. */
    private fun waitFor(done: () -> Boolean) = waitFor(Duration.ofMillis(100), done)

    @Test
    fun aChipListsItsVideosAndAnItemPlaysItsResolvedStream() {
        // trendingVideos is static; a fresh list keeps rows from an earlier test out.
        DailyMotionVideosActivity.trendingVideos = ArrayList()
        val videos = Robolectric.buildActivity(DailyMotionVideosActivity::class.java).setup().get()
        val binding = videos.binding!!
        waitFor { binding.recyclerView.childCount > 0 }

        binding.chipsRecyclerView.getChildAt(2).performClick() // "Music"
        // Reads the titles of the rows currently laid out.
        val titles = { binding.recyclerView.children.map { it.findViewById<TextView>(R.id.dailyMotionTitle).text.toString() }.toList() }
        waitFor { titles() == listOf("Acoustic session: Winter Song", "Top ten music videos this week") }

        // Lets the single-click delay pass before tapping an item.
        mainLooper.idleFor(Duration.ofSeconds(2))
        binding.recyclerView.getChildAt(0).performClick()
        val started = shadowOf(videos).nextStartedActivity
        assertEquals(DailyMotionPlayerActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(DailyMotionPlayerActivity::class.java, started).setup()
        val activity = screen.get()
        // Waits until the player has left idle or failed, so the null-error check below means
        // something.
        waitFor { activity.player?.let { it.playbackState != Player.STATE_IDLE || it.playerError != null } == true }
        val player = activity.player!!
        // The media item holds the stream resolved for the tapped video's ID.
        assertEquals("https://downloader.example/media/x9aa005.wav", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertNull(player.playerError)

        // Next (previous from the last place) walks the shared list; the stream resolves for that video.
        mainLooper.idleFor(Duration.ofSeconds(2))
        // At the last index next has nowhere to go, so previous is used. With two videos at
        // position 1, the target is 0.
        val last = DailyMotionVideosActivity.currentVideoPosition == DailyMotionVideosActivity.trendingVideos.size - 1
        val next = DailyMotionVideosActivity.currentVideoPosition + if (last) -1 else 1
        (if (last) activity.binding!!.previousImage else activity.binding!!.nextImage).performClick()
        assertEquals(DailyMotionVideosActivity.trendingVideos[next].title, activity.binding!!.videoTitle.text.toString())
        // A step builds a new player instance; waiting for it and its media item avoids reading
        // the old one.
        waitFor { activity.player !== player && activity.player?.currentMediaItem != null }
        assertEquals(
            "https://downloader.example/media/${DailyMotionVideosActivity.trendingVideos[next].id}.wav",
            activity.player!!.currentMediaItem?.localConfiguration?.uri.toString()
        )

        // Losing the network shows the sheet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the connectivity broadcast tells the screen it is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        mainLooper.idleFor(Duration.ofSeconds(2))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("NoInternetBottomSheet"))

        // Leaving releases the player and ends the progress updates.
        screen.destroy()
        mainLooper.idleFor(Duration.ofSeconds(1))
        // Destroy releases the player, which leaves it idle.
        assertEquals(Player.STATE_IDLE, activity.player!!.playbackState)
        // Clearing the duration label and finding it still empty two seconds later shows no
        // progress update runs anymore.
        activity.binding!!.duration.text = ""
        mainLooper.idleFor(Duration.ofSeconds(2))
        assertEquals("", activity.binding!!.duration.text.toString())
    }
}
