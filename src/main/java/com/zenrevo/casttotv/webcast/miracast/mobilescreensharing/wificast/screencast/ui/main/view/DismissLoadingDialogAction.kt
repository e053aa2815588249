/*
 * Dismisses the ad loading dialog if it is still showing.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog

class DismissLoadingDialogAction(private val dialog: AdmobLoadingDialog) : () -> Unit {
    override fun invoke() {
        // The window check skips dismissing a dialog with no window attached.
        if (dialog.isShowing && dialog.window != null) {
            dialog.dismiss()
        }

    }
}
