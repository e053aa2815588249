package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.waitFor
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments.MovieDetailFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments.playerCall
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import webservices.WebServices
import java.net.URL
import java.time.Duration

/** The enqueued NotificationWorker posts a movie of a genre; its tap opens the splash, and Start plays the trailer. */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /** The splash keeps the notification's flag for the dashboard; other tests start without it. */
    @After
    fun tearDown() {
        SplashScreenActivity.isFromMovieNotification = false
    }

    private fun movieDb(path: String) = JSONObject(URL("https://api.themoviedb.org/3/$path").readText()).getJSONArray("results")

    /** Starts the splash with [intent], taps Start, and checks the trailer of key [key] plays (no key: the dashboard). */
    private fun startShows(intent: Intent, key: String?) {
        SharedPrefs(app).setSplashCheck(true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        mainLooper.idleFor(Duration.ofSeconds(13))
        splash.findViewById<View>(R.id.btnStart).performClick()
        val trailer = { splash.supportFragmentManager.findFragmentById(R.id.videoPlayHolderSplash) as MovieDetailFragment? }
        waitFor { trailer() != null || splash.isFinishing }
        mainLooper.idleFor(Duration.ofSeconds(1))
        if (key != null) {
            assertTrue(playerCall(trailer()!!).contains("'$key'"))
        } else {
            assertEquals("No Video Found", ShadowToast.getTextOfLatestToast())
            assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun theWorkersNotificationNamesAMovieOfItsGenreAndItsTapPlaysTheTrailerAfterStart() {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("movie_notification").get().single()
        assertTrue(NotificationWorker::class.java.name in work.tags)
        val worker = TestListenableWorkerBuilder.from(app, NotificationWorker::class.java).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals(R.layout.custom_notification, notification.bigContentView.layoutId)

        val genre = WebServices.requests.last { it.startsWith("api.themoviedb.org/3/discover/movie?") }
            .substringAfter("with_genres=").substringBefore('&')
        val ofGenre = movieDb("discover/movie?with_genres=$genre").let { all -> List(all.length()) { all.getJSONObject(it) } }
        val title = notification.extras.getString(Notification.EXTRA_TITLE)
        val movie = ofGenre.single { it.getString("title") == title }

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(movie.getInt("id"), tap.getIntExtra("movieId", 0))
        startShows(tap, movieDb("movie/${movie.getInt("id")}/videos").optJSONObject(0)?.getString("key"))
    }

    @Test
    fun aGenreWithNoMoviesPostsNoNotification() {
        WebServices.findingNothing = true
        WebServices.requests.clear()
        try {
            TestListenableWorkerBuilder.from(app, NotificationWorker::class.java).build().doWork()
            waitFor { WebServices.requests.any { it.startsWith("api.themoviedb.org/3/discover/movie?") } }
            repeat(10) { Thread.sleep(100); mainLooper.idle() }
            assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        } finally {
            WebServices.findingNothing = false
        }
    }

    @Test
    fun aNotifiedMovieWithoutTrailersToastsAndGoesToTheDashboard() {
        startShows(
            Intent(app, SplashScreenActivity::class.java).putExtra("isFromMovieNotification", true)
                .putExtra("movieId", 1008).putExtra("movieName", "Signal Lost"),
            null
        )
    }
}
