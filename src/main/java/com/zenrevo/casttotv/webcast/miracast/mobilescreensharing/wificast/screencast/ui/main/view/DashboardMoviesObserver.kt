/*
 * Renders the state of the dashboard's movie list request: a shimmer placeholder while loading, a
 * horizontal list on success, and a no-video message on error. On success it also stores the list
 * in static fields on DashboardActivity and MoreMoviesFragment, where other code can read it. It
 * also routes item taps through MoviesItemClickListener.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.util.Log

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDashboardBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.MoviesAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments.MoreMoviesFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Resource

class DashboardMoviesObserver(private val binding: ActivityDashboardBinding, private val activity: DashboardActivity) : (Resource<List<MoviesModel>>) -> Unit {
    override fun invoke(listResource: Resource<List<MoviesModel>>) {
        when (listResource) {
            is Resource.Success -> {
                binding.shimmerMovies.isVisible = false
                // The same list object is published to the fragment through a cast, so both static
                // fields refer to one list.
                DashboardActivity.tempListMovies = listResource.data!!
                MoreMoviesFragment.moviesList = listResource.data as ArrayList<MoviesModel>
                Log.e("movies", "onCreate: " + listResource.data)
                binding.apply {
                    moviesRecyclerView.isVisible = true
                    noVideoTextMovies.isVisible = false
                    // Fixed size lets the RecyclerView skip re-measuring itself when items change.
                    // A new layout manager and adapter are built on each Success emission.
                    moviesRecyclerView.setHasFixedSize(true)
                    moviesRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    moviesRecyclerView.adapter = MoviesAdapter(activity,DashboardActivity.tempListMovies, MoviesItemClickListener(activity))
                }
            }

            is Resource.Error -> {
                Log.e("movies", "onCreate: " + listResource.message)
                binding.apply {
                    // isInvisible keeps the views' space in the layout, unlike isVisible = false,
                    // which makes them GONE.
                    moviesRecyclerView.isInvisible = true
                    shimmerMovies.isInvisible = true
                    noVideoTextMovies.isVisible = true
                }
            }

            is Resource.Loading -> {
                Log.e("movies", "Loading")
                binding.shimmerMovies.isVisible = true
            }
        }
    }
}
