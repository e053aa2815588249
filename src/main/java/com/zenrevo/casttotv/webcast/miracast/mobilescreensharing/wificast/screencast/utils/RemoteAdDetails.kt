package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

import com.google.gson.annotations.SerializedName

/**
 * One remote ad setting: "on"/"off", a placement ("top"/"bottom") or an ad unit id. Empty when
 * remote config has nothing for it, which leaves the ad off (every check compares with "on") and
 * the ad unit id empty (no load).
 */
data class RemoteAdDetails(@SerializedName("value") var value: String = "")
