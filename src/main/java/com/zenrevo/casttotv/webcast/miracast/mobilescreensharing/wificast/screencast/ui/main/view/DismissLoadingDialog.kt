/*
 * Callback that closes the given loading dialog when invoked, if it is still showing.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog

class DismissLoadingDialog(private val dialog: AdmobLoadingDialog) :
    () -> Unit {
    override fun invoke() {
        // Skips the dismiss when the dialog is no longer attached to a window.
        if (dialog.isShowing && dialog.window != null)
            dialog.dismiss()
    }
}
