/*
 * Declares a Koin module that provides one shared AlarmManager, taken from the Android context's
 * system services.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.di

import android.app.AlarmManager
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single { androidContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager }
}
