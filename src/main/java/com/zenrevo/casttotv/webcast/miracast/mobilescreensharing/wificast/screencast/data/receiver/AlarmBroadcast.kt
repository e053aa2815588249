/*
 * Each broadcast ensures the channel exists, builds a tap intent for the splash and posts one
 * auto-cancelling notification under a fixed id.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity

/** The splash's four-hourly reminder: a notification on the app's channel whose tap opens the splash. */
class AlarmBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; recreating one with the same id keeps the existing
        // channel, so doing it per broadcast adds none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("my_channel_id", "Wifi Screen Share", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Same request code and intent each time, so the system hands back the same PendingIntent;
        // FLAG_IMMUTABLE keeps its intent unchangeable.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, SplashScreenActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "my_channel_id")
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.screen_share_mirror))
            .setSmallIcon(R.drawable.appicon)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // Fixed id 2: a new reminder replaces an unread earlier one instead of stacking.
        notificationManager.notify(2, notification)
    }
}
