/*
 * No-argument callback that hides the dashboard's native ad card.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.view.View
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding

class HideNativeAdCard(private val binding: ActivityDashboardBinding) :
    () -> Unit {
    override fun invoke() {
        // GONE rather than INVISIBLE, so the card also stops taking layout space.
        binding.nativeAdCard.visibility = View.GONE
    }
}
