/*
 * Native-ad callback that ignores the ad it is given and does nothing.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.google.android.gms.ads.nativead.NativeAd

internal object ResumeNativeAdNoOp : (NativeAd) -> Unit {
  override fun invoke(nativeAd: NativeAd) = Unit
}
