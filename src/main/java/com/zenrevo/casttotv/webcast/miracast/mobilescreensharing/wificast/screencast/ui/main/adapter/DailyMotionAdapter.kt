/*
 * Binds Dailymotion video items into rows with a title, the channel and a Glide-loaded,
 * center-cropped thumbnail, and turns a tap into a video page URL for the listener. Each bind also
 * calls the dashboard's shimmer-stop callback when one is set. A tap passes two gates: the row is
 * disabled for 500 ms, and the shared Utils.singleClick flag must be false. After that, the URL is
 * sent only when the network is available; otherwise a toast is shown.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.DailyMotionModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class DailyMotionAdapter(
    val context: Context,
    private val videoList: List<DailyMotionModel.Items>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<DailyMotionAdapter.ViewHolder>() {

    /**
     * Implemented by the screen hosting the list; it receives the page URL built from the item id,
     * not the raw id.
     */
    interface OnItemClickListener {
        // Sends both URL, item title, and position.
        fun onItemClick(link: String, itemTitle: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dailymotion_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = videoList[position]

        holder.dailyMotionTitle.text = item.title
        holder.dailyMotionSubTitle.text = item.channel

        Glide.with(holder.dailyMotionImage.context)
            .load(item.thumbnail_url)
            .centerCrop()
            .into(holder.dailyMotionImage)

        // This is a nullable function reference on DashboardActivity, and it is invoked on every
        // bind while it is set, not just the first.
        DashboardActivity.stopTrendingShimmer?.invoke()

        holder.itemView.setOnClickListener { view ->
            // Disables the item for half a second so repeated taps are ignored.
            view.isEnabled = false
            Handler(Looper.myLooper()!!).postDelayed({ view.isEnabled = true }, 500)

            // Second guard shared through Utils: when the flag is already set, the tap does
            // nothing; otherwise Utils.singleClick() is called before the tap is handled.
            if (!Utils.singleClick) {
                Utils.singleClick()

                // Builds the watch page from the item id; for example, an id of abc123 gives the
                // path /video/abc123.
                val videoUrl = "https://www.dailymotion.com/video/${item.id}"

                // Connectivity is checked at tap time, so while offline the toast replaces the
                // callback and the listener is never told.
                if (Utils.isNetworkAvailable(context))
                    onItemClickListener.onItemClick(videoUrl, item.title, position)
                else
                    Toast.makeText(context, "Internet not available.", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Looks up the three child views once per inflated row so rebinding reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dailyMotionImage = itemView.findViewById<ImageView>(R.id.dailyMotionImage)
        val dailyMotionTitle = itemView.findViewById<TextView>(R.id.dailyMotionTitle)
        val dailyMotionSubTitle = itemView.findViewById<TextView>(R.id.dailyMotionSubTitle)
    }

    override fun getItemCount() = videoList.size
}
