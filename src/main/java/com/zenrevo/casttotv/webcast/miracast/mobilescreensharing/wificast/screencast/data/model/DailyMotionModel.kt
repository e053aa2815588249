/*
 * Items groups six string fields; all are non-null, and duration is kept as text.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model

class DailyMotionModel {
    data class Items(
        val channel: String,
        val duration: String,
        val id: String,
        val owner: String,
        val thumbnail_url: String,
        val title: String
    )
}
