/*
 * Builds one explicit Intent per listed activity class, with HowToUseTvActivity listed twice, once
 * with the "wifi" extra. Each screen is taken through setup, a main-looper idle, a not-finishing
 * check and a content-view check, then paused, stopped and destroyed. Failures are caught per
 * screen and collected, so one broken screen does not hide the others. The single assertion at the
 * end reports them all. Static state is set first for the screens that read it.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.DiscoverCastingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every activity of the manifest but the splash (it has its own test) is created and resumed with
 * its layout, given the companion state or extras it reads. Offline: background fetches just fail.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesCreateTest {
    @Test
    fun everyActivityComesUp() {
        // The same video Uri serves as the viewer's only item and as the splash's video Uri.
        val video = Uri.parse("content://media/external/video/media/1")
        ViewVideosActivity.videos = listOf(GalleryItemModel(video, "0:10"))
        ViewVideosActivity.startingPosition = 0
        DailyMotionPlayerActivity.link = "https://www.dailymotion.com/video/x1"
        DailyMotionPlayerActivity.itemTitle = "Trailer"
        SplashScreenActivity.imageUri = Uri.parse("content://media/external/images/media/1")
        SplashScreenActivity.videoUri = video
        val app = RuntimeEnvironment.getApplication()
        // Local helper that gives an explicit Intent to class c within the app.
        fun <T : Activity> i(c: Class<T>) = Intent(app, c)
        val screens = listOf(
            i(ConnectionActivity::class.java), i(DailyMotionPlayerActivity::class.java),
            i(DailyMotionVideosActivity::class.java), i(DashboardActivity::class.java),
            i(DrawerActivity::class.java), i(ExternalPhotosViewActivity::class.java),
            i(ExternalVideoPlayerActivity::class.java), i(HowToUseCastingActivity::class.java),
            i(HowToUseMobileMirroringActivity::class.java), i(HowToUseTvActivity::class.java),
            i(HowToUseTvActivity::class.java).putExtra("wifi", true), i(MobileMirroringActivity::class.java),
            i(PhotosActivity::class.java), i(RemoteCodeActivity::class.java),
            i(ScreenSharingActivity::class.java), i(ShareAppActivity::class.java),
            i(SubscriptionActivity::class.java), i(VideosActivity::class.java),
            i(ViewVideosActivity::class.java), i(ZenreVoActivity::class.java),
            i(DiscoverCastingActivity::class.java)
        )
        // mapNotNull keeps only failures; a screen that runs through without throwing yields null.
        val failed = screens.mapNotNull { intent ->
            val name = intent.component!!.shortClassName
            // Each failure becomes the short class name plus the first 12 lines of its stack
            // trace.
            runCatching {
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val c = Robolectric.buildActivity(type, intent).setup()
                // Runs the tasks posted during setup, so errors from them surface inside this
                // screen's runCatching.
                shadowOf(Looper.getMainLooper()).idle()
                val a = c.get()
                // check and checkNotNull throw IllegalStateException, which runCatching records
                // like any crash.
                check(!a.isFinishing) { "finishing" }
                // The content frame has no first child when no layout was set.
                checkNotNull(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) { "no content" }
                // Running the teardown as well means a crash in onPause, onStop or onDestroy also
                // counts as a failure.
                c.pause().stop().destroy()
            }.exceptionOrNull()?.let { "$name: ${it.stackTraceToString().lines().take(12).joinToString("\n")}" }
        }
        // The joined messages become the assertion message, so the report names each failing
        // screen; an empty list passes.
        assertEquals(failed.joinToString("\n\n"), 0, failed.size)
    }
}
