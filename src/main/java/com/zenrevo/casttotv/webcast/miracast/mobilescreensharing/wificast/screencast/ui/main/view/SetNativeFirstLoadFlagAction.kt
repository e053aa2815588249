/*
 * Sets the static DashboardActivity.isNativeFirstTimeLoad flag to true when invoked.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

class SetNativeFirstLoadFlagAction : () -> Unit {
    override fun invoke() {
        DashboardActivity.isNativeFirstTimeLoad = true

    }
}
