/*
 * Asks the user to confirm sending an invitation, for the preference keyed "InviteFriend". The
 * message comes from the fragment arguments and the title from the preference. A positive answer
 * calls sendInvitation on that preference, which must be an InviteFriendDialogPreference.
 */
package com.jallevo.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat
import com.jallevo.R

class ConfirmationDialogFragment : PreferenceDialogFragmentCompat() {

    @StringRes
    private var messageRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate so onCreateDialog can use it. requireArguments throws if the
        // fragment was built without arguments, which newInstance never does.
        messageRes = requireArguments().getInt(ARG_MESSAGE_RES)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = this.context!!
        return with(AlertDialog.Builder(context)) {
            setTitle(preference.dialogTitle)
            setMessage(messageRes)
            setNegativeButton(R.string.cancel_label, this@ConfirmationDialogFragment)
            // The fragment itself is the click listener, so the pressed button decides
            // positiveResult in onDialogClosed.
            setPositiveButton(R.string.label_invite, this@ConfirmationDialogFragment)
            create()
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            with(preference as InviteFriendDialogPreference) {
                `sendInvitation$pcloud_ui_release`()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_MESSAGE_RES = "ConfirmationDialogFragment.ARG_MESSAGE_RES"
        fun newInstance(@StringRes messageRes: Int): ConfirmationDialogFragment {
            return ConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    // ARG_KEY is the key the base class uses to find its preference.
                    putString(ARG_KEY, "InviteFriend")
                    putInt(ARG_MESSAGE_RES, messageRes)
                }
            }
        }
    }
}
