/*
 * Each test starts from a freshly set-up DashboardActivity and clicks a card. It then follows the
 * started intents by hand with open(), which checks the target class, moves the clock two seconds
 * and builds that activity from the captured intent. The flows share state through SharedPrefs
 * flags (isChromeCastConnected, isMirroringConnected), which the dashboard's connection text
 * reflects. They also share the statics that the @Before method clears. share() brings up
 * phone-to-phone sharing, granting the overlay permission when it is missing, and returns the
 * sharing screen, its service controller and the mirroring screen for the two sharing tests.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView
import com.dortalin.apphead.HeadView
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.DiscoverCastingActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.ScreenSharingForegroundService
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** Chromecast, Wi-Fi display and phone to phone, each run from its dashboard card. */
@RunWith(RobolectricTestRunner::class)
class ConnectFlowsTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads the stored connection flags that the screens write; each assertion sees the current
     * stored value.
     */
    private val prefs = SharedPrefs(app)

    /** What an earlier test in this sandbox left: the click guard, and routers bound to its Application. */
    @Before
    fun clearWhatAnEarlierTestLeft() {
        // Cleared so the first tap is not swallowed by a guard an earlier test left set.
        Utils.singleClick = false
        // Sets each private static field to null through reflection; setAccessible is needed
        // because the fields are not public.
        for ((type, field) in listOf(MediaRouter::class.java to "sGlobal", CastContext::class.java to "instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The screen [from] started last, brought up; the single-click guard's second passes first. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        // nextStartedActivity consumes the recorded intent, so each call sees the next screen
        // started; if nothing was started, the call fails here.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        looper.idleFor(Duration.ofSeconds(2))
        // The new activity is built from the captured intent, so it sees the extras its caller put
        // in.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Returns the controller, so callers can keep it or just take get().
     */
    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java).setup()

    private fun tapFirstDevice(screen: DiscoverCastingActivity) {
        val list = screen.findViewById<RecyclerView>(R.id.availableDevicesRecycler)
        // measure(0, 0) passes UNSPECIFIED on both axes; with the layout at 1080 by 1000, the list
        // lays out its rows, so getChildAt(0) exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1000)
        // Tapping the first row connects when disconnected and disconnects when connected, as the
        // test below shows.
        list.getChildAt(0).performClick()
        looper.idle()
    }

    @Test
    fun chromecastConnectsAndDisconnectsTheStandInTv() {
        val dash = dashboard().get()
        dash.binding!!.tvMirroringCard.performClick()
        val howTo = open(dash, HowToUseCastingActivity::class.java)
        howTo.binding!!.btnStart.performClick()
        var screen = open(howTo, DiscoverCastingActivity::class.java)
        // The searching indicator shows before discovery has had time to report.
        assertTrue(screen.findViewById<View>(R.id.searching).isShown)
        // After five seconds of clock, exactly one device must be listed.
        looper.idleFor(Duration.ofSeconds(5))
        val list = screen.findViewById<RecyclerView>(R.id.availableDevicesRecycler)
        assertEquals(1, list.adapter!!.itemCount)

        // The first tap sets the connection flag and opens the success alert.
        tapFirstDevice(screen)
        assertTrue(prefs.isChromeCastConnected)
        assertEquals("Connection successful", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        looper.idleFor(Duration.ofSeconds(3))
        // A second tap on the same row clears the flag and finishes the discovery screen.
        tapFirstDevice(screen)
        assertFalse(prefs.isChromeCastConnected)
        assertTrue(screen.isFinishing)

        // Connected again, the dashboard's dialog ends it.
        howTo.binding!!.btnStart.performClick()
        // The test reconnects through the same how-to screen, then ends the session from a new
        // dashboard's connection card instead of the device list.
        screen = open(howTo, DiscoverCastingActivity::class.java)
        looper.idleFor(Duration.ofSeconds(5))
        tapFirstDevice(screen)
        assertTrue(prefs.isChromeCastConnected)
        val binding = dashboard().get().binding!!
        assertEquals("Device is Connected", binding.deviceConnection.text.toString())
        // The confirm dialog's Yes clears the flag, and the same binding's text updates in place.
        binding.connectionCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        looper.idle()
        assertFalse(prefs.isChromeCastConnected)
        assertEquals("No Connected Device", binding.deviceConnection.text.toString())
    }

    @Test
    fun everyCastDeviceIsListedAndALeftScreenHearsNoSession() {
        dashboard()
        // The route's extras carry a CastDevice, so the added route is listed like a cast device.
        val extras = Bundle().also { CastDevice("second-tv", "Second TV").putInBundle(it) }
        // An anonymous provider with a fixed descriptor publishes one extra route; with the device
        // already found, the list holds two items.
        MediaRouter.getInstance(app).addProvider(object : MediaRouteProvider(app) {}.apply {
            descriptor = MediaRouteProviderDescriptor.Builder()
                .addRoute(MediaRouteDescriptor.Builder("second-tv", "Second TV").setExtras(extras).build()).build()
        })
        val screen = Robolectric.buildActivity(DiscoverCastingActivity::class.java).setup()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(2, screen.get().findViewById<RecyclerView>(R.id.availableDevicesRecycler).adapter!!.itemCount)

        // Pausing and resuming before teardown attaches and removes the screen's listeners more
        // than once.
        screen.pause().resume().pause().stop().destroy()
        // Selecting a route after the screen is destroyed must leave the connection flag unset.
        MediaRouter.getInstance(app).routes.first { it.name == "Stand-in TV" }.select()
        looper.idle()
        assertFalse(prefs.isChromeCastConnected)
        // Ends the session through the static casting context so it does not outlast the test.
        DiscoverCastingActivity.castingContext.sessionManager.endCurrentSession(true)
    }

    @Test
    fun wifiDisplayIsConnectedWhenASecondDisplayIsThereOnReturn() {
        // The test starts at the dashboard, so it sets the static the splash would have set.
        SplashScreenActivity.displayManager = app.getSystemService(DisplayManager::class.java) // as the splash does
        val dash = dashboard().get()
        dash.binding!!.connectionCard.performClick()
        val connection = open(dash, ConnectionActivity::class.java).binding!!
        // Each connection card starts its screen through the Application, so the intent is read
        // from shadowOf(app); two seconds pass between cards so the next click is accepted.
        for ((card, screen) in listOf(connection.wifiScreenShareCard to ZenreVoActivity::class.java,
            connection.chromeCast to DiscoverCastingActivity::class.java,
            connection.mobileMirroringCard to MobileMirroringActivity::class.java)) {
            card.performClick()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
            looper.idleFor(Duration.ofSeconds(2))
        }

        dash.binding!!.wifiCard.performClick()
        val wifi = open(dash, ZenreVoActivity::class.java)
        val binding = wifi.binding!!
        // After eight seconds of clock the pager is on page 1; Start then moves it to page 2,
        // where the button reads "Start Mirroring".
        looper.idleFor(Duration.ofSeconds(8))
        assertEquals(1, binding.viewPager.currentItem)
        binding.btnStart.performClick()
        looper.idle()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals("Start Mirroring", binding.textViewStart.text.toString())

        // Taps Start, checks that it asked for the cast settings screen for a result, and returns
        // RESULT_OK with no data.
        fun startAndReturn() {
            binding.btnStart.performClick()
            val settings = shadowOf(wifi).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_CAST_SETTINGS, settings.action)
            shadowOf(wifi).receiveResult(settings, Activity.RESULT_OK, null)
            looper.idleFor(Duration.ofSeconds(2))
        }
        startAndReturn()
        // With only the default display, returning from settings leaves mirroring off.
        assertFalse(prefs.isMirroringConnected)
        assertEquals("Start Mirroring", binding.textViewStart.text.toString())
        // Adds a second display from a qualifier string; the next return sees it and marks
        // mirroring connected.
        ShadowDisplayManager.addDisplay("w960dp-h540dp")
        startAndReturn()
        assertTrue(prefs.isMirroringConnected)
        assertEquals("Connection successful", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals("Stop Mirroring", binding.textViewStart.text.toString())
        // A new dashboard reads the stored flag and shows the connected text.
        assertEquals("Device is Connected", dashboard().get().binding!!.deviceConnection.text.toString())
    }

    /** Shares from the dashboard's card (overlay permission first), then the sharing screen and its service. */
    private fun share(): Triple<ScreenSharingActivity, ServiceController<ScreenSharingForegroundService>, MobileMirroringActivity> {
        val dash = dashboard().get()
        dash.binding!!.mobileMirroringCard.performClick()
        val mobile = open(dash, MobileMirroringActivity::class.java)
        mobile.binding!!.shareScreenCard.performClick()
        // When overlays are not yet allowed, the dialog's grant button requests the overlay
        // settings screen; the shadow then grants the permission and the request is answered OK.
        // If an earlier call in the same test already granted it, the branch is skipped.
        if (!Settings.canDrawOverlays(app)) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.grantOverlayPermission).performClick()
            val ask = shadowOf(mobile).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.action)
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(mobile).receiveResult(ask, Activity.RESULT_OK, null)
        }
        val sharer = open(mobile, ScreenSharingActivity::class.java)
        // The service is built from the intent the Application started last, and is run through
        // onCreate and onStartCommand with flags 0 and startId 1.
        val service = Robolectric.buildService(ScreenSharingForegroundService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        return Triple(sharer, service, mobile)
    }

    /**
     * The shadow window manager keeps the views added to it; counting the HeadView ones shows
     * whether the floating widget is up or gone.
     */
    private fun widgets() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.filterIsInstance<HeadView>()

    /**
     * Reads the connection text from a newly set-up dashboard on each call.
     */
    private fun connection() = dashboard().get().binding!!.deviceConnection.text.toString()

    @Test
    fun phoneToPhoneSharesACodeThatOnlyItJoins() {
        val (sharer, service, mobile) = share()
        // The shared code is the four boxes joined in order and must be four digits.
        val code = sharer.binding!!.run { listOf(etChar1, etChar2, etChar3, etChar4) }.joinToString("") { it.text }
        assertTrue(code.matches(Regex("[0-9]{4}")))
        assertTrue(ScreenSharingForegroundService.isRunning())
        assertEquals(1, widgets().size)
        assertEquals("Device is Connected", connection())

        mobile.binding!!.remoteScreenCard.performClick()
        val viewer = Robolectric.buildActivity(RemoteCodeActivity::class.java, shadowOf(mobile).nextStartedActivity).setup()
        val boxes = viewer.get().binding!!.run { listOf(etChar1, etChar2, etChar3, etChar4) }
        // A wrong code is the next number, wrapped at 10000; for example 9999 becomes 0, which
        // %04d prints as "0000".
        val wrong = (code.toInt() + 1) % 10000
        // Each box gets one character of the zero-padded code.
        boxes.forEachIndexed { i, box -> box.setText("%04d".format(wrong)[i].toString()) }
        assertEquals("No screen is shared with code %04d".format(wrong), viewer.get().binding!!.currentTimeForWaiting.text.toString())
        viewer.get().binding!!.clearConstraint.performClick()
        // A two-character clip is refused as too short, and the message says so.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("code", code.take(2)))
        viewer.get().binding!!.pasteConstraint.performClick()
        assertEquals("Copy a 4-character code first", viewer.get().binding!!.currentTimeForWaiting.text.toString())
        boxes.forEachIndexed { i, box -> box.setText(code[i].toString()) }
        // Typing the right code connects and shows a dialog with an OK button.
        assertEquals("Connected", viewer.get().binding!!.currentTimeForWaiting.text.toString())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).isShown)
        viewer.get().finish()
        viewer.pause().stop().destroy()
        // Once the viewer is gone, the newest dialog is one with a No button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo).isShown)

        // Back on the sharer opens the stop sheet; its Yes finishes the screen and makes the
        // service stop itself.
        @Suppress("DEPRECATION") sharer.onBackPressed()
        looper.idle()
        val sheet = sharer.supportFragmentManager.findFragmentByTag("StopSharingMobileBottomSheet") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.btnYes).performClick()
        looper.idle()
        assertTrue(sharer.isFinishing)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy() // the system, once the service has stopped
        // isRunning turns false and the heads disappear only after the service is destroyed.
        assertFalse(ScreenSharingForegroundService.isRunning())
        assertEquals(0, widgets().size)
        assertEquals("No Connected Device", connection())
    }

    @Test
    fun theWidgetsStopAndTheDashboardsDialogEndTheSharing() {
        // Declared with var so the second share can replace both sharer and service.
        var (sharer, service, _) = share()
        // The head's stop button makes the service stop itself, and the sharing screen finishes
        // too.
        widgets().single().findViewById<View>(R.id.stop_head).performClick()
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertTrue(sharer.isFinishing)
        assertEquals(0, widgets().size)

        // For the second round, the dashboard's connection card and its Yes end the sharing, and
        // the text changes back at once.
        share().let { sharer = it.first; service = it.second }
        val dash = dashboard().get().binding!!
        dash.connectionCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertTrue(sharer.isFinishing)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals("No Connected Device", dash.deviceConnection.text.toString())
        service.destroy()
        assertFalse(ScreenSharingForegroundService.isRunning())
    }
}
