package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import org.koin.core.context.stopKoin
import webservices.WebServices
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.UnknownHostException

/**
 * The host's part of App under Robolectric, which picks this class for the manifest's App: what a
 * phone does before Application.onCreate (the manifest's androidx.startup provider, which
 * Robolectric does not start), and Koin's teardown after each test. Its network: the app's https
 * URLs of the web services reach their replacement (stubs/webservices), other hosts are offline.
 */
class TestApp : App() {
    override fun onCreate() {
        // Read on each connection, so the handler (installed once per JVM) reaches this sandbox's server.
        System.setProperty("webservices.port", WebServices.port.toString())
        // The stream handler factory can be set only once per JVM, and a second call throws, so a
        // property marks it set for later sandboxes.
        if (System.getProperty("webservices.routed") == null) {
            System.setProperty("webservices.routed", "true")
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") WebServicesRoute() else null }
        }
        // The startup provider's initializers run before super.onCreate, so App finds them ready
        // as on a phone.
        InitializationProvider().attachInfo(
            this,
            packageManager.getProviderInfo(
                ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA
            )
        )
        super.onCreate()
        // A new process starts with taps allowed; Robolectric drops the previous test's pending reset.
        Utils.singleClick = false
    }

    override fun onTerminate() {
        super.onTerminate()
        // Koin is stopped so the next test's App can start it afresh.
        stopKoin()
    }

    private class WebServicesRoute : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection {
            // Only the listed hosts are served; any other host fails as if there were no network.
            if (url.host !in WebServices.HOSTS) throw UnknownHostException(url.host)
            val port = System.getProperty("webservices.port").toInt()
            return URL("http", "127.0.0.1", port, "/" + url.host + url.file).openConnection()
        }
    }
}
