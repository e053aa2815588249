/*
 * Collapses the dashboard scroll view to zero height, as a no-argument callback.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding

class CollapseScrollViewAction(private val binding: ActivityDashboardBinding) : () -> Unit {
    override fun invoke() {
        val layoutParams = binding.scrollView.layoutParams
        layoutParams?.height = 0
        // Reassigning the params makes the view request a new layout with the zero height.
        binding.scrollView.layoutParams = layoutParams
    }
}
