/*
 * A media item's Uri and optional duration text, with a mutable selection flag.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model

import android.net.Uri

data class GalleryItemModel(
    val paths: Uri,
    val duration: String?,
    var isSelected: Boolean = false
)
