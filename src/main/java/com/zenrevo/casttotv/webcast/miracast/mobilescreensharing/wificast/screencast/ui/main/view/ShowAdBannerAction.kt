/*
 * Makes the dashboard banner view visible, then asks AdmobCollapsibleBanner to show a collapsible
 * ad in it.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import androidx.core.view.isVisible

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobCollapsibleBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding

class ShowAdBannerAction(private val binding: ActivityDashboardBinding) : () -> Unit {
    override fun invoke() {
        // Visibility is restored first, undoing any earlier HideAdBannerAction, before the ad is
        // requested.
        binding.adView.isVisible = true
        AdmobCollapsibleBanner.getInstance().showCollapsibleAd(binding.adView)
    }
}
