/*
 * Renders the state of the dashboard's trending DailyMotion request: a shimmer while loading, a
 * horizontal list on success, and a no-video message on error. Success stores the list on the
 * activity instance and in a static field on DailyMotionVideosActivity. It then displays a
 * shuffled copy, so the on-screen order differs from the stored order.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.util.Log

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.DailyMotionModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.DailyMotionAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Resource

class DashboardTrendingObserver(private val binding: ActivityDashboardBinding, private val activity: DashboardActivity) : (Resource<ArrayList<DailyMotionModel.Items>>) -> Unit {
    override fun invoke(listResource: Resource<ArrayList<DailyMotionModel.Items>>) {
        when (listResource) {
            is Resource.Success -> {
                activity.tempListTrending = listResource.data!!
                DailyMotionVideosActivity.trendingVideos = listResource.data!!
                Log.e("dailyMotion", "onCreate: " + listResource.data)
                binding.apply {
                    shimmerTrending.isVisible = false
                    trendingRecyclerView.isVisible = true
                    noVideoTextTrending.isVisible = false
                    trendingRecyclerView.setHasFixedSize(true)
                    trendingRecyclerView.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    trendingRecyclerView.adapter =
                        DailyMotionAdapter(
                            activity,
                            activity.tempListTrending.shuffled(),
                            DailyMotionItemClickListener(activity)
                        )
                }
            }

            is Resource.Error -> {
                Log.e("dailyMotion", "onCreate: " + listResource.message)
                binding.apply {
                    trendingRecyclerView.isInvisible = true
                    // The shimmer is hidden here because Loading made it visible; without this the
                    // placeholder would stay under the error message.
                    shimmerTrending.isInvisible = true
                    noVideoTextTrending.isVisible = true
                }
            }

            is Resource.Loading -> {
                // Loading only shows the shimmer; list and message visibility are left as any
                // previous state set them.
                binding.shimmerTrending.isVisible = true
            }
        }
    }
}
