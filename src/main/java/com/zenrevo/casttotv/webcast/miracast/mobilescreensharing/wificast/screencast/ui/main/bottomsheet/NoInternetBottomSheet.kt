/*
 * A bottom sheet with a fixed layout whose only behaviour is the button that dismisses it.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R

/** Tells the user the device is offline; "Try again" closes it. */
class NoInternetBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_no_internet_bottom_sheet, container, false).apply {
            // The listener is set on the inflated root before it is returned, so the button works
            // from the first display.
            findViewById<View>(R.id.btnTryAgain).setOnClickListener { dismiss() }
        }
}
