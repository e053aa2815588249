/*
 * No-op handler passed as the failure callback for native ad loads.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

val NativeAdFailedCallback: () -> Unit = {
}
