/*
 * Shows one row per album from the list it is given: the title, the stored item count and a
 * thumbnail taken from the album's first item. Glide loads the thumbnail into the row's image
 * view. The list is read on every bind, so changes the caller makes to it appear whenever rows
 * rebind. A tap reports the row position, that album's item list and the whole album list to the
 * listener.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.AlbumModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel

class AlbumAdapter(private val albumModels: ArrayList<AlbumModel>, private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<AlbumAdapter.ViewHolder>() {

    interface OnItemClickListener {
        /**
         * paths is the tapped album's item list; albumModels is the same list the adapter
         * displays.
         */
        fun onItemClick(position: Int, paths: ArrayList<GalleryItemModel>, albumModels: ArrayList<AlbumModel>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val albumModel = albumModels[position]

        holder.titleTextView.text = albumModel.title
        // The count comes from totalMediaItems as stored, not from paths.size. An album with three
        // paths and totalMediaItems 5 shows "5".
        holder.totalMediaItemsTextView.text = albumModel.totalMediaItems.toString()

        // With no items nothing is loaded, so the image view keeps whatever it last showed.
        if (albumModel.paths.isNotEmpty()) {
            if (albumModel.isVideoAlbum){

                Glide.with(holder.mediaItemImageView.context)
                    .load(albumModel.paths[0].paths)
                    .into(holder.mediaItemImageView)
            } else {
                Glide.with(holder.mediaItemImageView.context)
                    .load(albumModel.paths[0].paths)
                    .into(holder.mediaItemImageView)
            }
        }

        // The position is captured when the row is bound, and the album is looked up again at tap
        // time with that index.
        holder.itemView.setOnClickListener {
            // Passes the bound position plus the whole album list.
            itemClickListener.onItemClick(position, albumModels[position].paths, albumModels)
        }
    }

    override fun getItemCount(): Int {
        return albumModels.size
    }

    /**
     * The three views are looked up once per holder and reused on every rebind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mediaItemImageView: ImageView = itemView.findViewById(R.id.albumImageView)
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val totalMediaItemsTextView: TextView = itemView.findViewById(R.id.totalImagesTextView)

    }
}
