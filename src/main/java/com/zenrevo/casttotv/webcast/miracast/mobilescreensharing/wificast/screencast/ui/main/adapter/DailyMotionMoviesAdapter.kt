/*
 * Binds Dailymotion movie items into rows showing a title, the owner and a center-cropped
 * thumbnail loaded by Glide, with two actions per row. Tapping the row builds the item's video
 * page URL and hands it, with the title and position, to the listener. Tapping the share icon
 * builds a plain-text message of promotional text, a store link and the same URL, then opens the
 * system share chooser. Both actions are gated by the shared Utils.singleClick flag, so a tap is
 * ignored while it is set. Unlike DailyMotionAdapter, there is no network check and no temporary
 * disabling of the view.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.DailyMotionModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class DailyMotionMoviesAdapter(
    val context: Context,
    private val videoList: List<DailyMotionModel.Items>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<DailyMotionMoviesAdapter.ViewHolder>() {

    interface OnItemClickListener {
        // Sends both URL, item title, and position.
        fun onItemClick(link: String, itemTitle: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dailymotion_movies_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = videoList[position]

        holder.dailyMotionTitle.text = item.title
        // The subtitle shows the owner field, where DailyMotionAdapter shows the channel.
        holder.dailyMotionSubTitle.text = item.owner

        Glide.with(holder.dailyMotionImage.context)
            .load(item.thumbnail_url)
            .centerCrop()
            .into(holder.dailyMotionImage)

        // The lambda captures item and position from this bind, so a recycled row reports whatever
        // it was last bound to.
        holder.itemView.setOnClickListener { view ->
            if (!Utils.singleClick) {
                Utils.singleClick()

                // The same URL form is built again in the share handler below; both must change
                // together to keep row taps and shares pointing to one page.
                val videoUrl = "https://www.dailymotion.com/video/${item.id}"

                onItemClickListener.onItemClick(videoUrl, item.title, position)
            }
        }


        // Shares go through an ACTION_SEND chooser rather than the listener, so the host screen is
        // not told when a user shares.
        holder.shareMovie.setOnClickListener { view ->
            if (!Utils.singleClick) {
                Utils.singleClick()

                val videoUrl = "https://www.dailymotion.com/video/${item.id}"

                // The video URL comes last, after the promotional text and the store link.
                val shareBody = "\n" +
                        "Connect with ease and mirror-like a pro – all with our all-in-one app!\n" +
                        "\n" +
                        "\n https://play.google.com/store/apps/details?id=com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast \n\n" +
                        " Check out this video: $videoUrl"
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, shareBody)

                // Started from the adapter's context; createChooser makes the user pick the target
                // app on every share instead of reusing a default.
                context.startActivity(Intent.createChooser(share, "Share link via"))
            }
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dailyMotionImage = itemView.findViewById<ImageView>(R.id.dailyMotionImage)
        val dailyMotionTitle = itemView.findViewById<TextView>(R.id.dailyMotionTitle)
        val dailyMotionSubTitle = itemView.findViewById<TextView>(R.id.dailyMotionSubTitle)
        /**
         * Share icon inside each row, with its own click listener separate from the row's.
         */
        val shareMovie = itemView.findViewById<ImageView>(R.id.shareMovie)
    }

    override fun getItemCount() = videoList.size
}
