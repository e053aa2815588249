/*
 * Dismisses the ad loading dialog if it is showing, then resets the shared interstitial counter.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobInters
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobLoadingDialog

class DismissLoadingDialogAndResetCounterAction(private val dialog: AdmobLoadingDialog) : () -> Unit {
    override fun invoke() {
        if (dialog.isShowing && dialog.window != null) {
            dialog.dismiss()
        }
        // The reset sits outside the check, so it runs even when the dialog was already gone.
        AdmobInters.mCounter = 0

    }
}
