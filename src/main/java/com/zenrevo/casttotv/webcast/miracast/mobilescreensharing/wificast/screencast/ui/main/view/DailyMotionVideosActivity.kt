/*
 * Lists videos from the Dailymotion search API by category and opens the player on a tapped row.
 * The companion's fetch sends one Volley GET, parses the items and reports through a Resource
 * callback. fetchVideos stores a Success in the static trendingVideos, and showVideos binds a new
 * adapter over it. Chip taps and swipe-to-refresh both rerun fetchVideos with currentCategory. A
 * tapped row passes its title, link and position through static fields before the player starts.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.DailyMotionModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDailymotionVideosBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.ChipsAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.DailyMotionMoviesAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Resource
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

import org.json.JSONException

/**
 * Trending videos: a row of category chips, the list of the chosen category, pull to refresh.
 * The shown list is [trendingVideos], so the player's next/previous walk the same list.
 */
class DailyMotionVideosActivity : AppCompatActivity() {

    /**
     * Static fields outlive this activity. trendingVideos keeps the last fetched list across
     * launches, and currentVideoPosition is the index of the row last tapped.
     */
    companion object {
        var currentVideoPosition: Int = 0
        var trendingVideos: ArrayList<DailyMotionModel.Items> = ArrayList()

        /**
         * The video site's search for [search], shared by the dashboard's trending row ("trailer")
         * and this screen's chips; [result] gets Loading, then the list or an Error.
         */
        fun fetchDailymotionVideos(
            context: Context,
            search: String,
            result: (Resource<ArrayList<DailyMotionModel.Items>>) -> Unit
        ) {
            // Loading is reported synchronously, before the request is queued, so the caller can
            // show its spinner at once.
            result(Resource.Loading)
            // The search term is percent-encoded, so a term with spaces or symbols stays one query
            // parameter. fields asks only for the five values read below, and limit caps the list
            // at 100.
            val url = "https://api.dailymotion.com/videos?fields=id,title,thumbnail_url,channel,duration_formatted&limit=100&search=" + Uri.encode(search)

            // A new queue for each call. The finish listener below stops it again.
            val queue = Volley.newRequestQueue(context)
            val request = JsonObjectRequest(
                Request.Method.GET, url, null,
                { response ->
                    try {
                        // getJSONArray and each getString throw JSONException when a key is
                        // missing. One bad item sends the whole response to the Error branch, not
                        // just that item.
                        val results = response.getJSONArray("list")
                        val videoList = mutableListOf<DailyMotionModel.Items>()
                        for (i in 0 until results.length()) {
                            val item = results.getJSONObject(i)
                            val id = item.getString("id")
                            val channel = item.getString("channel")
                            val duration = item.getString("duration_formatted")
                            val title = item.getString("title")
                            val thumbnailUrl = item.getString("thumbnail_url")
                            videoList.add(
                                DailyMotionModel.Items(
                                    channel,
                                    duration,
                                    id,
                                    "",
                                    thumbnailUrl,
                                    title
                                )
                            )
                        }
                        result(Resource.Success(videoList as ArrayList<DailyMotionModel.Items>?))
                    } catch (e: JSONException) {
                        // Parse failures and network failures both end as Error carrying the
                        // exception text, so callers cannot tell them apart.
                        result(Resource.Error(e.toString()))
                    }
                },
                { error ->
                    result(Resource.Error(error.toString()))
                }
            )
            // Volley delivers its callbacks on the main thread, so result runs there.
            // The queue stops once its request has finished.
            queue.addRequestFinishedListener<Any> { queue.stop() }
            // Nothing is returned; the only outcome reaches the caller through result.
            queue.add(request)
        }
    }

    /**
     * Nullable; the callbacks read it with ?. or ?: return.
     */
    var binding: ActivityDailymotionVideosBinding? = null

    /** Chip labels; each is the search term of its list ("Trailer" is the dashboard's row). */
    private val categories = arrayListOf("Trailer", "Movies", "Music", "Sports", "News", "Gaming")
    /**
     * Only chip taps change it. fetchVideos lowercases it, so "Trailer" is searched as "trailer".
     */
    private var currentCategory = categories[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also kept in a local, so the rest of onCreate needs no null checks.
        val binding = ActivityDailymotionVideosBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.toolbar.title.text = "Trending Videos"
        binding.toolbar.back.setOnClickListener { finish() }

        binding.chipsRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.chipsRecyclerView.adapter =
            ChipsAdapter(this, categories, object : ChipsAdapter.ChipsClickListeners {
                // Every tap refetches, even on the chip already chosen. The old rows stay until a
                // Success replaces the adapter.
                override fun onChipClicked(tag: String) {
                    currentCategory = tag
                    fetchVideos()
                }
            })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Refresh refetches the current category. showVideos or onFetchFailed turns the spinner
        // off again.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchVideos() }

        // The dashboard already fetched the first category; fetch only when it has nothing.
        if (trendingVideos.isEmpty()) fetchVideos() else showVideos()
    }

    /** The banner, and the native card behind its setting, as on the other screens. */
    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        AdmobBanner.getInstance().showBannerAd(this, binding.bannerFrame)
        // The native card stays only when the remote flag is exactly "on" and the user is not pro.
        // Otherwise, or when the ad call reports nothing, the card is hidden.
        if (RemoteDataConfig.remoteAdSettings.movies_native.value == "on" && !Utils.checkIfUserIsPro(this)) {
            AdmobNative.getInstance().showNativeShuffle(binding.nativeAdFrame, layoutInflater, R.layout.admob_native_ad_without_media,
                showNativeListener = {}, nullAllNativeListener = { binding.nativeAdCard.visibility = View.GONE })
        } else {
            binding.nativeAdCard.visibility = View.GONE
        }
    }

    /** The player shuffles [trendingVideos] in place; redraw so rows match positions again. */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRestart() {
        super.onRestart()
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun showVideos() {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        // A new adapter each time, over the current trendingVideos object. fetchVideos replaces
        // that reference, so a kept adapter would still show the previous list.
        binding.recyclerView.adapter = DailyMotionMoviesAdapter(
            this,
            trendingVideos,
            object : DailyMotionMoviesAdapter.OnItemClickListener {
                // These statics are set before startActivity, so they hold the tapped row when the
                // player starts.
                override fun onItemClick(link: String, itemTitle: String, position: Int) {
                    DailyMotionPlayerActivity.itemTitle = itemTitle
                    DailyMotionPlayerActivity.link = link
                    currentVideoPosition = position
                    startActivity(
                        Intent(this@DailyMotionVideosActivity, DailyMotionPlayerActivity::class.java)
                    )
                }
            })
    }

    /** The chosen category's videos, by the same fetch as the dashboard's trending row. */
    private fun fetchVideos() {
        // The callback runs twice: once with Loading, then once with the outcome.
        fetchDailymotionVideos(this, currentCategory.lowercase()) {
            when (it) {
                is Resource.Loading -> binding?.progressBar?.visibility = View.VISIBLE
                is Resource.Success -> {
                    // In this file Success is only built with a non-null list, so !! holds. The
                    // reference is replaced, not the list's contents.
                    trendingVideos = it.data!!
                    showVideos()
                }
                is Resource.Error -> onFetchFailed()
            }
        }
    }

    private fun onFetchFailed() {
        binding?.progressBar?.visibility = View.GONE
        binding?.swipeRefreshLayout?.isRefreshing = false
        // A failure while a network is present is reported as no videos found; without a network,
        // as no internet. Any earlier list stays on screen.
        val message = if (Utils.isNetworkAvailable(this)) "No video found" else "Internet not available."
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
