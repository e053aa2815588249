/*
 * No-op handler for a loaded native ad; the ad is ignored.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.google.android.gms.ads.nativead.NativeAd

val NativeAdLoadedCallback: (NativeAd) -> Unit = { _: NativeAd ->
}
