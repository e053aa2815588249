package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash's four-hourly alarm posts the reminder, whose tap opens the splash. */
@RunWith(RobolectricTestRunner::class)
class AlarmBroadcastTest {
    @Test
    fun theAlarmPostsTheReminderThatOpensTheSplash() {
        // A second launch replaces the first launch's alarm rather than adding one.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val alarm = shadowOf(splash.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(splash.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("my_channel_id", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component?.className)
    }
}
