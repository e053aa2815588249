/*
 * One gallery album: its title, item count, items, and whether it holds videos.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model

data class AlbumModel(
    val title: String,
    val totalMediaItems: Int,
    val paths: ArrayList<GalleryItemModel>,
    val isVideoAlbum: Boolean
)
