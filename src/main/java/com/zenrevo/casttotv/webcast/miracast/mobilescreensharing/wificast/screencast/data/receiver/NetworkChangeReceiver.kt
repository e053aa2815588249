/*
 * Forwards each broadcast it receives as a fresh reachability check to one listener; with none
 * set, broadcasts are ignored.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class NetworkChangeReceiver : BroadcastReceiver() {

    interface OnNetworkChangeListener {
        fun onNetworkChanged(isNetworkAvailable: Boolean)
    }

    private var listener: OnNetworkChangeListener? = null

    /**
     * A later call replaces the earlier listener.
     */
    fun setOnNetworkChangeListener(listener: OnNetworkChangeListener) {
        this.listener = listener
    }

    /**
     * The intent is not read; the state comes from Utils.isNetworkAvailable.
     */
    override fun onReceive(context: Context, intent: Intent) {
        listener?.onNetworkChanged(Utils.isNetworkAvailable(context))
    }
}
