/*
 * Pages full screen through a list of gallery items, one per ViewPager2 page, by hand or on a
 * timer. The caller fills the companion's images and startingPosition before starting the
 * activity. The inline adapter and show both read that list directly. Every move, manual or timed,
 * goes through show, which wraps the index. While isPlaying is true, a main-looper Handler reposts
 * slide every SLIDE_MILLIS, and onPause stops it.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityCastImageBinding

/**
 * A photo full screen: the tapped photo's list in a pager at that photo, previous/next, and a
 * slideshow that play/pause starts and stops.
 */
class CastImageActivity : AppCompatActivity() {

    /**
     * These are static, so a later launch overwrites them. The adapter reads images live, not a
     * copy.
     */
    companion object {
        /** Set by the caller that opens this screen, as for ViewVideosActivity. */
        var images: List<GalleryItemModel> = ArrayList()
        var startingPosition = 0
        const val SLIDE_MILLIS = 3000L
    }

    private lateinit var binding: ActivityCastImageBinding
    /**
     * Bound to the main looper, so slide runs on the UI thread and may move the pager.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isPlaying = false

    /**
     * Advances one page and then reposts itself, so a single post keeps the slideshow running
     * until removeCallbacks. From the last page, show wraps back to 0.
     */
    private val slide = object : Runnable {
        override fun run() {
            show(binding.viewPager.currentItem + 1)
            handler.postDelayed(this, SLIDE_MILLIS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCastImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each page is a bare ImageView that fills the pager, since ViewPager2 requires
            // full-size pages.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position].paths).fitCenter().into(holder.itemView as ImageView)
            }

            override fun getItemCount() = images.size
        }
        // Progress counts pages from 1: with 5 images, page index 4 shows 5 of 5.
        binding.progress.max = images.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.progress.progress = position + 1
            }
        })
        // A non-smooth jump. onPageSelected fires and sets the progress bar.
        show(startingPosition)
        binding.mainProgress.visibility = View.GONE

        // On the first page, previous calls show(-1), which wraps to the last page: with 5 images,
        // (-1 + 5) % 5 = 4.
        binding.previousImage.setOnClickListener { show(binding.viewPager.currentItem - 1) }
        binding.nextImage.setOnClickListener { show(binding.viewPager.currentItem + 1) }
        binding.playPause.setOnClickListener { if (isPlaying) pauseSlideshow() else playSlideshow() }
    }

    /** Turns straight to [position], wrapping at both ends. */
    private fun show(position: Int) = binding.viewPager.setCurrentItem((position + images.size) % images.size, false)

    private fun playSlideshow() {
        isPlaying = true
        binding.playPause.setImageResource(R.drawable.unpause)
        // The first slide comes after a full delay, not at once.
        handler.postDelayed(slide, SLIDE_MILLIS)
    }

    private fun pauseSlideshow() {
        isPlaying = false
        binding.playPause.setImageResource(R.drawable.pause_icon)
        // Removes any pending post of slide, so pausing twice is harmless.
        handler.removeCallbacks(slide)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the timer and resets the button icon. Returning needs a new tap
        // to play.
        pauseSlideshow()
    }
}
