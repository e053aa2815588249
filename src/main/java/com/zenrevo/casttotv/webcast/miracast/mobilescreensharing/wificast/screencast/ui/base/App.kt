/*
 * Sets up the app process and keeps process-wide state that other code reads through the companion
 * object. When the instance is constructed, it registers itself for activity callbacks and for
 * process lifecycle events, before onCreate runs. onCreate then starts Koin with appModule, forces
 * light mode, creates the shared AppOpen and calls Utils.registerWorkManager. The activity
 * callbacks maintain isActivityRunning: it is set true 1500 ms after a create, start or resume,
 * and false at once on pause, stop or destroy.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AppOpen
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.di.appModule
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class App : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver, LifecycleEventObserver {

    init {
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Null until onCreate runs; a single instance is shared by the whole process.
         */
        var appOpen: AppOpen? = null
        /**
         * The delayed posts are never cancelled. If a pause or stop happens within 1500 ms of a
         * start, the pending post still runs afterwards and leaves this flag true.
         */
        var isActivityRunning: Boolean = false
    }


    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        appOpen = AppOpen(this@App)
        Utils.registerWorkManager(applicationContext)
    }


    override fun onTerminate() {
        super.onTerminate()
        // Both connection flags are reset to false here.
        SharedPrefs(applicationContext).isMirroringConnected = false
        SharedPrefs(applicationContext).isChromeCastConnected = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The !! throws if the calling thread has no Looper. Activity callbacks arrive on the main
        // thread, which has one.
        Handler(Looper.myLooper()!!).postDelayed({
            isActivityRunning = true
        }, 1500)
    }

    override fun onActivityStarted(activity: Activity) {
        Handler(Looper.myLooper()!!).postDelayed({
            isActivityRunning = true
        }, 1500)
    }

    override fun onActivityResumed(activity: Activity) {
        Handler(Looper.myLooper()!!).postDelayed({
            isActivityRunning = true
        }, 1500)
    }

    override fun onActivityPaused(activity: Activity) {
        isActivityRunning = false
    }

    override fun onActivityStopped(activity: Activity) {
        isActivityRunning = false
    }

    /**
     * Besides the call in onCreate, Utils.registerWorkManager is called again each time any
     * activity is destroyed, with that activity as the context.
     */
    override fun onActivityDestroyed(activity: Activity) {
        isActivityRunning = false
        Utils.registerWorkManager(activity)
    }

    /**
     * Present only to satisfy ActivityLifecycleCallbacks; saving state has no effect here.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Receives every process lifecycle event because of the registration in init, but ignores them
     * all.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
