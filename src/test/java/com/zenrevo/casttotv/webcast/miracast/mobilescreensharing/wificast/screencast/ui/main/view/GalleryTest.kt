/*
 * Fills Robolectric's MediaStore with image and video rows, then drives the photo, video and
 * open-with screens over them. insert creates each row and sets its date added, which fixes the
 * newest-first order the screens list. binding reads an activity's private view binding by type,
 * so assertions can reach its views. Taps go through RecyclerView.tap, which idles a second so the
 * single-click delay passes and the started intent can be fed to the next activity. The open-with
 * test starts the splash with a view intent and follows the screen it forwards to.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityCastImageBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityExternalVideoPlayerBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityPhotosBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityViewVideosBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Photos, videos and open with, on media rows in Robolectric's MediaStore. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * Shared application context; its content resolver holds the MediaStore rows for the whole
     * test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /** A media row as the phone's MediaStore has it; [newness] orders the rows by date added. */
    private fun insert(collection: Uri, name: String, dir: String, newness: Long, vararg values: Pair<String, Any>): Uri {
        // Insert sets only name and folder; the !! fails the test if the provider returns no URI.
        val uri = app.contentResolver.insert(collection, contentValuesOf(
            MediaStore.MediaColumns.DISPLAY_NAME to name, MediaStore.MediaColumns.RELATIVE_PATH to dir
        ))!!
        // DATE_ADDED and any extra columns, such as a video's duration, are written by a second
        // update on the new row.
        app.contentResolver.update(uri, contentValuesOf(MediaStore.MediaColumns.DATE_ADDED to newness, *values), null, null)
        return uri
    }

    /**
     * Takes the first declared field whose type is exactly the binding class. It throws
     * NoSuchElementException if there is none, and the cast is unchecked.
     */
    private fun <T> binding(activity: Any, type: Class<T>) = activity.javaClass.declaredFields
        .first { it.type == type }.apply { isAccessible = true }.get(activity) as T

    private fun RecyclerView.tap(position: Int) {
        // Only laid-out rows have a view holder, so the !! fails for a position that is off
        // screen.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        mainLooper.idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun photosAskThePermissionListPhotosAndAlbumsAndOpenFullScreen() {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Newness 9L - i gives 9, 8 and 7, so newest-first order puts photos[0], [1] and [2] at
        // positions 0, 1 and 2. The folders give two albums: DCIM and Pictures.
        val photos = listOf("DCIM/", "DCIM/", "Pictures/").mapIndexed { i, dir -> insert(images, "p$i.jpg", dir, 9L - i) }
        val activity = Robolectric.buildActivity(PhotosActivity::class.java).setup().get()
        val binding = binding(activity, ActivityPhotosBinding::class.java)
        // Before the grant, the screen shows its permission panel instead of the list.
        assertEquals(View.VISIBLE, binding.permissionConstraint.visibility)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val request = shadowOf(activity).lastRequestedPermission
        // The result is delivered with the activity's own last request code, so it reaches the
        // screen's own handler.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        mainLooper.idle()
        assertEquals(View.GONE, binding.permissionConstraint.visibility)
        // The first tab lists all three photos; the second lists albums, here two.
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        binding.tabLayout.getTabAt(1)!!.select()
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        binding.tabLayout.getTabAt(0)!!.select()
        // Returns to the photos tab and lays its rows out again before tapping one.
        mainLooper.idle()

        binding.recyclerView.tap(1)
        // The intent the tap started builds the full-screen pager. CastImageActivity.images is a
        // shared list the pager indexes.
        val full = Robolectric.buildActivity(CastImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = binding(full, ActivityCastImageBinding::class.java)
        assertEquals(photos[1], CastImageActivity.images[pager.viewPager.currentItem].paths)
        pager.nextImage.performClick()
        // Next moves from position 1 to 2.
        assertEquals(photos[2], CastImageActivity.images[pager.viewPager.currentItem].paths)
        pager.playPause.performClick()
        // One slide interval after play moves past the last photo and wraps to photos[0].
        mainLooper.idleFor(Duration.ofMillis(CastImageActivity.SLIDE_MILLIS))
        assertEquals(photos[0], CastImageActivity.images[pager.viewPager.currentItem].paths)
    }

    @Test
    fun videosListWithDurationsAndOpenThePlayerAtTheTappedOne() {
        // 65 000 ms is 1 min 5 s, shown as "01:05"; the newer row, 65 s, lists first.
        val videos = listOf(65_000L, 5_000L).mapIndexed { i, millis ->
            insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v$i.mp4", "Movies/", 9L - i, MediaStore.Video.Media.DURATION to millis)
        }
        // Granting before launch lets the grid load at once, without the permission panel.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        mainLooper.idle()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("01:05", first.findViewById<TextView>(R.id.durationText).text.toString())

        grid.tap(1)
        val screen = Robolectric.buildActivity(ViewVideosActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val player = screen.get()
        val binding = binding(player, ActivityViewVideosBinding::class.java)
        fun playing() = binding.exoPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri
        assertEquals(videos[1], playing())
        // The counter is the 1-based position over the total: the second of two videos gives
        // "2/2".
        assertEquals("2/2", binding.videosCount.text.toString())
        binding.nextImage.performClick()
        // Next from the last video wraps to the first, so the counter reads "1/2".
        assertEquals(videos[0], playing())
        assertEquals("1/2", binding.videosCount.text.toString())
        binding.volume.performClick()
        // The volume button mutes the player.
        assertEquals(0f, binding.exoPlayerView.player!!.volume)

        // Leaving ends the progress updates: nothing is left to run.
        screen.pause().stop().destroy()
        // Ten seconds covers any delayed task; a zero next-task time then means nothing is queued.
        mainLooper.idleFor(Duration.ofSeconds(10))
        assertEquals(Duration.ZERO, mainLooper.nextScheduledTaskTime)
    }

    @Test
    fun viewIntentsOfPicturesAndVideosReachTheirScreens() {
        val picture = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "shared.jpg", "Pictures/", 1)
        val video = insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "shared.mp4", "Movies/", 1)
        fun openWith(uri: Uri, type: String): Intent {
            // The splash receives the view intent that another app would send with the shared
            // file's URI and MIME type.
            val splash = Robolectric.buildActivity(
                SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            ).setup().get()
            // The splash only forwards the intent and finishes itself.
            assertTrue(splash.isFinishing)
            return shadowOf(splash).nextStartedActivity
        }
        val photo = openWith(picture, "image/jpeg")
        assertEquals(ExternalPhotosViewActivity::class.java.name, photo.component?.className)
        // The image URI is handed on through SplashScreenActivity.imageUri rather than inside the
        // intent.
        assertEquals(picture, SplashScreenActivity.imageUri)

        val next = openWith(video, "video/mp4")
        assertEquals(ExternalVideoPlayerActivity::class.java.name, next.component?.className)
        val player = Robolectric.buildActivity(ExternalVideoPlayerActivity::class.java, next).setup().get()
        val binding = binding(player, ActivityExternalVideoPlayerBinding::class.java)
        // The external player builds its media item from the forwarded URI.
        assertEquals(video, binding.exoPlayer.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }
}
