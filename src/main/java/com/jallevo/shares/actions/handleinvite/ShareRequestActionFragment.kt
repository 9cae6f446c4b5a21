/*
 * Runs one accept-or-decline action on a share request, reports the outcome to a parent
 * FileActionListener and then removes itself. The request details come either from the arguments
 * set by newInstance or from the target entry of a ShareEntryActionsViewModel owned by the parent
 * fragment or activity, which forAction relies on. Declining calls the presenter straight away.
 * Accepting first shows a confirmation dialog, and its positive button passes the chosen folder id
 * and mount name to presenter.acceptShare. The presenter answers through onShareInviteHandled,
 * displayError and setLoadingState.
 */
package com.jallevo.shares.actions.handleinvite

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.ShareEntryActionsViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.OnDialogClickListener
import javax.inject.Inject
import javax.inject.Provider

class ShareRequestActionFragment : MvpFragment<HandleShareInvitePresenter>(), HandleShareInviteView, OnDialogClickListener, Injectable {

    @Inject
    lateinit var provider: Provider<HandleShareInvitePresenter>

    /**
     * Set in onCreate and cleared in onDestroy; outside that span the safe calls on these views do
     * nothing.
     */
    private var errorView: ErrorDisplayView? = null
    private var loadingView: LoadingStateView? = null

    override fun createPresenter(): HandleShareInvitePresenter {
        return provider.get()
    }

    /**
     * getBoolean yields false when the key is absent, so a missing flag means decline.
     */
    private val acceptShareAction
        get() = requireArguments().getBoolean(KEY_ACTION_TYPE)

    /**
     * Only newInstance stores this, and it is read only on the arguments path, so the assertion
     * holds there.
     */
    private val senderEmail
        get() = requireArguments().getString(KEY_SENDER_EMAIL)!!

    private val shareFolderName
        get() = requireArguments().getString(KEY_SHARE_FOLDER_NAME)!!

    private val shareRequestId
        get() = requireArguments().getLong(KEY_SHARE_ID)

    // True when the share request data was passed in the arguments.
    private val isPerformingOnTarget
        get() = requireArguments().containsKey(KEY_SHARE_ID)


    private fun performActionFromArguments() {
        if (acceptShareAction) {
            // Looking the dialog up by tag keeps a dialog already held by the child fragment
            // manager from being shown a second time.
            val fragment = childFragmentManager.fragments.find { it.tag == TAG_ACCEPT_INFO_DIALOG } as DialogFragment?
            if (fragment == null) {
                val newFragment = AcceptShareRequestDialogFragment.newInstance(shareFolderName, senderEmail)
                newFragment.show(childFragmentManager, TAG_ACCEPT_INFO_DIALOG)
            }
        } else {
            presenter.declineShare(shareRequestId, ShareEntry.Type.INCOMING)
        }
    }

    private fun performTargetAction() {
        // Reads the current value once instead of observing it; with no target the action ends at
        // once with NO_ENTRIES.
        val targetEntry = shareActionViewModel.target.value

        if (targetEntry == null) {
            reportResult(FileActionListener.ActionResult.NO_ENTRIES)
            return
        }
        if (acceptShareAction) {
            val fragment = childFragmentManager.fragments.find { it.tag == TAG_ACCEPT_INFO_DIALOG } as DialogFragment?
            if (fragment == null) {
                val newFragment = AcceptShareRequestDialogFragment.newInstance(targetEntry.name, targetEntry.targetUserEmail)
                newFragment.show(childFragmentManager, TAG_ACCEPT_INFO_DIALOG)
            }
        } else {
            // Unlike the arguments path, which always passes INCOMING, this passes the entry's own
            // type.
            presenter.declineShare(targetEntry.asPending().id, targetEntry.type)
        }
    }

    private fun reportResult(result: FileActionListener.ActionResult) {
        // If no parent listener is found the result is dropped, but the fragment is still removed.
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    /**
     * The failure is reported before the message is shown; without an error view the method
     * returns false.
     */
    override fun displayError(messageResId: Int, args: Map<String, *>): Boolean {
        reportResult(FileActionListener.ActionResult.FAIL)
        return errorView?.displayError(messageResId, args) ?: false
    }

    /**
     * Scoped to the parent fragment when nested, else to the activity, so this reads the same
     * instance the caller filled.
     */
    private val shareActionViewModel by viewModels<ShareEntryActionsViewModel>({ parentFragment ?: requireActivity() })

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_ACCEPT_INFO_DIALOG == tag) {
            // The cast assumes the fragment under this tag is always the accept dialog shown
            // above.
            val dialogFragment = getChildFragmentManager().findFragmentByTag(tag) as AcceptShareRequestDialogFragment
            // Any other button value is ignored and the fragment stays.
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> reportResult(FileActionListener.ActionResult.CANCEL)
                DialogInterface.BUTTON_POSITIVE -> {
                    // For example, newInstance(true, 42, ...) accepts id 42, while forAction(true)
                    // takes the id from the view model target.
                    val shareRequestId = if (isPerformingOnTarget) shareRequestId else shareActionViewModel.target.value!!.asPending().id
                    presenter.acceptShare(shareRequestId, dialogFragment.targetFolderId, dialogFragment.mountName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorView = ToastApiErrorDisplayView(requireContext())
        loadingView = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.loading_wait)

        // KEY_SHARE_ID is present only when newInstance was used, so its absence selects the view
        // model target.
        if (!isPerformingOnTarget) performTargetAction() else performActionFromArguments()
    }

    override fun onDestroy() {
        errorView = null
        loadingView = null
        super.onDestroy()
    }

    override fun onShareInviteHandled() {
        reportResult(FileActionListener.ActionResult.SUCCESS)
    }

    override fun setLoadingState(loading: Boolean) {
        loadingView?.setLoadingState(loading)
    }

    companion object {

        /**
         * Stores only the action flag, so the fragment works on the view model target.
         */
        @JvmStatic
        fun forAction(acceptAction: Boolean): ShareRequestActionFragment {
            return ShareRequestActionFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putBoolean(KEY_ACTION_TYPE, acceptAction)
                }
            }
        }

        /**
         * acceptAction defaults to false, so a call without it builds a decline.
         */
        @JvmStatic
        fun newInstance(
            acceptAction: Boolean = false,
            shareRequestId: Long,
            shareFolderName: String,
            senderEmail: String,
        ): ShareRequestActionFragment {
            val fragment = ShareRequestActionFragment()
            FragmentUtils.ensureArguments(fragment).apply {
                putBoolean(KEY_ACTION_TYPE, acceptAction)
                putLong(KEY_SHARE_ID, shareRequestId)
                putString(KEY_SHARE_FOLDER_NAME, shareFolderName)
                putString(KEY_SENDER_EMAIL, senderEmail)
            }
            return fragment
        }

        private const val KEY_ACTION_TYPE = "HandleShareInviteActionFragment.KEY_ACTION_TYPE"
        private const val KEY_SENDER_EMAIL = "HandleShareInviteActionFragment.KEY_SENDER_EMAIL"
        private const val KEY_SHARE_FOLDER_NAME = "HandleShareInviteActionFragment.KEY_SHARE_FOLDER_NAME"
        private const val KEY_SHARE_ID = "HandleShareInviteActionFragment.KEY_SHARE_ID"
        private const val TAG_ACCEPT_INFO_DIALOG = "HandleShareInviteActionFragment.TAG_ACCEPT_INFO_DIALOG"
    }

}
