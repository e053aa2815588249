/*
 * Callback that closes the loading dialog if it is showing and attached, then resets the shared
 * AdmobInters counter to zero.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog

class DismissLoadingDialogAndResetCounter(private val dialog: AdmobLoadingDialog) :
    () -> Unit {
    override fun invoke() {
        if (dialog.isShowing && dialog.window != null)
            dialog.dismiss()
        // Runs whether or not the dialog was dismissed.
        AdmobInters.mCounter = 0
    }
}
