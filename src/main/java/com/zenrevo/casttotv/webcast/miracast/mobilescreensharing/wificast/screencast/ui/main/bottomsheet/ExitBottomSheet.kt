package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.FragmentExitBottomSheetBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/** The dashboard's back: "Tap here to exit" closes the app, swiping or tapping outside keeps it open. */
class ExitBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentExitBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is not attached to the container because the dialog fragment attaches the returned
        // root itself.
        binding = FragmentExitBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss runs first, then finishAffinity finishes this activity and those below it in the
        // task that share its affinity.
        binding.tapToExit.setOnClickListener {
            dismiss()
            requireActivity().finishAffinity()
        }
        // An already loaded native ad (slot 2 or 3) is shown; with none loaded, or the setting off,
        // or a pro user, the card is hidden.
        var shown = false
        // Only the exact lowercase value "on" enables the ad; any other value counts as off.
        if (RemoteDataConfig.remoteAdSettings.exit_native.value == "on" && !Utils.checkIfUserIsPro(requireActivity())) {
            AdmobNative.getInstance().showNativeShuffle(binding.nativeAdFrame, layoutInflater,
                R.layout.admob_native_ad_without_media, showNativeListener = { shown = true }, nullAllNativeListener = {})
        }
        // shown is read right after the call, so only a listener call made during
        // showNativeShuffle keeps the card visible.
        if (!shown) binding.nativeAdCard.visibility = View.GONE
    }
}
