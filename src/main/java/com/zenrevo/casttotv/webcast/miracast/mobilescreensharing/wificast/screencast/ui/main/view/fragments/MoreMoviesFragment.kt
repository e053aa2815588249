package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.FragmentMoreMoviesBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.SeeMoreMovieItemsBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/**
 * The full movies list the dashboard fetched ([moviesList]); a movie opens its trailer through
 * the dashboard's [DashboardActivity.onItemClicked].
 */
class MoreMoviesFragment : Fragment() {

    companion object {
        /** Set by the dashboard's movies observer. */
        var moviesList: ArrayList<MoviesModel> = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMoreMoviesBinding.inflate(inflater, container, false)
        binding.toolbar.title.text = "Movies"
        binding.toolbar.back.setOnClickListener { close() }
        binding.progressBar.visibility = View.GONE
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = MoviesListAdapter(moviesList)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = close()
            })
        return binding.root
    }

    private fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun openTrailer(movie: MoviesModel) {
        (activity as? DashboardActivity)?.onItemClicked(movie.id.toString(), movie.title ?: "")
    }

    private inner class MoviesListAdapter(private val movies: List<MoviesModel>) :
        RecyclerView.Adapter<MoviesListAdapter.ViewHolder>() {

        inner class ViewHolder(val item: SeeMoreMovieItemsBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(SeeMoreMovieItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val movie = movies[position]
            holder.item.movieTitle.text = movie.title ?: ""
            holder.item.dailyMotionSubTitle.text = movie.overview ?: ""
            val imagePath = movie.poster_path ?: movie.backdrop_path
            if (imagePath != null) {
                Glide.with(holder.item.movieImage.context)
                    .load("https://image.tmdb.org/t/p/w500/" + imagePath.removePrefix("/"))
                    .centerCrop()
                    .into(holder.item.movieImage)
            }
            holder.itemView.setOnClickListener {
                if (!Utils.singleClick) {
                    Utils.singleClick()
                    openTrailer(movie)
                }
            }
        }

        override fun getItemCount(): Int = movies.size
    }
}
