package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.chromecasting

import androidx.mediarouter.media.MediaRouter

/** One found cast device as the device list shows it: name, route connection state ("0" = not connected), route. */
data class RouterData(val name: String, val state: String, val routeInfo: MediaRouter.RouteInfo)
