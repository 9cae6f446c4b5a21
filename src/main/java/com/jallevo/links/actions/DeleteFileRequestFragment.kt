/*
 * Builds the confirmation dialog shown before a file request (upload link) is deleted, and offers
 * two factories: one with no arguments and one that stores the link to delete in the fragment's
 * arguments.
 */
package com.jallevo.links.actions

import com.jallevo.R
import com.jallevo.links.model.Link
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment

import java.io.Serializable

/**
 * Confirmation dialog to handle upload link deletions
 */
class DeleteFileRequestFragment : LinkDeleteFragment() {

    override fun createConfirmationDialog(): MessageDialogFragment {
        // The dialog is cancelable, so the user can dismiss it without choosing either button.
        val dialog = MessageDialogFragment.Builder(requireContext())
            .setTitle(R.string.title_delete_file_request)
            .setMessage(R.string.action_confirm_delete_file_request)
            .setPositiveButtonText(R.string.label_delete)
            .setNegativeButtonText(R.string.cancel_label)
            .setCancelable(true)
            .create()
        return dialog
    }

    companion object {

        /**
         * Create a new instance in its default state
         */
        fun newInstance(): DeleteFileRequestFragment {
            // Has no arguments bundle, so no link is attached to this instance.
            return DeleteFileRequestFragment()
        }

        fun newInstance(link: Link): DeleteFileRequestFragment {
            val fragment = DeleteFileRequestFragment()
            // The cast to Serializable throws at runtime if the given Link is not Serializable.
            FragmentUtils.ensureArguments(fragment)
                .putSerializable("LinkDeleteFragment.ARG_LINK", link as Serializable)
            return fragment
        }
    }
}
