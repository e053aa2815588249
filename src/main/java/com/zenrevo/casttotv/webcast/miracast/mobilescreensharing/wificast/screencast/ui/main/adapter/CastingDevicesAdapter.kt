/*
 * Lists cast routes from a fixed array of RouterData. Each row shows the route's name and is
 * styled as connected or available according to its state string. A tap disables the row for 2000
 * ms and passes that route's routeInfo to the callback straight away. Because the array cannot
 * grow or shrink, the row count never changes for the life of the adapter.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.interfaces.CastingDeviceClickCallBackListener
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting.RouterData

class CastingDevicesAdapter(private val items: Array<RouterData>, private val context: Context, private val castingDeviceClickCallBackListener: CastingDeviceClickCallBackListener) :
    RecyclerView.Adapter<CastingDevicesAdapter.ViewHolder>() {

    public class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.tv_device_name)
        val isConnected: TextView = itemView.findViewById(R.id.isConnected)
        val deviceImage: ImageView = itemView.findViewById(R.id.deviceImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the context passed to the adapter rather than the parent's context, so the
        // row takes its theme from that context.
        val view = LayoutInflater.from(context).inflate(R.layout.casting_device_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.deviceName.text = items[position].name
        Log.e("deviceState", "onBindViewHolder: "+items[position].state)
        // Only the exact string "0" counts as not connected. Any other value, such as "1" or "2",
        // styles the row as connected.
        if (items[position].state!="0"){

            holder.isConnected.visibility = View.VISIBLE
            holder.isConnected.text = context.getString(R.string.connected)

            holder.deviceName.setTextColor(context.getColor(R.color.app_color))

            holder.deviceImage.setImageDrawable(context.getDrawable(R.drawable.tv_tinted))
        } else{
            // This branch resets every property the connected branch sets, so a recycled row does
            // not keep a connected label, colour or icon.
            holder.isConnected.visibility = View.GONE
            holder.isConnected.text = context.getString(R.string.connected)

            holder.deviceName.setTextColor(context.getColor(R.color.avail_devices))

            holder.deviceImage.setImageDrawable(context.getDrawable(R.drawable.tv))
        }
        holder.itemView.setOnClickListener {
            // A disabled view does not dispatch clicks, so further taps on this row within 2000 ms
            // are dropped. The delayed post re-enables the row on the current thread's Looper.
            it.isEnabled = false
            Handler(Looper.myLooper()!!).postDelayed({
                it.isEnabled = true
            }, 2000)
            // Reads items[position] at tap time, using the index captured when the row was bound.
            castingDeviceClickCallBackListener.onDeviceClicked(items[position].routeInfo)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
