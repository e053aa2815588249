package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.annotation.SuppressLint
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
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.DailyMotionModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDailymotionVideosBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.ChipsAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.DailyMotionMoviesAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

import org.json.JSONException

/**
 * Trending videos: a row of category chips, the list of the chosen category, pull to refresh.
 * The shown list is [trendingVideos], so the player's next/previous walk the same list.
 */
class DailyMotionVideosActivity : AppCompatActivity() {

    companion object {
        var currentVideoPosition: Int = 0
        var trendingVideos: ArrayList<DailyMotionModel.Items> = ArrayList()
    }

    private var binding: ActivityDailymotionVideosBinding? = null

    /** Chip labels; each is the search term of its list ("Trailer" is the dashboard's row). */
    private val categories = arrayListOf("Trailer", "Movies", "Music", "Sports", "News", "Gaming")
    private var currentCategory = categories[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDailymotionVideosBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.toolbar.title.text = "Trending Videos"
        binding.toolbar.back.setOnClickListener { finish() }

        binding.chipsRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.chipsRecyclerView.adapter =
            ChipsAdapter(this, categories, object : ChipsAdapter.ChipsClickListeners {
                override fun onChipClicked(tag: String) {
                    currentCategory = tag
                    fetchVideos()
                }
            })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipeRefreshLayout.setOnRefreshListener { fetchVideos() }

        // The dashboard already fetched the first category; fetch only when it has nothing.
        if (trendingVideos.isEmpty()) fetchVideos() else showVideos()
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
        binding.recyclerView.adapter = DailyMotionMoviesAdapter(
            this,
            trendingVideos,
            object : DailyMotionMoviesAdapter.OnItemClickListener {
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

    /** Same request and parsing as the dashboard's trending row, with the chosen category as search term. */
    private fun fetchVideos() {
        binding?.progressBar?.visibility = View.VISIBLE
        val url = "https://api.dailymotion.com/videos?fields=id,title,thumbnail_url,channel,duration_formatted&limit=100&search=" +
                Uri.encode(currentCategory.lowercase())
        val request = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                try {
                    val results = response.getJSONArray("list")
                    val videoList = ArrayList<DailyMotionModel.Items>()
                    for (i in 0 until results.length()) {
                        val item = results.getJSONObject(i)
                        videoList.add(
                            DailyMotionModel.Items(
                                item.getString("channel"),
                                item.getString("duration_formatted"),
                                item.getString("id"),
                                "",
                                item.getString("thumbnail_url"),
                                item.getString("title")
                            )
                        )
                    }
                    trendingVideos = videoList
                    showVideos()
                } catch (e: JSONException) {
                    onFetchFailed()
                }
            },
            { onFetchFailed() }
        )
        Volley.newRequestQueue(this).add(request)
    }

    private fun onFetchFailed() {
        binding?.progressBar?.visibility = View.GONE
        binding?.swipeRefreshLayout?.isRefreshing = false
        val message = if (Utils.isNetworkAvailable(this)) "No video found" else "Internet not available."
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
