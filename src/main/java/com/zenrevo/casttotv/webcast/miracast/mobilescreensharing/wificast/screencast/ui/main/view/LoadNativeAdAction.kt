/*
 * Sets the static isNativeFirstTimeLoad flag, then asks AdmobNative to fill the native ad frame
 * using the no-media layout. The loaded and failed callbacks passed in both do nothing.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding

class LoadNativeAdAction(private val binding: ActivityDashboardBinding,private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        // The flag is set before the request, whatever its outcome.
        DashboardActivity.isNativeFirstTimeLoad = true
        AdmobNative.getInstance().showNativeShuffle(
            binding.nativeAdFrame,
            activity.layoutInflater,
            R.layout.admob_native_ad_without_media,
            NativeAdLoadedCallback,
            NativeAdFailedCallback
        )
    }
}
