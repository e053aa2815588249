/*
 * Shows a confirmation dialog with a transparent window background and a prompt that names the
 * active session type. The type is checked in a fixed order: the Chromecast flag stored in
 * SharedPrefs first, then whether the screen-sharing foreground service is running, then a generic
 * mirroring prompt.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.FragmentStopMirroringBottomSheetBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.ScreenSharingForegroundService
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs

/**
 * Confirmation dialog for stopping the current session; the caller's yesClick runs only when the
 * user picks "yes".
 */
class StopMirroringDialog(
    val activity: Activity, val yesClick: () -> Unit
) : AlertDialog(activity) {
    private lateinit var binding: FragmentStopMirroringBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here, so the lateinit field must not be touched before onCreate
        // runs.
        binding = FragmentStopMirroringBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the window background so the inflated layout's own background is what shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Order decides ties: if the Chromecast flag is set and the service is also running, the
        // casting text is shown.
        binding.textView35.text = if (SharedPrefs(activity).isChromeCastConnected()) {
            "You want to “Stop Casting”?"
        } else if (ScreenSharingForegroundService.isRunning()) {
            "You want to “Stop Mobile Mirroring”?"
        } else {
            "You want to “Stop Mirroring”?"
        }
        binding.btnYes.setOnClickListener {
            // yesClick runs before dismiss, so it fires while the dialog is still showing.
            yesClick.invoke()
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }
}
