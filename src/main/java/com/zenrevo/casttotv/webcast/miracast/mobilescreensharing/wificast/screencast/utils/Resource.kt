package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

sealed class Resource<out T> {
    data class Success<out T>(val data: T?) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
