/*
 * Turns a list of movie models into cards showing an image, a title and an overview, and hands the
 * tapped movie to the listener. Images are loaded through Glide from a fixed base URL with a path
 * taken from the model. Taps go through a shared check in Utils before the listener is called.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/**
 * Movie cards (image, title, overview) for the dashboard's movies row; a tap reports the movie.
 */
class MoviesAdapter(
    private val context: Context,
    private val movies: List<MoviesModel>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MoviesAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(moviesModel: MoviesModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.dailymotion_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = movies[position]
        // A null title or overview becomes an empty string, so the view always gets a String.
        holder.title.text = movie.title ?: ""
        holder.subTitle.text = movie.overview ?: ""
        // The backdrop is preferred, and the poster is the fallback. When both are null, no image
        // load is started for this row.
        val imagePath = movie.backdrop_path ?: movie.poster_path
        if (imagePath != null) {
            Glide.with(holder.image.context)
                .load("https://image.tmdb.org/t/p/w500/" + imagePath.removePrefix("/"))
                .centerCrop()
                .into(holder.image)
        }
        holder.itemView.setOnClickListener {
            // A tap is acted on only while Utils.singleClick is false. Utils.singleClick() is
            // called before the movie is reported.
            if (!Utils.singleClick) {
                Utils.singleClick()
                onItemClickListener.onItemClick(movie)
            }
        }
    }

    override fun getItemCount(): Int = movies.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.dailyMotionImage)
        val title: TextView = view.findViewById(R.id.dailyMotionTitle)
        val subTitle: TextView = view.findViewById(R.id.dailyMotionSubTitle)
    }
}
