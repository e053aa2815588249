package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
