package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

data class TMDBResponse<T>(
    val page: Int,
    val totalResults: Int,
    val totalPages: Int,
    val results: List<T>
)
