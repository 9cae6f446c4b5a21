package com.jallevo.links.actions

import com.jallevo.R
import com.jallevo.links.model.Link
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment

import java.io.Serializable

/**
 * Confirmation dialog to handle download (shared) link deletions of the older links list, the
 * counterpart of [DeleteFileRequestFragment] for download links.
 */
class DeleteDownloadLinkFragment : LinkDeleteFragment() {

    override fun createConfirmationDialog(): MessageDialogFragment {
        return MessageDialogFragment.Builder(requireContext())
            .setTitle(R.string.action_confirm_delete_links_title)
            .setMessage(R.string.action_confirm_delete_links)
            .setPositiveButtonText(R.string.label_delete)
            .setNegativeButtonText(R.string.cancel_label)
            .setCancelable(true)
            .create()
    }

    companion object {

        /**
         * Without a link the links come from the parent LinksProvider.
         */
        @JvmStatic
        fun newInstance(): DeleteDownloadLinkFragment {
            return DeleteDownloadLinkFragment()
        }

        @JvmStatic
        fun newInstance(link: Link): DeleteDownloadLinkFragment {
            val fragment = DeleteDownloadLinkFragment()
            FragmentUtils.ensureArguments(fragment)
                .putSerializable("LinkDeleteFragment.ARG_LINK", link as Serializable)
            return fragment
        }
    }
}
