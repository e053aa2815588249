/*
 * Opens the player for a tapped video, handing its title, link and position over through static
 * fields instead of intent extras.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.Intent

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.DailyMotionAdapter

class DailyMotionItemClickListener(private val activity: DashboardActivity) :
    DailyMotionAdapter.OnItemClickListener {
    override fun onItemClick(link: String, itemTitle: String, position: Int) {
        // These are set before startActivity, since the intent itself carries no extras.
        DailyMotionPlayerActivity.itemTitle = itemTitle
        DailyMotionPlayerActivity.link = link
        DailyMotionVideosActivity.currentVideoPosition = position
        val intent = Intent(activity, DailyMotionPlayerActivity::class.java)
        activity.startActivity(intent)
    }
}
