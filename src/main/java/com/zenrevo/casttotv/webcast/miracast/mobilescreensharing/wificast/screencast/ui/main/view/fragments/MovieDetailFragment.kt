package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.FragmentMovieDetailBinding

/**
 * Plays a movie's trailer. Arguments: "name" (toolbar title), "videoKey" (YouTube video id),
 * "isFromMoreMovies" (set by the dashboard, false when opened from the movie notification).
 */
class MovieDetailFragment : Fragment() {

    private var binding: FragmentMovieDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMovieDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        val name = arguments?.getString("name") ?: ""
        val videoKey = arguments?.getString("videoKey") ?: ""

        binding.toolbar.title.text = name
        binding.toolbar.back.setOnClickListener { close() }

        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadOrCueVideo(viewLifecycleOwner.lifecycle, videoKey, 0f)
            }
        })

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = close()
            })
        return binding.root
    }

    /** Removes this fragment, uncovering the screen it was added over. */
    private fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDestroyView() {
        // The player view releases itself on the view lifecycle's ON_DESTROY (observer above).
        binding = null
        super.onDestroyView()
    }
}
