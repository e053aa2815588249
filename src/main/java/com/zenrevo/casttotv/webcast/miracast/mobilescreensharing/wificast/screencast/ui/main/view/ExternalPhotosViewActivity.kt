/*
 * Shows one image full screen by loading SplashScreenActivity.imageUri into the layout's ImageView
 * with Glide. The screen has no controls, and the uri is read once in onCreate.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityExternalPhotosViewBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity

/** Shows the picture another app opened with this one (the splash stores its uri). */
class ExternalPhotosViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityExternalPhotosViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Glide ties this load to the activity, so it stops when the activity is destroyed.
        Glide.with(this).load(SplashScreenActivity.imageUri).into(binding.imageView)
    }
}
