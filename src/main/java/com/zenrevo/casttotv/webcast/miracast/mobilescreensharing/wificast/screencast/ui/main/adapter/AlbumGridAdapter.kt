/*
 * Shows a grid of media items from one album and marks which ones are selected. isPhoto is fixed
 * for the whole adapter: when it is false, every cell shows its item's duration badge. Each
 * thumbnail is loaded with Glide only after the ContentResolver reports an image or video MIME
 * type for the item's Uri. Taps go through the process-wide Utils.singleClick gate before reaching
 * the listener. The listener receives the position, the full list and the tapped view.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.ContentResolver
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class AlbumGridAdapter(
    private val contentResolver: ContentResolver,
    private val mediaPaths: ArrayList<GalleryItemModel>,
    private val isPhoto: Boolean,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AlbumGridAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, mediaPaths: ArrayList<GalleryItemModel>, itemView: View)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.thumbnail)
        val durationConstraint: ConstraintLayout = itemView.findViewById(R.id.durationConstraint)
        val durationText: TextView = itemView.findViewById(R.id.durationText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gallery_grid_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = mediaPaths[position]
        // The badge is shown or hidden on every bind, so a recycled cell never keeps a badge from
        // an earlier item.
        if (isPhoto.not()){
            holder.durationConstraint.visibility = View.VISIBLE
            holder.durationText.text = file.duration
        } else{
            holder.durationConstraint.visibility = View.GONE
        }
        // Each bind queries the MIME type up to twice. An image Uri is loaded directly, while a
        // video is loaded from the Uri's string form. An item whose type is null, or neither image
        // nor video, gets no load at all.
        if (isImageUri(file.paths)) {
            Glide.with(holder.imageView.context).load(file.paths).into(holder.imageView)
        } else if (isVideoUri(file.paths)) {
            Glide.with(holder.imageView.context).load(file.paths.toString()).into(holder.imageView)
        }

        holder.itemView.setOnClickListener {
            // Ignore repeated taps while a click is already being handled
            if (!Utils.singleClick) {
                Utils.singleClick()
                // mediaPaths is the same list the adapter displays, and position is the index
                // captured at bind time.
                itemClickListener.onItemClick(position, mediaPaths, holder.itemView)
            }
        }
        // Check if the item is selected and highlight it
        if (file.isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.gallery_item_selected_bg)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }
    }

    override fun getItemCount(): Int {
        return mediaPaths.size
    }

    private fun isImageUri(uri: Uri): Boolean {
        val mimeType = contentResolver.getType(uri)
        // A null type counts as not an image. For example, "image/jpeg" gives true and "video/mp4"
        // gives false.
        return mimeType?.startsWith("image/") ?: false
    }

    private fun isVideoUri(uri: Uri): Boolean {
        val mimeType = contentResolver.getType(uri)
        return mimeType?.startsWith("video/") ?: false
    }
}
