package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.permissionx.guolindev.PermissionX
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ToolbarGalleryBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.GalleryGridAdapter

/**
 * The phone's videos from MediaStore, newest first; a tap opens ViewVideosActivity at that video.
 */
class VideosActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView

    private val mediaPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_videos)

        val toolbar = ToolbarGalleryBinding.bind(findViewById(R.id.toolbar))
        toolbar.title.text = "Videos"
        toolbar.back.setOnClickListener { finish() }

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)

        if (PermissionX.isGranted(this, mediaPermission)) {
            showVideos()
        } else {
            PermissionX.init(this)
                .permissions(mediaPermission)
                .request { allGranted, _, _ ->
                    if (allGranted) showVideos()
                    else Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
                }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showVideos() {
        val adapter = GalleryGridAdapter(this, false, object : GalleryGridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, photoPaths: ArrayList<GalleryItemModel>, itemView: View) {
                ViewVideosActivity.videos = photoPaths
                ViewVideosActivity.startingPosition = position
                startActivity(Intent(this@VideosActivity, ViewVideosActivity::class.java))
            }
        })
        adapter.setData(loadVideos())
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun loadVideos(): ArrayList<GalleryItemModel> {
        val videos = ArrayList<GalleryItemModel>()
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION)
        contentResolver.query(
            collection, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                val seconds = cursor.getLong(durationColumn) / 1000
                videos.add(
                    GalleryItemModel(
                        ContentUris.withAppendedId(collection, cursor.getLong(idColumn)),
                        String.format("%02d:%02d", seconds / 60, seconds % 60)
                    )
                )
            }
        }
        return videos
    }
}
