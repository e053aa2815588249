package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R

/** The "ad is loading" dialog shown while an interstitial loads; the back key does not close it. */
class AdmobLoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        // Must precede setContentView; requesting a window feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ad_loading)
        setCancelable(false)
        // Transparent window so only the layout's own shape shows, without the default dialog
        // frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
