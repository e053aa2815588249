package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {
    @Test
    fun tellsItsListenerWhetherTheNetworkIsUp() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val heard = mutableListOf<Boolean>()
        val receiver = NetworkChangeReceiver()
        receiver.setOnNetworkChangeListener(object : NetworkChangeReceiver.OnNetworkChangeListener {
            override fun onNetworkChanged(isNetworkAvailable: Boolean) {
                heard += isNetworkAvailable
            }
        })
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)

        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        receiver.onReceive(context, change)
        connectivity.setActiveNetworkInfo(null)
        receiver.onReceive(context, change)

        assertEquals(listOf(true, false), heard)
    }
}
