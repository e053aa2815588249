/*
 * Plays one video from a shared, shuffled list in an ExoPlayer and lets the user step through that
 * list. A page url goes to fetchVideo: on start it is the companion link, and later it is one
 * built from a list item's id. fetchVideo asks a JSON web service for the stream formats and posts
 * Loading, Success or Error into a LiveData, and the observer in onCreate turns each Success into
 * a new ExoPlayer with an HLS, DASH or progressive source. Next, previous and list taps release
 * the current player and fetch again, while DailyMotionVideosActivity.trendingVideos and
 * currentVideoPosition, shared with that activity, track which item is playing. A polling runnable
 * keeps the seek bar and time text in step with the player, and a connectivity receiver shows a
 * bottom sheet when the network drops.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.receiver.NetworkChangeReceiver
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityDailyMotionPlayerBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.DailyMotionAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet.NoInternetBottomSheet
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Resource
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils
import org.json.JSONException
import java.util.Collections

/**
 * Serves as the click listener for the toolbar, volume, player view and the four next/previous
 * views, and as the listener its own NetworkChangeReceiver reports to.
 */
class DailyMotionPlayerActivity : AppCompatActivity(), View.OnClickListener,
    NetworkChangeReceiver.OnNetworkChangeListener {

    var binding: ActivityDailyMotionPlayerBinding? = null
    /**
     * Points at the player for the current stream; each Success builds a new one and stores it
     * here. Next, previous, list taps and onDestroy release it, but the field keeps the released
     * instance until the next Success replaces it.
     */
    var player: ExoPlayer? = null
    /**
     * Written only by fetchVideo and its Volley callbacks, which run on the main thread, so value
     * is set directly rather than posted; the observer in onCreate reacts to each value.
     */
    private val _videosLink = MutableLiveData<Resource<String>>()
    private val videosLink: LiveData<Resource<String>> get() = _videosLink
    private var isActivityRunning = true
    private var isMuted = false  // To track if the volume is muted
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private var isFirstTime = true

    companion object {
        /**
         * link is read in onCreate both to fetch the first video and to find its index after the
         * shuffle; the adapter callback's parameter of the same name shadows it, so list taps
         * leave it unchanged.
         */
        @SuppressLint("StaticFieldLeak")

        var link: String = ""
        /**
         * Read once in onCreate for the title text; later videos write the title view directly
         * instead of this field.
         */
        var itemTitle: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding = ActivityDailyMotionPlayerBinding.inflate(layoutInflater)
        setContentView(binding?.root)


        // link comes from the companion object, so it must be set before this activity starts; it
        // keeps the page url, so a recreated screen resolves it again.
        fetchVideo(link)

        // The listener is attached before registration, so the receiver already has someone to
        // report to when its first broadcast arrives.
        networkChangeReceiver = NetworkChangeReceiver()
        networkChangeReceiver.setOnNetworkChangeListener(this)
        registerNetworkReceiver()
        Handler(Looper.myLooper()!!).postDelayed({
            isFirstTime = false
        }, 200)


        binding?.apply {

            // Observed with the activity as lifecycle owner, so a value set while the activity is
            // stopped reaches this block once it is started again.
            videosLink.observe(this@DailyMotionPlayerActivity) {

                when (it) {
                    is Resource.Loading -> {
                        progressConstraint.visibility = View.VISIBLE
                        playPause.visibility = View.INVISIBLE
                    }

                    is Resource.Success -> {
                        playPause.visibility = View.VISIBLE
                        // The playable stream url; the shared companion link keeps the page url.
                        val streamUrl = it.data as String
                        Log.e("videoLink", "success: " + it.data)
                        val dataSourceFactory =
                            DefaultDataSourceFactory(this@DailyMotionPlayerActivity, "exoplayer-sample")
                        // A fresh player per stream; whatever started this fetch (next, previous
                        // or a list tap) has already released the old one.
                        player = ExoPlayer.Builder(this@DailyMotionPlayerActivity).build()


                        // This older callback gets playWhenReady and the state together, so READY
                        // with playWhenReady false (paused) does not hide the spinner or change
                        // the icon.
                        player!!.addListener(object : Player.Listener {
                            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                                when (playbackState) {
                                    Player.STATE_BUFFERING -> {
                                        // Player is buffering
                                    }

                                    Player.STATE_READY -> {
                                        if (playWhenReady) {

                                            // Controls are hidden 2.5 s after playback becomes
                                            // ready, but only if it is still playing and they are
                                            // still visible, so a pause in that time keeps them on
                                            // screen.
                                            Handler(Looper.myLooper()!!).postDelayed(
                                                {
                                                    binding?.exoPlayerView?.player?.let { player ->
                                                        if (player.isPlaying && binding?.exoPlayerControls?.visibility == View.VISIBLE) {
                                                            binding?.exoPlayerControls?.visibility =
                                                                View.INVISIBLE
                                                        }
                                                    }
                                                }, 2500
                                            )
                                            progressConstraint.visibility = View.GONE
                                            playPause.setImageDrawable(resources.getDrawable(R.drawable.unpause))
                                        }
                                    }

                                    Player.STATE_ENDED -> {
                                        // Rewinds to the start and clears the bar, so the polling
                                        // loop then reads position 0 as well.
                                        player?.seekTo(0) // Seek to start
                                        seekbar.progress = 0

                                    }

                                    Player.STATE_IDLE -> {
                                        // Player is idle (stopped or not prepared)
                                    }
                                }
                            }
                        })

                        exoPlayerView.visibility = View.VISIBLE
                        exoPlayerView.player = player
                        exoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                        exoPlayerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                        var videoSource: MediaSource
                        // The choice rests only on a substring anywhere in the url, query
                        // included; a url with neither ".m3u8" nor ".mpd" is played as a
                        // progressive file.
                        if (streamUrl.contains(".m3u8")) {
                            videoSource =
                                HlsMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)))
                        } else if (streamUrl.contains(".mpd")) {

                            videoSource =
                                DashMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)))
                        } else {
                            videoSource =
                                ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)))
                        }
                        // Volume starts at 0.5, or at 0 while muted, so a muted state carries
                        // over to the next video.
                        player!!.prepare(videoSource)
                        player!!.volume = if (isMuted) 0f else 0.5f
                        player!!.playWhenReady = true

                    }

                    is Resource.Error -> {
                        // No player is built on error; the spinner is hidden and the play button
                        // shown again.
                        progressConstraint.visibility = View.GONE
                        playPause.visibility = View.VISIBLE
                        Log.e("Trending", "error: " + it.message)
                    }
                }

            }


            videoTitle.text = itemTitle
            // The number shown is the shared 0-based position plus one, so position 4 shows as 5.
            videosCount.text = (DailyMotionVideosActivity.currentVideoPosition + 1).toString() + "/30"
            toolbar.title.text ="Video Player"

            toolbar.back.setOnClickListener(this@DailyMotionPlayerActivity)
            toolbar.casting.setOnClickListener(this@DailyMotionPlayerActivity)



            // Setting a listener makes the loading overlay clickable, so taps on it are consumed
            // rather than reaching the views behind it.
            progressConstraint.setOnClickListener {
            }


            // Acts on whatever player the view holds; with none attached, both calls do nothing
            // but the icon still swaps. After play, the controls are hidden 2 s later if playback
            // is still running.
            playPause.setOnClickListener {
                if (exoPlayerView.player?.isPlaying == true) {
                    exoPlayerView.player?.pause()
                    playPause.setImageDrawable(resources.getDrawable(R.drawable.pause_icon))
                } else {
                    exoPlayerView.player?.play()
                    playPause.setImageDrawable(resources.getDrawable(R.drawable.unpause))
                    Handler(Looper.myLooper()!!).postDelayed(
                        {
                            binding?.exoPlayerView?.player?.let { player ->
                                if (player.isPlaying )
                                    {
                                    exoPlayerControls.visibility = View.GONE
                                }
                            }
                        }, 2000
                    )
                }
            }




            volume.setOnClickListener(this@DailyMotionPlayerActivity)
            exoPlayerView.setOnClickListener(this@DailyMotionPlayerActivity)
            nextImage.setOnClickListener(this@DailyMotionPlayerActivity)
            nextImageB.setOnClickListener(this@DailyMotionPlayerActivity)
            previousImage.setOnClickListener(this@DailyMotionPlayerActivity)
            previousImageB.setOnClickListener(this@DailyMotionPlayerActivity)

            // With max 1000 the bar's progress is tenths of a percent of the duration, which the
            // loop and the seek listener below both assume.
            seekbar.max = 1000
            // Self-rescheduling loop: first run after 1 s, then every 500 ms until the activity is
            // destroyed; it reads player even after release.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (player != null) {
                        val currentPosition = player!!.currentPosition
                        val duration = player!!.duration
                        // For example, 30000 ms into a 120000 ms video gives 30000 * 1000 / 120000
                        // = 250.
                        val progress = (currentPosition * 1000 / duration).toInt()

                        seekbar.progress = progress

                        // Format the current position and total duration in "MM:SS" format
                        val currentTime: String = formatTime(currentPosition.toInt())
                        val totalDuration: String = formatTime(duration.toInt())

                        // Update the duration TextView with the time
                        binding?.duration?.text = "$currentTime / $totalDuration"
                    }

                    // Schedule the next update
                    if (!isDestroyed) Handler().postDelayed(this, 500)
                }
            }, 1000)

            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser && player != null) {
                        val duration = player?.duration
                        // Falls back to 1000 when no duration is available
                        val seekPosition = (if (duration != null) duration * progress else 1000L) / 1000
                        player?.seekTo(seekPosition)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Not needed for now
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Not needed for now
                }
            })





            // A horizontal strip of the shared list; tapping an item goes through onItemClick
            // below.
            recyclerview.setHasFixedSize(true)
            recyclerview.layoutManager = LinearLayoutManager(
                this@DailyMotionPlayerActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // Shuffling the shared list reorders it for the other activity too, so
            // currentVideoPosition is moved to the playing video's new place for next and previous.
            Collections.shuffle(DailyMotionVideosActivity.trendingVideos)
            // indexOfFirst gives -1 when no item id ends the link; playNextVideo then moves to
            // index 0, and playPreviousVideo resets to 0 without playing anything.
            DailyMotionVideosActivity.currentVideoPosition =
                DailyMotionVideosActivity.trendingVideos.indexOfFirst { link.endsWith("/" + it.id) }
            recyclerview.adapter = DailyMotionAdapter(
                this@DailyMotionPlayerActivity,
                DailyMotionVideosActivity.trendingVideos,
                object : DailyMotionAdapter.OnItemClickListener {
                    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                    override fun onItemClick(link: String, itemTitle: String, position: Int) {

                        // Releases the old player and clears the UI before fetchVideo posts
                        // Loading, then records the tapped position so next and previous continue
                        // from it.
                        player?.release()

                        seekbar.progress = 0


                        if (exoPlayerView.player?.isPlaying == true) {
                            exoPlayerView.player?.pause()
                        }
                        exoPlayerView.visibility = View.INVISIBLE

                        videoTitle.text = itemTitle
                        DailyMotionVideosActivity.currentVideoPosition = position
                        videosCount.text =
                            (DailyMotionVideosActivity.currentVideoPosition + 1).toString() + "/30"
                        fetchVideo(link)
                    }
                })

        }


    }



    /**
     * Posts Loading at once, then Success with a stream url or Error with the exception text once
     * the request completes; the observer in onCreate does the rest.
     */
    private fun fetchVideo(pageUrl: String) {
        _videosLink.value = Resource.Loading
        // pageUrl is appended unencoded, so a page url containing '&' or '#' would break the query
        // string.
        val api = "https://downloader.example/api/link?URL=" + pageUrl + "&debug=0"

        // A new request queue is created per fetch and stops once its request has finished.
        val queue = Volley.newRequestQueue(this@DailyMotionPlayerActivity)
        // The listener fires once the request finishes, whether it succeeded, failed or was
        // cancelled, so each queue ends after its single request.
        queue.addRequestFinishedListener<Any> { queue.stop() }
        val jsonRequest = JsonObjectRequest(
            Request.Method.GET, api,
            null,
            { response ->
                try {
                    // A response without a "formats" array, or an entry without a "url", throws
                    // JSONException and ends in the Error branch below.
                    val data = response.getJSONArray("formats")
                    var path = ""
                    val end = data.length()
                    var begin = 0
                    // The last format's url is the one that is played
                    while (begin < end) {
                        path = data.getJSONObject(begin).getString("url")
                        begin++
                    }
                    // With an empty array the loop never runs and the initial path is posted as
                    // Success unchanged.
                    _videosLink.value = Resource.Success(path)

                } catch (e: JSONException) {
                    _videosLink.value = Resource.Error(e.toString())
                }
            },
            { error ->
               _videosLink.value = Resource.Error(error.toString())
            }
        )
        jsonRequest.setShouldCache(false)
        // The arguments are initial timeout 0 ms, one retry, and Volley's default backoff
        // multiplier.
        val maxNumRetries = 1
        jsonRequest.retryPolicy = DefaultRetryPolicy(
            0,
            maxNumRetries,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(jsonRequest)
    }




    /**
     * Pauses and shows the paused icon, then clears playWhenReady so the held player stays stopped
     * while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        isActivityRunning = false
        binding?.apply {
            if (exoPlayerView.player?.isPlaying == true) {
                exoPlayerView.player?.pause()
                playPause.setImageDrawable(resources.getDrawable(R.drawable.pause_icon))
            }
        }
        player?.playWhenReady = false
    }
    /**
     * Flips the mute flag and the icon; unmuting sets full volume 1, while a freshly loaded video
     * starts at 0.5 (see the Success branch).
     */
    private fun toggleMute() {
        isMuted = !isMuted
        if (isMuted) {
            binding?.volume?.setImageDrawable(resources.getDrawable(R.drawable.unmute))
        } else {
            binding?.volume?.setImageDrawable(resources.getDrawable(R.drawable.mute))
        }
        player?.volume = if (isMuted) 0f else 1f
    }
    /**
     * Also runs right after onCreate, when no player has been built yet, so then only the banner
     * is shown; later it resumes playback and hides the controls 2 s after.
     */
    override fun onResume() {
        super.onResume()

        isActivityRunning = true
        binding?.apply {

            if (exoPlayerView.player != null && !exoPlayerView.player!!.isPlaying) {
                exoPlayerView.player!!.play()
                playPause.setImageDrawable(resources.getDrawable(R.drawable.unpause))

                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        if (exoPlayerControls.visibility == View.VISIBLE) {
                            exoPlayerControls.visibility = View.GONE
                        }
                    }, 2000
                )


            }



            AdmobBanner.getInstance().showBannerAd(this@DailyMotionPlayerActivity, bannerFrame)

        }
        // Matches onPause, which cleared playWhenReady.
        player?.playWhenReady = true
    }

    /**
     * Formats a position in milliseconds. From one hour the hours lead, so 3725000 ms (1 h 2 min 5 s) shows
     * as "1:02:05".
     */
    fun formatTime(millis: Int): String {
        // For example 65000 ms gives seconds 5, minutes 1 and hours 0, so "01:05".
        val seconds = millis / 1000 % 60
        val minutes = millis / 1000 / 60 % 60
        val hours = millis / 1000 / 3600
        if (hours > 0) return String.format("%d:%02d:%02d", hours, minutes, seconds)
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * A tap is handled only while Utils.singleClick is false, and each branch calls
     * Utils.singleClick() before acting.
     */
    override fun onClick(v: View?) {
        binding?.apply {
            if (!Utils.singleClick) {
                if (v == toolbar.back) {
                    Utils.singleClick()
                    onBackPressed()
                } else if (v == toolbar.casting) {
                    Utils.singleClick()
                    startActivity(
                        Intent(
                            this@DailyMotionPlayerActivity,
                            ZenreVoActivity::class.java
                        )
                    )
                } else if (v == volume) {
                    Utils.singleClick()
                    toggleMute()
                } else if (v == exoPlayerView) {
                    Utils.singleClick()
                    if (exoPlayerControls.visibility == View.VISIBLE) {
                        exoPlayerControls.visibility = View.GONE
                    } else {
                        exoPlayerControls.visibility = View.VISIBLE
                        if (exoPlayerView.player != null && exoPlayerView.player!!.isPlaying) {
                            Handler(Looper.myLooper()!!).postDelayed(
                                {
                                    exoPlayerControls.visibility = View.INVISIBLE
                                }, 1000
                            )
                        }
                    }
                } else if (v == previousImage) {
                    // Both previous views and both next views share the same network check;
                    // without a network only a toast is shown and the position is not touched.
                    Utils.singleClick()
                    if (Utils.isNetworkAvailable(this@DailyMotionPlayerActivity)) {
                        playPreviousVideo()
                    } else {
                        Toast.makeText(
                            this@DailyMotionPlayerActivity,
                            "Internet not available.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (v == previousImageB) {
                    Utils.singleClick()
                    if (Utils.isNetworkAvailable(this@DailyMotionPlayerActivity)) {
                        playPreviousVideo()
                    } else {
                        Toast.makeText(
                            this@DailyMotionPlayerActivity,
                            "Internet not available.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (v == nextImage) {
                    Utils.singleClick()
                    if (Utils.isNetworkAvailable(this@DailyMotionPlayerActivity)) {
                        playNextVideo()
                    } else {
                        Toast.makeText(
                            this@DailyMotionPlayerActivity,
                            "Internet not available.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (v == nextImageB) {
                    Utils.singleClick()
                    if (Utils.isNetworkAvailable(this@DailyMotionPlayerActivity)) {
                        playNextVideo()
                    } else {
                        Toast.makeText(
                            this@DailyMotionPlayerActivity,
                            "Internet not available.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        }
    }


    @SuppressLint("SetTextI18n")
    private fun playNextVideo() {
        binding?.apply {
            DailyMotionVideosActivity.currentVideoPosition++
            if (DailyMotionVideosActivity.currentVideoPosition < DailyMotionVideosActivity.trendingVideos.size && DailyMotionVideosActivity.currentVideoPosition >= 0) {
                if (exoPlayerView.player?.isPlaying == true) {
                    exoPlayerView.player?.pause()
                }
                player?.release()

                seekbar.progress = 0
                exoPlayerView.visibility = View.INVISIBLE
                videoTitle.text = DailyMotionVideosActivity.trendingVideos[DailyMotionVideosActivity.currentVideoPosition].title
                videosCount.text = (DailyMotionVideosActivity.currentVideoPosition + 1).toString() + "/30"
                // The page url is built from the item's id, the same form the shuffle step matches
                // link against.
                fetchVideo("https://www.dailymotion.com/video/" + DailyMotionVideosActivity.trendingVideos[DailyMotionVideosActivity.currentVideoPosition].id)
            } else {
                DailyMotionVideosActivity.currentVideoPosition = DailyMotionVideosActivity.trendingVideos.size - 1
                Toast.makeText(this@DailyMotionPlayerActivity, "This is last video", Toast.LENGTH_SHORT).show()
            }
        }
    }




    @SuppressLint("SetTextI18n")
    private fun playPreviousVideo() {
        binding?.apply {

            // Decrements first; from position 0 it becomes -1, fails the check and is reset to 0
            // with no toast, and the current video keeps playing.
            DailyMotionVideosActivity.currentVideoPosition--

            if (DailyMotionVideosActivity.currentVideoPosition >= 0 && DailyMotionVideosActivity.currentVideoPosition < DailyMotionVideosActivity.trendingVideos.size) {
                if (exoPlayerView.player?.isPlaying == true) {
                    exoPlayerView.player?.pause()
                }
                player?.release()

                seekbar.progress = 0

                exoPlayerView.visibility = View.INVISIBLE
                videoTitle.text = DailyMotionVideosActivity.trendingVideos[DailyMotionVideosActivity.currentVideoPosition].title
                // As with next, the count shows the 0-based position +1.
                videosCount.text = (DailyMotionVideosActivity.currentVideoPosition + 1).toString() + "/30"
                fetchVideo("https://www.dailymotion.com/video/" + DailyMotionVideosActivity.trendingVideos[DailyMotionVideosActivity.currentVideoPosition].id)
            } else {
                DailyMotionVideosActivity.currentVideoPosition = 0
            }

        }
    }


    private fun registerNetworkReceiver() {
        val intentFilter = IntentFilter()
        // Listens for the connectivity broadcast; the receiver is registered in onCreate,
        // unregistered in onDestroy, and reports through onNetworkChanged.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    /**
     * Unregisters the receiver registered in onCreate, and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(networkChangeReceiver)
        player?.release()
    }

    /**
     * Only a loss of network acts; each loss shows a new sheet, and none is shown once the
     * activity is finishing or destroyed, when a fragment transaction is not wanted.
     */
    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) {
            if (!isFinishing && !isDestroyed) {
                (NoInternetBottomSheet()).show(supportFragmentManager, "NoInternetBottomSheet")
            }
        }
    }
}
