package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model

/** One entry of the movie database's "results" array; field names are the JSON keys (read by Gson). */
data class MoviesModel(
    val id: Int = 0,
    val title: String? = null,
    val original_title: String? = null,
    val overview: String? = null,
    val poster_path: String? = null,
    val backdrop_path: String? = null
)
