/*
 * Shows a horizontal row of gallery thumbnails, loaded with Glide and cropped to fill, and marks
 * one row as selected with a highlighted background. The adapter keeps the selected index itself.
 * A tap stores the new index, redraws every row so the old highlight is cleared, and then tells
 * the listener which position and view were tapped.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel

/**
 * Horizontal strip of media thumbnails; the selected item is highlighted.
 */
class HorizontalImageAdapter(
    private val items: List<GalleryItemModel>,
    private var selectedPosition: Int,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<HorizontalImageAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, itemView: View)
    }

    /**
     * Only the stored index changes here, with no redraw, so the caller must notify the adapter
     * before the new highlight appears.
     */
    fun setSelectedItemPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_horizontal_photos, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.image.context).load(items[position].paths).centerCrop().into(holder.image)
        if (position == selectedPosition) {
            holder.image.setBackgroundResource(R.drawable.gallery_item_selected_bg)
        } else {
            holder.image.setBackgroundResource(R.color.white)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after items move. NO_POSITION means the row is leaving the list, and the tap
            // is ignored.
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = clicked
            // A full refresh is used because both the old and the new selected rows need their
            // backgrounds rebound.
            notifyDataSetChanged()
            itemClickListener.onItemClick(clicked, holder.itemView)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemsImage)
    }
}
