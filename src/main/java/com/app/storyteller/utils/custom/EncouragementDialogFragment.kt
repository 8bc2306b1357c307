/*
 * Builds an AlertDialog whose content is an inflated encouragement layout, filling its title and
 * body from the "title" and "body" string arguments. The fragment must be attached to an activity
 * when the dialog is created, or it throws.
 */
package com.app.storyteller.utils.custom

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.storyteller.databinding.DialogEncouragementMessageBinding

class EncouragementDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val binding = DialogEncouragementMessageBinding.inflate(requireActivity().layoutInflater)

            // Missing arguments or keys give null text, so the TextView shows nothing.
            binding.tvTitle.text = arguments?.getString("title")
            binding.tvMessageBody.text = arguments?.getString("body")

            builder.setView(binding.root)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
