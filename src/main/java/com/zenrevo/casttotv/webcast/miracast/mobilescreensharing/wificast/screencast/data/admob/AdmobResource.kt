/*
 * Represents a result as one of three states: success with data, error message, or loading.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

sealed class AdmobResource<out T> {
    data class Success<out T>(val data: T) : AdmobResource<T>()
    data class Error(val message: String) : AdmobResource<Nothing>()
    object Loading : AdmobResource<Nothing>()
}
