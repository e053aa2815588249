/*
 * Dismisses the ad loading dialog when invoked; a dialog already dismissed or without a window is
 * left alone.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog

class DismissLoadingDialogTimeoutAction(private val dialog: AdmobLoadingDialog) : () -> Unit {
    override fun invoke() {
        if (dialog.isShowing && dialog.window != null) {
            dialog.dismiss()
        }
    }
}
