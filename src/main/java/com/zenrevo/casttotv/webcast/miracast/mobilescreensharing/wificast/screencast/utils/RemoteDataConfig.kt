package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads the ad settings from Remote Config: one parameter, [KEY_AD_SETTINGS], holds a JSON object
 * in the form of [RemoteAdSettings] (each setting as {"value": "..."}). The in-app default is an
 * empty object, so with nothing remote every ad and the premium screen stay off.
 */
class RemoteDataConfig {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        remoteConfig.setDefaultsAsync(mapOf(KEY_AD_SETTINGS to "{}"))
    }

    /** Fetches and activates, fills [remoteAdSettings], then calls back on the main thread. */
    fun getSplashRemoteConfig(callback: (RemoteAdSettings) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            remoteAdSettings = parse(remoteConfig.getString(KEY_AD_SETTINGS))
            callback(remoteAdSettings)
        }
    }

    companion object {
        const val KEY_AD_SETTINGS = "remote_ad_settings"

        var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()

        val admobInterId1: String get() = remoteAdSettings.admob_inter_id1.value
        val admobInterId2: String get() = remoteAdSettings.admob_inter_id2.value
        val admobInterId3: String get() = remoteAdSettings.admob_inter_id3.value
        val admobInterId5: String get() = remoteAdSettings.admob_inter_id5.value
        val admobBannerId: String get() = remoteAdSettings.admob_banner_id.value
        val admobMediumRectangleId: String get() = remoteAdSettings.medium_rectangle_id.value
        val admobNativeId1: String get() = remoteAdSettings.admob_native_id1.value
        val admobNativeId2: String get() = remoteAdSettings.admob_native_id2.value
        val admobNativeId3: String get() = remoteAdSettings.admob_native_id3.value

        /** Unreadable JSON keeps every setting at its default (off). */
        private fun parse(json: String): RemoteAdSettings = try {
            Gson().fromJson(json, RemoteAdSettings::class.java) ?: RemoteAdSettings()
        } catch (e: JsonParseException) {
            RemoteAdSettings()
        }
    }
}
