package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the test run: boots the app under Robolectric from its
 * launcher intent, as a phone would (Application, then the launcher activity), lets it run to the
 * consent panel, prints the texts on the screen and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the manifest declares no launcher activity; the launcher class is read
        // from the manifest, so renaming or moving it needs no change here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher) as Class<out Activity>
        // The launch intent is passed so the activity sees the same intent it gets from the home
        // screen.
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Thirteen seconds of looper time takes the splash through its delays to the consent
        // panel, as in the splash test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))

        val screen = activity.window.decorView
        // The window is not laid out at a usable size for drawing, so it is measured and laid out
        // at exactly the bitmap's 1080 x 1920.
        screen.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        screen.layout(0, 0, 1080, 1920)
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(screen)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the stream fails to open if target/
        // does not exist.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
