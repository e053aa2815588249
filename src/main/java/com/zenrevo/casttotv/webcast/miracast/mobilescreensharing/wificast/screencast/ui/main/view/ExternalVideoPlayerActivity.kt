/*
 * Plays the splash's stored video uri with ExoPlayer and ties the player's life to visibility.
 * position carries the playback point from onStop to the next onStart, so coming back resumes
 * where playback stopped.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityExternalVideoPlayerBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity

/** Plays the video another app opened with this one (the splash stores its uri). */
class ExternalVideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExternalVideoPlayerBinding
    private var player: ExoPlayer? = null
    /**
     * In milliseconds. It is 0 on the first start, then the point reached at the last onStop.
     */
    private var position = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExternalVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // With no uri, no player is built and the view stays empty.
        val uri = SplashScreenActivity.videoUri ?: return
        player = ExoPlayer.Builder(this).build().also {
            binding.exoPlayer.player = it
            it.setMediaItem(MediaItem.fromUri(uri))
            it.seekTo(position)
            it.prepare()
            it.playWhenReady = true
        }
    }

    // Released whenever the screen is no longer visible (this also covers destroy); onStart builds it again.
    override fun onStop() {
        super.onStop()
        player?.let { position = it.currentPosition; it.release() }
        player = null
        // Detaching the view stops it from holding the released player.
        binding.exoPlayer.player = null
    }
}
