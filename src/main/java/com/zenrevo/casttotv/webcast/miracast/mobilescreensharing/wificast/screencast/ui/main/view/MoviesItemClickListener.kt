/*
 * Forwards a tapped movie to the dashboard activity's onItemClicked, passing the movie id as a
 * string and the fixed label "Trending".
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.MoviesAdapter

class MoviesItemClickListener(private val activity: DashboardActivity) : MoviesAdapter.OnItemClickListener {
    override fun onItemClick(moviesModel: MoviesModel) {
        activity.onItemClicked(moviesModel.id.toString(),"Trending")
    }
}
