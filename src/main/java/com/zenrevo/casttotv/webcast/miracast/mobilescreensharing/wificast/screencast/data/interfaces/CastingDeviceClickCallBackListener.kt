/*
 * Callback that hands over the media route a user picked from a device list.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.interfaces

import androidx.mediarouter.media.MediaRouter

interface CastingDeviceClickCallBackListener {
    fun onDeviceClicked(routeInfo: MediaRouter.RouteInfo)
}
