/*
 * Plays a list of gallery videos full screen with ExoPlayer, starting at the index the caller
 * stores in the companion fields before launch. onCreate builds the player, loads the starting
 * video, and wires the play/pause, mute, seek and next/previous controls plus a horizontal
 * thumbnail strip whose taps also switch videos. currentVideoPosition is the shared index that the
 * next/previous methods, the count label and the strip selection all follow. The lifecycle
 * callbacks pause playback in onPause, resume it in onResume and release the player in onDestroy.
 * onResume also shows the banner and, when its conditions hold, an interstitial ad.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityViewVideosBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.HorizontalImageAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

class ViewVideosActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate, so methods outside onCreate reach the views through binding?.let.
     */
    private var binding: ActivityViewVideosBinding? = null

    companion object {
        /**
         * Shared statically and read by onCreate, so the caller must fill videos and set
         * startingPosition to a valid index before starting the activity; an empty list or an
         * out-of-range index makes videos[startingPosition] throw.
         */
        var videos: List<GalleryItemModel> = ArrayList()
        var startingPosition = 0
    }

    /**
     * Zero-based index of the loaded video; the count label shows it plus one, so index 0 of 5
     * reads "1/5".
     */
    private var currentVideoPosition = 0
    var adapter: HorizontalImageAdapter? = null
    /**
     * Set to null by releasePlayer, and most uses go through ?. so later calls do nothing. The
     * PlayerView still holds its own reference to the player.
     */
    private var player: ExoPlayer? = null
    /**
     * Built once in onCreate and reused for every media source, which is why the !! uses after it
     * cannot see null.
     */
    private var dataSourceFactory: DefaultDataSourceFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewVideosBinding.inflate(layoutInflater)

        binding?.let { binding ->
            setContentView(binding.root)

            dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer-sample")
            player = ExoPlayer.Builder(this).build()


            // The overridden callback is the deprecated one that receives both playWhenReady and
            // the playback state together.
            player?.addListener(object : Player.Listener {
                @Deprecated("Deprecated in Java")
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // Hide loading indicator when ready to play
                            if (playWhenReady) {
                                binding.progressBar.visibility = View.GONE
                            }
                        }
                        // At the end of a video the player is rewound to the start and the seekbar
                        // is reset to match.
                        Player.STATE_ENDED -> {
                            player?.seekTo(0)
                            binding.seekbar.progress = 0
                        }
                    }
                }
            })


            binding.exoPlayerView.visibility = View.VISIBLE
            binding.exoPlayerView.player = player
            binding.exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            // The player view shows its own buffering indicator while loading, alongside
            // progressBar.
            binding.exoPlayerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)

            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(
                    MediaItem.fromUri(Uri.parse(videos[startingPosition].paths.toString()))
                )

            // Starts loading the source; with playWhenReady true, playback begins as soon as the
            // player reaches STATE_READY. It starts at half volume.
            player?.prepare(mediaSource)
            player?.volume = 0.5f
            player?.playWhenReady = true

            // Called before the lines below, so their title text and back listener replace the
            // ones setupToolbar sets. The final back handler is onClick.
            setupToolbar()

            currentVideoPosition = startingPosition
            binding.videosCount.text = "${currentVideoPosition + 1}/${videos.size}"

            binding.toolbar.title.text = "Video Player"
            binding.toolbar.back.setOnClickListener(this)
            binding.toolbar.crown.setOnClickListener(this)



            // While playing, the button shows unpause; while paused, it shows pause_icon.
            binding.playPause.setOnClickListener {
                if (binding.exoPlayerView.player?.isPlaying == true) {
                    binding.exoPlayerView.player?.pause()
                    binding.playPause.setImageDrawable(resources.getDrawable(R.drawable.pause_icon))
                } else {
                    binding.exoPlayerView.player?.play()
                    binding.playPause.setImageDrawable(resources.getDrawable(R.drawable.unpause))

                    // Two seconds after resuming, the control overlay is hidden only if the video
                    // is still playing at that moment.
                    val delayMillis = 2000L
                    Handler(Looper.myLooper()!!).postDelayed({
                        if (binding.exoPlayerView.player?.isPlaying == true) {
                            binding.exoPlayerControls.visibility = View.GONE
                        }
                    }, delayMillis)
                }
            }

            binding.volume.setOnClickListener {
                toggleMute()
            }

            // Tapping the video toggles the control overlay. When it is shown during playback, it
            // is hidden again (INVISIBLE) two seconds later.
            binding.exoPlayerView.setOnClickListener {
                if (binding.exoPlayerControls.visibility == View.VISIBLE) {
                    binding.exoPlayerControls.visibility = View.GONE
                } else {
                    binding.exoPlayerControls.visibility = View.VISIBLE
                    val delayMillis = 2000L
                    if (binding.exoPlayerView.player?.isPlaying == true) {
                        Handler(Looper.myLooper()!!).postDelayed({
                            binding.exoPlayerControls.visibility = View.INVISIBLE
                        }, delayMillis)
                    }
                }
            }

            binding.nextImage.setOnClickListener(this)
            binding.nextImageB.setOnClickListener(this)
            binding.previousImage.setOnClickListener(this)
            binding.previousImageB.setOnClickListener(this)


            // Progress is kept in thousandths of the duration, independent of the video length.
            binding.seekbar.max = 1000
            // Starts a self-rescheduling ticker after one second that refreshes the seekbar and
            // time label every 500 ms. Each run posts the next one until the activity is
            // destroyed; after releasePlayer sets the player to null it only skips the update.
            Handler().postDelayed(object :
                Runnable {
                override fun run() {
                    player?.let {
                        val currentPosition = it.currentPosition
                        val totalDuration = it.duration
                        // The position is scaled to 0–1000. For example, 30000 ms into a 120000 ms
                        // video gives 30000 * 1000 / 120000 = 250.
                        val progress =
                            (currentPosition * 1000 / totalDuration).toInt()
                        binding.seekbar.progress = progress

                        val currentFormatted = formatTime(currentPosition.toInt())
                        val totalFormatted = formatTime(totalDuration.toInt())
                        binding.duration.setText("$currentFormatted / $totalFormatted")
                    }
                    // A fresh Handler is created per tick, so the loop ends by not posting again.
                    if (!isDestroyed) Handler().postDelayed(this, 500) // Update every 500 milliseconds
                }
            }, 1000) // Initial delay of 1 second



            binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        if (player != null) {
                            // This reverses the ticker's scaling. For example, a drag to 250 on a
                            // 120000 ms video seeks to 120000 * 250 / 1000 = 30000 ms. Non-user
                            // changes, such as the ticker's own updates, are ignored so they cause
                            // no seek.
                            val seekPosition = player?.duration?.times(progress)?.div(1000)
                                ?: 1000L / 1000
                            player?.seekTo(seekPosition)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Opens the strip with the starting video's thumbnail at the left edge.
            layoutManager.scrollToPositionWithOffset(currentVideoPosition, 0)
            binding.recyclerview.layoutManager = layoutManager

            val listener = object : HorizontalImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, itemView: View) {

                    // startingPosition is written first because playVideo builds its media source
                    // from startingPosition.
                    startingPosition = position
                    playVideo(startingPosition)
                }
            }
            adapter = HorizontalImageAdapter(videos, startingPosition, listener)
            binding.recyclerview.adapter = adapter
        }
    }

    /**
     * Marks nextItem in the adapter, redraws every row so the old highlight is cleared, then
     * scrolls so the new item is visible.
     */
    private fun updateRecyclerViewSelection(binding: ActivityViewVideosBinding, nextItem: Int) {

        adapter?.setSelectedItemPosition(nextItem)



        binding.recyclerview.adapter?.notifyDataSetChanged()
        binding.recyclerview.scrollToPosition(nextItem)
    }

    override fun onPause() {
        super.onPause()
        pauseVideoPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Resumes only if the player is not already playing, swaps the icon and auto-hides the overlay
     * after two seconds. It then sets playWhenReady regardless, so a player that is still
     * buffering also starts when ready.
     */
    private fun startVideoPlayback() {
        binding?.let { binding ->
            if (binding.exoPlayerView.player?.isPlaying == false) {
                binding.exoPlayerView.player?.play()
                binding.playPause.setImageDrawable(resources.getDrawable(R.drawable.unpause))

                val delayMillis = 2000L
                Handler(Looper.myLooper()!!).postDelayed({
                    if (binding.exoPlayerControls.visibility == View.VISIBLE) {
                        binding.exoPlayerControls.visibility = View.GONE
                    }
                }, delayMillis)
            }
        }
        player?.playWhenReady = true
    }

    /**
     * The mirror of startVideoPlayback. Clearing playWhenReady keeps a buffering player from
     * starting after the activity pauses.
     */
    private fun pauseVideoPlayback() {
        binding?.let { binding ->
            if (binding.exoPlayerView.player?.isPlaying == true) {
                binding.exoPlayerView.player?.pause()
                binding.playPause.setImageDrawable(resources.getDrawable(R.drawable.pause_icon))
            }
        }
        player?.playWhenReady = false
    }

    /**
     * Stops and frees the player's resources, then drops the reference so the seekbar ticker and
     * the controls stop using it.
     */
    private fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Ignores indexes outside the list. It replaces the current source, prepares it and starts
     * playing, then refreshes the count label.
     */
    private fun playVideo(position: Int) {
        if (position >= 0 && position < videos.size) {
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(
                    MediaItem.fromUri(Uri.parse(videos[startingPosition].paths.toString()))
                )
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.play()
            currentVideoPosition = position
            updateVideoInfo()
        }
    }

    /**
     * Sets a back listener, a title and the crown's visibility on the toolbar; onCreate overrides
     * the first two right after this call.
     */
    private fun setupToolbar() {
        binding?.let { binding ->
            binding.toolbar?.let { toolbar ->
                toolbar.back.setOnClickListener {
                    onBackPressed()
                }
                toolbar.title.text = resources.getString(R.string.videos)
                toolbar.crown.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Runs on first start as well as on return, so playback resumes automatically after onPause.
     */
    override fun onResume() {
        super.onResume()
        startVideoPlayback()
        val activity: Activity = this
        Utils.checkIsMirroringConnected(activity)
        binding?.let { binding ->
            binding.bannerFrame?.let { bannerFrame ->
                AdmobBanner.getInstance().showBannerAd(activity, bannerFrame)
            }
        }

        // The interstitial runs only when the remote switch is "on", isBackPressedForInter is set
        // and the user is not pro. Clearing the flag first limits it to one attempt per time the
        // flag is set.
        if (RemoteDataConfig.remoteAdSettings.inner_premium_cross_inter.value == "on") {
            if (Utils.isBackPressedForInter && !Utils.checkIfUserIsPro(activity)) {
                Utils.isBackPressedForInter = false
                val loadingDialog = AdmobLoadingDialog(this)
                loadingDialog.show()
                // The success and failure callbacks do the same thing: show an ad only once
                // AdmobInters.mCounter is 3. The first of the three callbacks passed to
                // showAdmobInterPriorityWise closes the dialog and resets the counter to 0; the
                // third only closes the dialog.
                AdmobInters.load3AdsOnDemandIfNotLoaded(activity, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(activity, {
                            if (loadingDialog.isShowing() && loadingDialog.window != null) {
                                loadingDialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, {}, {
                            if (loadingDialog.isShowing() && loadingDialog.window != null) {
                                loadingDialog.dismiss()
                            }
                        })
                    }
                }, {
                    if (AdmobInters.mCounter == 3) {
                        AdmobInters.showAdmobInterPriorityWise(activity, {
                            if (loadingDialog.isShowing() && loadingDialog.window != null) {
                                loadingDialog.dismiss()
                            }
                            AdmobInters.mCounter = 0
                        }, {}, {
                            if (loadingDialog.isShowing() && loadingDialog.window != null) {
                                loadingDialog.dismiss()
                            }
                        })
                    }
                })
            }
        }

    }

    /**
     * Clicks are ignored while Utils.singleClick is true. Each handled branch calls
     * Utils.singleClick() before acting. The two previous buttons and the two next buttons share
     * the same action.
     */
    override fun onClick(v: View?) {
        binding?.let { binding ->
            if (!Utils.singleClick) {
                when (v) {
                    binding.toolbar.back -> {
                        Utils.singleClick()
                        onBackPressed()
                    }


                    binding.toolbar.crown -> {
                        Utils.singleClick()
                        startActivity(Intent(this, SubscriptionActivity::class.java))
                    }

                    binding.previousImage -> {
                        Utils.singleClick()
                        playPreviousVideo()
                    }

                    binding.previousImageB -> {
                        Utils.singleClick()
                        playPreviousVideo()
                    }

                    binding.nextImage -> {
                        Utils.singleClick()
                        playNextVideo()
                    }

                    binding.nextImageB -> {
                        Utils.singleClick()
                        playNextVideo()
                    }
                }
            }
        }
    }

    /**
     * Wraps around: on the last of 5 videos (index 4) it moves to index 0. It then loads that
     * source, plays it, and moves the strip highlight and the count label to match.
     */
    private fun playNextVideo() {
        if (currentVideoPosition < videos.size - 1) {
            currentVideoPosition++
        } else {
            currentVideoPosition = 0
        }

        val mediaSource = dataSourceFactory?.let {
            ProgressiveMediaSource.Factory(it)
                .createMediaSource(
                    MediaItem.fromUri(
                        Uri.parse(
                            videos[currentVideoPosition].paths.toString()
                        )
                    )
                )
        }
        mediaSource?.let { player?.setMediaSource(it) }
        player?.prepare()
        player?.play()

        binding?.let { updateRecyclerViewSelection(it, currentVideoPosition) }

        updateVideoInfo()
    }

    /**
     * Wraps backward: from index 0 of 5 it moves to index 4.
     */
    private fun playPreviousVideo() {
        if (currentVideoPosition > 0) {
            currentVideoPosition--
        } else {
            currentVideoPosition = videos.size - 1
        }

        val mediaSource = dataSourceFactory?.let {
            ProgressiveMediaSource.Factory(it)
                .createMediaSource(
                    MediaItem.fromUri(
                        Uri.parse(
                            videos[currentVideoPosition].paths.toString()
                        )
                    )
                )
        }
        mediaSource?.let { player?.setMediaSource(it) }
        player?.prepare()
        player?.play()

        binding?.let { updateRecyclerViewSelection(it, currentVideoPosition) }

        updateVideoInfo()
    }

    /**
     * Only the count label is refreshed. The seekbar and the time text are left to the ticker.
     */
    private fun updateVideoInfo() {
        binding?.let { binding ->
            binding.videosCount.text = "${currentVideoPosition + 1}/${videos.size}"
        }

    }

    /**
     * Starts false to match the player's initial non-zero volume.
     */
    private var isMuted = false
    private fun toggleMute() {
        isMuted = !isMuted

        if (isMuted) {
            binding?.let { binding ->
                binding.volume?.let { volume ->
                    volume.setImageDrawable(resources.getDrawable(R.drawable.volume_mute))
                }
            }
        } else {
            binding?.let { binding ->
                binding.volume?.let { volume ->
                    volume.setImageDrawable(resources.getDrawable(R.drawable.volume_on))
                }
            }
        }

        // Unmuting sets full volume 1f, not the 0.5f set in onCreate.
        val volume = if (isMuted) 0f else 1f

        if (player != null) {
            player?.volume = volume
        }
    }

    /**
     * Converts milliseconds to mm:ss; for example 125000 gives 02:05. From one hour the hours
     * lead, so a 61-minute position shows as 1:01:00.
     */
    fun formatTime(millis: Int): String {
        // millis is an Int, so the ticker narrows the player's Long position and duration before
        // calling this.
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        // Hours are not wrapped, so a 25-hour value prints as 25:00:00.
        val hours = millis / (1000 * 3600)
        if (hours > 0) return String.format("%d:%02d:%02d", hours, minutes, seconds)

        return String.format("%02d:%02d", minutes, seconds)
    }
}
