/*
 * Runs a headless flow that accepts or declines an incoming share invite, with the invite taken
 * either from fragment arguments (newInstance) or from the entry in a shared
 * ActionContextViewModel (forAction). onCreate picks the source. A decline goes straight to the
 * presenter, while an accept first shows an AcceptShareRequestDialogFragment whose positive button
 * passes the chosen target folder and mount name to presenter.acceptShare. The presenter answers
 * through HandleShareInviteView: setLoadingState drives a loading dialog, and onShareInviteHandled
 * or displayError report SUCCESS or FAIL. Each reported outcome goes through reportResult, which
 * notifies a parent FileActionListener and removes this fragment.
 */
package com.jallevo.ui.shares.menuactions.handleinvite

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.actions.handleinvite.HandleShareInvitePresenter
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionContextViewModel
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.shares.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.OnDialogClickListener
import com.elsalix.mvp.support.ViewFragment

internal class ShareRequestActionFragment : ViewFragment<HandleShareInvitePresenter>(),
    HandleShareInviteView, OnDialogClickListener {
    /**
     * Created in onCreate and cleared in onDestroy, so presenter callbacks outside that span find
     * null and are skipped.
     */
    private var errorView: ErrorDisplayView? = null
    private var loadingView: LoadingStateView? = null
    override fun createPresenter(): HandleShareInvitePresenter {
        return injectPresenter(requireContext(), HandleShareInvitePresenter::class.java)
    }

    /**
     * Scoped to the parent fragment, or else the activity, so the actionContext set by the
     * launching screen is the one read here.
     */
    private val shareActionViewModel: ActionContextViewModel<ShareEntry?> by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() }
    )

    /**
     * A missing key reads as false, so a fragment built without an explicit flag declines.
     */
    private val acceptShareAction: Boolean
        get() = requireArguments().getBoolean(KEY_ACTION_TYPE)

    /**
     * Throws if read on a fragment made by forAction, which stores no sender email; only the
     * arguments path reads it.
     */
    private val senderEmail: String
        get() = requireArguments().getString(KEY_SENDER_EMAIL)!!

    private val shareFolderName: String
        get() = requireArguments().getString(KEY_SHARE_FOLDER_NAME)!!

    private val shareRequestId: Long
        get() = requireArguments().getLong(KEY_SHARE_ID)

    // True when the share request is described by the fragment arguments
    private val isPerformingOnTarget: Boolean
        get() = requireArguments().containsKey(KEY_SHARE_ID)

    private fun performActionFromArguments() {
        if (acceptShareAction) {
            val childFragmentManager = childFragmentManager
            // The fragment manager restores a shown child dialog after recreation while onCreate
            // runs again, so the tag check keeps a second dialog from stacking.
            val request = childFragmentManager.fragments
                .firstOrNull{ fragment -> TAG_ACCEPT_INFO_DIALOG == fragment.tag }
                    as DialogFragment?
            if (request == null) {
                val acceptInfoDialogFragment = AcceptShareRequestDialogFragment.newInstance(shareFolderName, senderEmail)
                acceptInfoDialogFragment.show(childFragmentManager, TAG_ACCEPT_INFO_DIALOG)
            }
        } else {
            presenter.declineShare(shareRequestId, ShareEntry.Type.INCOMING)
        }
    }

    private fun performTargetAction() {
        // With no entry in the view model there is nothing to act on, so NO_ENTRIES is reported
        // and the fragment removes itself.
        val shareEntry = shareActionViewModel.actionContext
        if (shareEntry == null) {
            reportResult(ActionResult.NO_ENTRIES)
            return
        }
        if (acceptShareAction) {
            val childFragmentManager = childFragmentManager
            val request = childFragmentManager.fragments
                .firstOrNull{ fragment -> TAG_ACCEPT_INFO_DIALOG == fragment.tag }
                    as DialogFragment?
            if (request == null) {
                val acceptInfoDialogFragment = AcceptShareRequestDialogFragment.newInstance(shareEntry.name, shareEntry.targetUserEmail)
                acceptInfoDialogFragment.show(childFragmentManager, TAG_ACCEPT_INFO_DIALOG)
            }
        } else {

            // Unlike the arguments path, which always passes INCOMING, the decline uses the
            // entry's own type and its pending id.
            presenter.declineShare(shareEntry.asPending().id, shareEntry.type)
        }
    }

    private fun reportResult(result: ActionResult) {
        val listener = AttachHelper.tryParentAs(this, FileActionListener::class.java)
        // The listener is optional; passing this fragment's tag lets it tell which action
        // finished.
        listener?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    override fun displayError(errorCode: Int, args: Map<String, Any?>): Boolean {
        reportResult(ActionResult.FAIL)
        // The result is reported before the error is shown; without an error view the call returns
        // false.
        return if (errorView != null) errorView!!.displayError(errorCode, args) else false
    }

    override fun onClick(dialog: DialogInterface, tag: String, which: Int) {
        if (TAG_ACCEPT_INFO_DIALOG == tag) {
            val childFragmentManager = childFragmentManager
            val acceptShareDialog =
                (childFragmentManager.findFragmentByTag(tag) as AcceptShareRequestDialogFragment?)!!
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The share id must come from the same source that filled the dialog:
                    // arguments when they hold an id, otherwise the view model entry.
                    val shareRequestId = if (isPerformingOnTarget)
                        shareRequestId
                    else
                        shareActionViewModel.actionContext!!
                            .asPending().id
                    presenter.acceptShare(shareRequestId, acceptShareDialog.targetFolderId, acceptShareDialog.mountName)
                }
                // Other buttons, such as neutral, fall through and leave the fragment in place.
                DialogInterface.BUTTON_NEGATIVE -> reportResult(ActionResult.CANCEL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorView = ToastApiErrorDisplayView(requireContext())
        loadingView = LoadingDialogDelegateView(
            childFragmentManager,
            requireContext(),
            R.string.loading_wait
        )
        // The presence of KEY_SHARE_ID in the arguments decides whether they or the view model
        // describe the invite.
        if (!isPerformingOnTarget) {
            performTargetAction()
        } else {
            performActionFromArguments()
        }
    }

    override fun onDestroy() {
        errorView = null
        loadingView = null
        super.onDestroy()
    }

    override fun onShareInviteHandled() {
        reportResult(ActionResult.SUCCESS)
    }

    override fun setLoadingState(loadingState: Boolean) {
        if (loadingView != null) {
            loadingView!!.setLoadingState(loadingState)
        }
    }

    companion object {
        private const val KEY_ACTION_TYPE: String = "HandleShareInviteActionFragment.KEY_ACTION_TYPE"

        private const val KEY_SHARE_ID: String = "HandleShareInviteActionFragment.KEY_SHARE_ID"

        private const val KEY_SHARE_FOLDER_NAME: String = "HandleShareInviteActionFragment.KEY_SHARE_FOLDER_NAME"

        private const val KEY_SENDER_EMAIL: String = "HandleShareInviteActionFragment.KEY_SENDER_EMAIL"

        private const val TAG_ACCEPT_INFO_DIALOG: String = "HandleShareInviteActionFragment.TAG_ACCEPT_INFO_DIALOG"

        @JvmStatic
        fun forAction(acceptAction: Boolean): ShareRequestActionFragment {
            val fragment = ShareRequestActionFragment()
            // Only the action type is stored; with no KEY_SHARE_ID, onCreate takes the view model
            // path.
            FragmentUtils.ensureArguments(fragment).putBoolean(KEY_ACTION_TYPE, acceptAction)
            return fragment
        }

        @JvmStatic
        fun newInstance(
            acceptAction: Boolean = false,
            shareId: Long,
            shareFolderName: String,
            senderEmail: String
        ): ShareRequestActionFragment {
            // For example, newInstance(shareId = 7, shareFolderName = "Docs", senderEmail = "s@x")
            // relies on acceptAction defaulting to false, so onCreate declines share 7 as
            // INCOMING.
            val fragment = ShareRequestActionFragment()
            val arguments: Bundle = FragmentUtils.ensureArguments(fragment)
            arguments.putBoolean(KEY_ACTION_TYPE, acceptAction)
            arguments.putLong(KEY_SHARE_ID, shareId)
            arguments.putString(KEY_SHARE_FOLDER_NAME, shareFolderName)
            arguments.putString(KEY_SENDER_EMAIL, senderEmail)
            return fragment
        }
    }
}
