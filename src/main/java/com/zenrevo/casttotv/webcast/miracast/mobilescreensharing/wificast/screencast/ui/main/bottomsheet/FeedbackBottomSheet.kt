/*
 * Feedback goes from the sheet to an e-mail app. onCreateView inflates the binding, and
 * onViewCreated wires the button that reads the text, checks it and builds the mail intent. The
 * sheet closes only when some app has accepted that intent.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.FragmentFeedbackBottomSheetBinding

/** The drawer's feedback: the user writes, Submit starts an e-mail of it to the company; an empty text is refused. */
class FeedbackBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. Reading it before then throws, so use it only from onViewCreated
     * onward.
     */
    private lateinit var binding: FragmentFeedbackBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnFeedback.setOnClickListener {
            // The text is trimmed, so text made only of spaces or line breaks counts as empty and
            // is refused.
            val text = binding.editTextFeedback.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(requireContext(), "Please write your feedback", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // ACTION_SENDTO with a mailto: uri narrows the choice to e-mail apps. The subject is
            // the app name, a space, then the feedback string.
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.company_feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback))
                .putExtra(Intent.EXTRA_TEXT, text)
            // dismiss comes after startActivity, so when no app takes the intent the sheet and the
            // typed text stay on screen.
            try {
                startActivity(mail)
                dismiss()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "No e-mail app found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
