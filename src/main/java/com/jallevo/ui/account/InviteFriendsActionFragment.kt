/*
 * Runs the invite-a-friend flow: it asks for confirmation, requests an invite link from
 * InviteFriendViewModel, then shares the link or handles the failure and removes itself. The
 * dialog button and cancel callbacks drive the view model. A snapshotFlow collector started in
 * onCreate reacts to each status by showing the confirmation or progress dialog, sharing the link,
 * or starting email verification. Child dialogs are looked up by tag before being shown, so
 * repeated statuses or recreation do not stack duplicates.
 */
package com.jallevo.ui.account

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.getViewModelFactory
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import kotlinx.coroutines.launch

@Screen("Invite Friends")
class InviteFriendsActionFragment : Fragment(), OnDialogClickListener, OnDialogCancelListener {

    /**
     * Both view models are scoped to this fragment, so their state lasts across configuration
     * changes but ends when the fragment is removed; lazy without locking relies on main-thread
     * access.
     */
    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java) }
    private val inviteFriendViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, getViewModelFactory()).get(InviteFriendViewModel::class.java) }

    private fun shareVerificationLink(verificationLink: String) {
        event("send_invitation_link")
        val shareLinkIntent = Intent()
        shareLinkIntent.action = Intent.ACTION_SEND
        shareLinkIntent.type = "text/plain"
        // The link is the only payload, sent as plain text to whichever app handles ACTION_SEND.
        shareLinkIntent.putExtra(Intent.EXTRA_TEXT, verificationLink)
        startActivity(shareLinkIntent)
    }

    private fun showCantSendInvitationLink() {
        Toast.makeText(requireContext(), R.string.cant_generate_invitation_link, Toast.LENGTH_LONG).show()
        FragmentUtils.removeSelf(this)
    }

    private fun showInviteFriendsConfirmationDialog() {
        // Skips showing when a child fragment already carries the confirmation tag, because the
        // collector can emit State.None again or the dialog may have been restored.
        if (childFragmentManager.fragments.firstOrNull { it.tag == TAG_CONFIRMATION_DIALOG } == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.label_invite_friend)
                    .setMessage(if (userViewModel.user.value?.planId() == 0) R.string.invite_friend_dialog_free_user_message else R.string.invite_friend_dialog_premium_user_message)
                    .setPositiveButtonText(R.string.label_invite)
                    .setNegativeButtonText(R.string.cancel_label)
                    .create()
                    .show(childFragmentManager, TAG_CONFIRMATION_DIALOG)
        }
    }

    private fun showProgressDialog() {
        if (childFragmentManager.fragments.firstOrNull { it.tag == "link_generation_in_Progress" } == null) {
            SupportProgressDialogFragment.newInstance()
                    .show(childFragmentManager, "link_generation_in_Progress")
        }
    }

    private fun startEmailVerification() {
        // Adds to the parent manager, not the child one, so the verification fragment outlives
        // this fragment, which removes itself right after.
        if (parentFragmentManager.findFragmentByTag("verify_email") == null) {
            val sendVerificationEmailFragment = SendVerificationEmailActionFragment.newInstance()
            parentFragmentManager.beginTransaction()
                    .add(sendVerificationEmailFragment, "verify_email")
                    .commit()
        }
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        // Only cancelling the confirmation dialog ends the flow; cancelling the progress dialog is
        // ignored here.
        if (tag == TAG_CONFIRMATION_DIALOG) {
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (tag == TAG_CONFIRMATION_DIALOG) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The result arrives through the status collector in onCreate, not here; any other
                // button closes the flow.
                inviteFriendViewModel.generateInviteFriendLink()
            } else {
                FragmentUtils.removeSelf(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // snapshotFlow emits the current status first and then each new distinct value, so the
        // collector also sees the starting state.
        val statusFlow = snapshotFlow { inviteFriendViewModel.operationsStatus }
        lifecycleScope.launch {
            statusFlow.collect { state ->
                when (state) {
                    is State.None -> {
                        showInviteFriendsConfirmationDialog()
                    }
                    is State.Loaded -> {
                        shareVerificationLink(state.value)
                        // Removed only after the share intent has been started.
                        FragmentUtils.removeSelf(this@InviteFriendsActionFragment)
                    }
                    is State.Error -> {
                        if (state.error is ApiException) {
                            val errorCode = (state.error as ApiException).errorCode
                            // These error codes lead to email verification instead of a failure message.
                            if (errorCode == 2014 || errorCode == 2306) {
                                startEmailVerification()
                            } else {
                                showCantSendInvitationLink()
                            }
                        } else {
                            showCantSendInvitationLink()
                        }
                        FragmentUtils.removeSelf(this@InviteFriendsActionFragment)
                    }
                    is State.Loading -> {
                        showProgressDialog()
                    }
                }
            }
        }
        // Flushes queued child transactions, including a dialog show() the collector may already
        // have committed, so the tag check below sees it and no second dialog is shown.
        childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentByTag(TAG_CONFIRMATION_DIALOG) == null) {
            showInviteFriendsConfirmationDialog()
        }
    }

    companion object {
        /**
         * Used by show, the tag lookups and both dialog callbacks; changing it in only one place
         * breaks the match.
         */
        private const val TAG_CONFIRMATION_DIALOG = "InviteFriendsConfirmation"

        fun newInstance(): InviteFriendsActionFragment {
            return InviteFriendsActionFragment()
        }
    }
}
