/*
 * Hides the dashboard banner ad view by making it GONE, so its space collapses in the layout.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import androidx.core.view.isVisible

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding

class HideAdBannerAction(private val binding: ActivityDashboardBinding) : () -> Unit {
    override fun invoke() {
        binding.adView.isVisible = false
    }
}
