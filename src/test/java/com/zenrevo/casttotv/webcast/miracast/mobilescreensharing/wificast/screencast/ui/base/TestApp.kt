package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import org.koin.core.context.stopKoin

/**
 * The host's part of App under Robolectric, which picks this class for the manifest's App: what a
 * phone does before Application.onCreate (the manifest's androidx.startup provider, which
 * Robolectric does not start), and Koin's teardown after each test.
 */
class TestApp : App() {
    override fun onCreate() {
        InitializationProvider().attachInfo(
            this,
            packageManager.getProviderInfo(
                ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA
            )
        )
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}
