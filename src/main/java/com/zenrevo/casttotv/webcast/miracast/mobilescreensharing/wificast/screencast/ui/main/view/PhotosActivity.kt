/*
 * A photo browser over MediaStore that opens once the read permission for the running Android
 * version is granted. loadPhotos fills photos and albums in one cursor pass. The tabs then swap
 * the RecyclerView's layout manager and adapter between a 3-column grid of all photos and a
 * 2-column grid of albums. A tapped album replaces the grid with its own photos. A tapped photo
 * passes its list and index to CastImageActivity through static fields. Without the permission, a
 * panel with a retry button replaces the content.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.tabs.TabLayout
import com.permissionx.guolindev.PermissionX
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.AlbumModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.GalleryItemModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityPhotosBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.AlbumAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.AlbumGridAdapter
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter.GalleryGridAdapter

/**
 * The phone's photos from MediaStore, after the media permission: tab "Photos" shows them all,
 * tab "Albums" shows the folders and, after a tap, one folder's photos.
 */
class PhotosActivity : AppCompatActivity() {

    private var binding: ActivityPhotosBinding? = null
    /**
     * Filled only by loadPhotos. The same item objects appear both here and in their album's list.
     */
    private val photos = ArrayList<GalleryItemModel>()
    private val albums = ArrayList<AlbumModel>()

    /**
     * Android 13 (API 33) split media access, so images need READ_MEDIA_IMAGES there and
     * READ_EXTERNAL_STORAGE below it.
     */
    private val mediaPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhotosBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.toolbar.title.text = "Photos"
        binding.toolbar.back.setOnClickListener { finish() }
        binding.allowPermissionBtn.setOnClickListener { requestPermission() }

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Photos"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Albums"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab also calls showTab, which is how Albums goes back from one album's
            // photos to the folder grid.
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = showTab(tab.position)
        })

        // If already granted, photos load at once. Otherwise the panel shows and the permission is
        // asked for straight away.
        if (PermissionX.isGranted(this, mediaPermission)) onPermissionGranted() else {
            showPermissionNeeded(true)
            requestPermission()
        }
    }

    private fun requestPermission() {
        // A denial shows the panel again, and its button calls this method once more.
        PermissionX.init(this)
            .permissions(mediaPermission)
            .request { allGranted, _, _ ->
                if (allGranted) onPermissionGranted() else showPermissionNeeded(true)
            }
    }

    private fun showPermissionNeeded(needed: Boolean) {
        binding?.permissionConstraint?.visibility = if (needed) View.VISIBLE else View.GONE
        binding?.content?.visibility = if (needed) View.GONE else View.VISIBLE
    }

    private fun onPermissionGranted() {
        showPermissionNeeded(false)
        loadPhotos()
        // selectedTabPosition is -1 when no tab is selected, hence the clamp to 0. After a retry,
        // the tab that was chosen is redrawn.
        showTab(binding?.tabLayout?.selectedTabPosition?.coerceAtLeast(0) ?: 0)
    }

    /** Reads every image, newest first, and groups them by folder into [albums]. */
    private fun loadPhotos() {
        // Cleared first, so a repeated grant reloads the lists instead of appending duplicates.
        photos.clear()
        albums.clear()
        // LinkedHashMap keeps folders in the order first met. Because rows come newest first,
        // albums end up ordered by their newest photo.
        val byFolder = LinkedHashMap<String, ArrayList<GalleryItemModel>>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // No selection arguments, so every image in external storage is read, sorted by DATE_ADDED
        // descending. A null cursor leaves both lists empty.
        contentResolver.query(
            collection, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val folderColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // Each item is a content uri built from the row id, so id 42 appends /42 to the
                // collection uri. The second field is left null.
                val item = GalleryItemModel(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)), null)
                photos.add(item)
                // Images with no bucket name are grouped under "Other".
                byFolder.getOrPut(cursor.getString(folderColumn) ?: "Other") { ArrayList() }.add(item)
            }
        }
        // Each album holds its title, count and item list, with false as its last argument.
        byFolder.forEach { (title, items) -> albums.add(AlbumModel(title, items.size, items, false)) }
    }

    private fun showTab(position: Int) {
        if (position == 0) showAllPhotos() else showAlbums()
    }

    /**
     * One object serves both grids, because both click interfaces share this method signature. The
     * list passed in becomes the viewer's pager content.
     */
    private val photoClickListener = object : GalleryGridAdapter.OnItemClickListener,
        AlbumGridAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, photoPaths: ArrayList<GalleryItemModel>, itemView: View) {
            CastImageActivity.images = photoPaths
            CastImageActivity.startingPosition = position
            startActivity(Intent(this@PhotosActivity, CastImageActivity::class.java))
        }
    }

    private fun showAllPhotos() {
        val binding = binding ?: return
        binding.indicator.text = "All photos (${photos.size})"
        // Switching tabs replaces the layout manager and adapter, so the scroll position is not
        // kept across tabs.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = GalleryGridAdapter(this, true, photoClickListener).apply { setData(photos) }
    }

    private fun showAlbums() {
        val binding = binding ?: return
        binding.indicator.text = "Albums (${albums.size})"
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = AlbumAdapter(albums, object : AlbumAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, paths: ArrayList<GalleryItemModel>, albumModels: ArrayList<AlbumModel>) {
                // The header shows the tapped folder's title instead of the album count until a
                // tab is selected or reselected.
                binding.indicator.text = albumModels[position].title
                binding.recyclerView.layoutManager = GridLayoutManager(this@PhotosActivity, 3)
                // The album grid also gets the content resolver. Its clicks go to the same viewer
                // as the all-photos grid.
                binding.recyclerView.adapter = AlbumGridAdapter(contentResolver, paths, true, photoClickListener)
            }
        })
    }
}
