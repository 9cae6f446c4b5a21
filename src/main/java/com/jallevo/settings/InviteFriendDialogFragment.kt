/*
 * Shows a progress dialog while InviteFriendViewModel produces an invitation link, then acts on
 * the single state it observes and closes itself. A successful state is handed to the system share
 * sheet as plain text. An ApiException carrying one of two specific codes starts
 * SendVerificationEmailActionFragment instead. Any other error, or a null state, shows a toast.
 * The dialog is dismissed after every branch, so each state emission ends the dialog.
 */
package com.jallevo.settings

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
import com.jallevo.graph.getViewModelFactory
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.user.SendVerificationEmailActionFragment
import com.jallevo.widget.SupportProgressDialogFragment

@Screen("Invite Friends")
class InviteFriendDialogFragment : SupportProgressDialogFragment() {

    /**
     * Created lazily with no synchronisation; it is first touched in onCreate on the main thread,
     * and the provider scopes it to this fragment.
     */
    private val inviteFriendViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, (this.getViewModelFactory()))[InviteFriendViewModel::class.java]
    }

    private fun sendVerificationLink(invitationLink: String) {
        event(
            "send_invitation_link",
            emptySet(),
            emptyMap(),
            InviteFriendDialogFragment::class.simpleName,
            EventsLogger.default
        )
        // Builds an implicit ACTION_SEND intent so any installed app that accepts plain text can
        // share the link.
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, invitationLink)
            startActivity(this)
        }
    }

    private fun showCantSendInvitationLink() {
        Toast.makeText(requireContext(), R.string.cant_generate_invitation_link, Toast.LENGTH_LONG)
            .show()
    }

    private fun startVerificationError() {
        // The tag check keeps a second verification fragment from being added if one is already
        // attached to the parent manager.
        if (parentFragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_ERROR) == null) {
            parentFragmentManager.beginTransaction()
                .add(
                    SendVerificationEmailActionFragment.newInstance(),
                    TAG_SHOW_VERIFICATION_ERROR
                )
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so observation stops when the fragment is destroyed.
        inviteFriendViewModel.state().observe(this) {
            if (it != null) {
                if (it.hasError()) {
                    val error = it.error()
                    if (error is ApiException) {
                        when (error.errorCode) {
                            // These error codes are handled by asking for e-mail verification
                            2014, 2306 -> {
                                startVerificationError()
                            }
                            else -> {
                                showCantSendInvitationLink()
                            }
                        }
                    } else {
                        showCantSendInvitationLink()
                    }
                } else {
                    sendVerificationLink(it.state())
                }
            } else {
                showCantSendInvitationLink()
            }
            // Runs for success, error and null alike, so the dialog never stays open after the
            // first result.
            dismiss()
        }
    }


    companion object {
        /**
         * Tag shared by the add and the lookup in startVerificationError; changing one without the
         * other breaks the duplicate check.
         */
        private const val TAG_SHOW_VERIFICATION_ERROR = "VerificationError.TAG"
        fun newInstance(): InviteFriendDialogFragment {
            return progressDialogDataHolder(InviteFriendDialogFragment())
        }
    }
}
