/*
 * Shows a list of tag strings as selectable chips in a RecyclerView and reports the tapped tag to
 * a listener. Only one chip looks selected at a time. selectedPosition decides the background
 * during binding, and selectedView keeps the last view painted as selected so a tap can repaint it
 * unselected before highlighting the new chip. Each tap also disables the tapped view briefly.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R

class ChipsAdapter(
    private val context: Context,
    private val tags: ArrayList<String>,
    private val chipsClickListeners: ChipsClickListeners
) : RecyclerView.Adapter<ChipsAdapter.ViewHolder>() {

    /**
     * Holds the view last given the selected background, set either while binding or on a tap; it
     * stays null until one of those happens, and the first tap then simply skips the repaint.
     */
    private var selectedView: View? = null
    /**
     * Index of the selected chip, starting at the first tag; it is compared against position on
     * every bind so recycled views get the right background.
     */
    private var selectedPosition = 0

    init {
        if (tags.isNotEmpty()) {
            selectedPosition = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.chips, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.chipsTag.text = tags[position]
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.chips_bg_selected)
            // Remembers the bound selected view so a later tap can clear its highlight.
            selectedView = holder.itemView
        } else {
            holder.itemView.setBackgroundResource(R.drawable.chips_bg_unselected)
        }

        // The click lambda captures the position given at this bind, so that index is the one
        // selected and reported.
        holder.itemView.setOnClickListener { view ->
            view.isEnabled = false
            // Re-enables the view after 500 ms; click listeners run on the main thread, whose
            // looper is non-null.
            Handler(Looper.myLooper()!!).postDelayed(
                { view.isEnabled = true },
                500
            )

            // Clears the highlight of the previously selected chip, if any, before this view takes
            // over as selected.
            selectedView?.setBackgroundResource(R.drawable.chips_bg_unselected)
            selectedView = view

            selectedPosition = position

            holder.itemView.setBackgroundResource(R.drawable.chips_bg_unselected)

            // selectedPosition was just set to position, so this check always picks the selected
            // background.
            if (position == selectedPosition) {
                holder.itemView.setBackgroundResource(R.drawable.chips_bg_selected)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.chips_bg_unselected)
            }

            // Reports the tag text, not its index, to the listener.
            chipsClickListeners.onChipClicked(tag = tags[position])
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chipsTag = itemView.findViewById<TextView>(R.id.chipsTag)
    }

    interface ChipsClickListeners {
        fun onChipClicked(tag: String)
    }
}
