/*
 * Shows gallery items as a grid of Glide-loaded thumbnails. A duration badge appears only when the
 * adapter is built for videos (isPhoto false), and items marked isSelected get a highlighted
 * background. Items arrive through setData, which appends to the internal list. Row clicks, gated
 * by the shared Utils.singleClick flag, pass the position, the whole list and the row view to the
 * listener. Because the listener gets the same list instance, it can flip isSelected on items, and
 * the next bind of that row repaints its background.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.util.Log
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

class GalleryGridAdapter(
    private val context: Context,
    private val isPhoto: Boolean,
    private val itemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<GalleryGridAdapter.ViewHolder>() {

    /**
     * Backing list read on every bind and passed by reference to the click listener.
     */
    private var photoPaths: ArrayList<GalleryItemModel> = ArrayList()

    init {
        // Stable ids have to be declared before the adapter is attached to a RecyclerView, so this
        // runs at construction; the ids themselves come from getItemId.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gallery_grid_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Appends rather than replaces, so calling this twice with the same list shows each item
     * twice; no change notification is sent from here.
     */
    fun setData(list: ArrayList<GalleryItemModel>) {
        photoPaths.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = photoPaths[position]
        Log.e("GalleryGridAdapter", "onBindViewHolder: ${model.paths}")
        // The badge's visibility is set in both branches, so a recycled row never keeps a badge
        // from its last use.
        if (!isPhoto) {
            holder.durationConstraint.visibility = View.VISIBLE
            holder.durationText.text = model.duration
        } else {
            holder.durationConstraint.visibility = View.GONE
        }
        // Loads whatever model.paths turns into as a string, with Glide tied to the adapter's
        // context rather than the view.
        Glide.with(context).load(model.paths.toString()).into(holder.thumbnail)
        holder.itemView.setOnClickListener {
            if (!Utils.singleClick) {
                Utils.singleClick()
                itemClickListener.onItemClick(position, photoPaths, holder.itemView)
            }
        }

        // The background is set on every bind, either white or highlighted, so recycled views
        // always match the current flag.
        if (photoPaths[position].isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.gallery_item_selected_bg)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }
    }

    override fun getItemCount(): Int {
        return photoPaths.size
    }

    /**
     * The id is the position itself: the item at index 3 gets id 3, so an item's id changes when
     * items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail = itemView.findViewById<ImageView>(R.id.thumbnail)
        val durationConstraint = itemView.findViewById<ConstraintLayout>(R.id.durationConstraint)
        val durationText = itemView.findViewById<TextView>(R.id.durationText)
    }

    /**
     * Receives the full list rather than just the clicked item, which lets the caller update
     * selection directly on it.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, photoPaths: ArrayList<GalleryItemModel>, itemView: View)
    }
}
