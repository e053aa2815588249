/*
 * Bottom sheet that asks the user to confirm stopping mobile sharing, running the supplied
 * listener only on "yes". The binding is created in onCreateView and used in onViewCreated, which
 * the fragment lifecycle always calls afterwards.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.FragmentStopSharingMobileBottomSheetBinding

class StopSharingMobileBottomSheet(val listener: () -> Unit) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentStopSharingMobileBottomSheetBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here because the fragment returns it and the
        // framework adds it.
        binding = FragmentStopSharingMobileBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnYes.setOnClickListener {
            // The listener runs before dismiss, so the sheet is still showing when it fires.
            listener.invoke()
            dismiss()
        }

        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }
}
