/*
 * Starts the delete action for a file request or a shared link by adding a new fragment, under a
 * fixed tag, to the calling fragment's child fragment manager. Both functions first ask
 * FragmentUtils to remove any fragment under that tag, then add a new one only if the tag lookup
 * finds none.
 */
package com.jallevo.ui.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.links.model.FileRequest
import com.jallevo.links.model.SharedLink
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestFragment
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkFragment
import com.jallevo.utils.FragmentUtils

/**
 * The request, null by default, is passed to newInstance unchanged.
 */
fun Fragment.startDeleteFileRequestAction(request: FileRequest? = null) {
    FragmentUtils.removeFragment(childFragmentManager, "TAG_DELETE_FILE_REQUEST_FRAGMENT", false)
    // Skips the add when a fragment is still found under the tag after the removal request.
    if (childFragmentManager.findFragmentByTag("TAG_DELETE_FILE_REQUEST_FRAGMENT") == null) {
        // commit() only schedules the transaction, so the new fragment is attached after this
        // function returns, not during it.
        childFragmentManager
            .beginTransaction()
            .add(DeleteFileRequestFragment.newInstance(request), "TAG_DELETE_FILE_REQUEST_FRAGMENT")
            .commit()
    }
    }

    /**
     * Same steps as startDeleteFileRequestAction, with its own tag and the link passed to
     * newInstance unchanged.
     */
    fun Fragment.startDeleteSharedLinkAction(link: SharedLink? = null) {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_DELETE_SHARED_LINK_FRAGMENT", false)
        if (childFragmentManager.findFragmentByTag("TAG_DELETE_SHARED_LINK_FRAGMENT") == null) {
            childFragmentManager
                .beginTransaction()
                .add(DeleteSharedLinkFragment.newInstance(link), "TAG_DELETE_SHARED_LINK_FRAGMENT")
                .commit()
        }
    }
