/*
 * Asks the user to confirm an email verification request, sends it through the presenter, and
 * reports the result. On creation it sets up toast error display and a loading dialog, reads a
 * token or user id from its arguments, and shows a confirm dialog the first time. The presenter
 * answers through onVerificationEmailSent or displayError. Cancelling, any shown error, or closing
 * the sent dialog removes the fragment from its fragment manager. The sent address is saved, so
 * the sent dialog comes back after recreation.
 */
package com.jallevo.user

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.elsalix.mvp.support.ViewFragment
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.Injectable
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import android.content.DialogInterface
import javax.inject.Inject
import javax.inject.Provider

class RequestEmailVerificationFragment : ViewFragment<RequestEmailVerificationPresenter>(), RequestEmailVerificationView, OnDialogClickListener, Injectable {

    /**
     * Set only when built with newInstanceWithTempToken; otherwise it stays null.
     */
    private var token: String? = null
    /**
     * -1 means no user id; onClick sends by user id only when the value is above -1.
     */
    private var userId: Long = -1L

    private var sentEmail: String? = null

    /**
     * Kept so onDestroy can remove its dismiss listener and close it.
     */
    private var sentDialog: AlertDialog? = null

    @Inject
    internal lateinit var provider: Provider<RequestEmailVerificationPresenter>

    override fun createPresenter(): RequestEmailVerificationPresenter {
        return provider.get()!!
    }

    var errorDisplayView: ErrorDisplayView? = null

    var loadingStateView: LoadingStateView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors are shown by a composite of two toast-based displays.
        errorDisplayView = CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext()))

        loadingStateView = LoadingDialogDelegateView(requireFragmentManager(),
                getString(R.string.loading_wait))

        token = arguments?.getString(KEY_TEMP_TOKEN)
        userId = arguments!!.getLong(KEY_USER_ID)

        // A new dialog is built only on first creation; a recreated fragment instead restores a
        // saved address.
        if (savedInstanceState == null) {
            MessageDialogFragment.Builder(context).apply {
                // Not cancelable, so the user must choose a button, which leads to onClick.
                setCancelable(false)
                setMessage(R.string.request_email_verification_for_inactive_accounts)
                setPositiveButtonText(R.string.label_verify)
                setNegativeButtonText(R.string.cancel_label)
            }.show(childFragmentManager, TAG_CLARIFY_DIALOG)
        } else {
            // The address is present only if the email was sent before recreation, so only then
            // does the sent dialog reappear.
            savedInstanceState.getString(KEY_SENT_EMAIL)?.let { onVerificationEmailSent(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stays null until an email is sent, so a restore then finds nothing.
        outState.putString(KEY_SENT_EMAIL, sentEmail)
    }


    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the confirm dialog is handled. Positive prefers the token over the user id; with
        // neither, only the dialog closes. Negative removes the fragment.
        if (tag == TAG_CLARIFY_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    if (token != null) {
                        presenter.sendEmailVerificationRequest(token!!)
                    } else if (userId > -1) {
                        presenter.sendEmailVerificationRequest(userId)
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> dismiss()
            }
            dialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so later presenter callbacks through the null-safe calls do nothing.
        errorDisplayView = null
        loadingStateView = null
        // The listener is removed first, so closing the dialog here does not call dismiss() on a
        // fragment being destroyed.
        sentDialog?.setOnDismissListener(null)
        sentDialog?.dismiss()
        sentDialog = null
    }

    override fun displayError(errorType: Int, args: Map<String, *>): Boolean {
        // Returns whether the error was displayed, false if the display is already cleared, and
        // removes the fragment either way.
        return (errorDisplayView?.displayError(errorType, args) ?: false)
                .also { dismiss() }
    }

    override fun setLoadingState(isLoading: Boolean) {
        loadingStateView?.setLoadingState(isLoading)
    }

    override fun onVerificationEmailSent(email: String) {
        // Remembered for onSaveInstanceState.
        sentEmail = email
        sentDialog = AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.label_verify_sent, email))
                .setPositiveButton(R.string.ok_label, null)
                .setOnDismissListener { this@RequestEmailVerificationFragment.dismiss() }
                .show()
    }

    private fun dismiss() {
        // commitNow removes the fragment synchronously, not at some later point.
        requireFragmentManager().beginTransaction().remove(this).commitNow()
    }

    companion object {
        private val KEY_TEMP_TOKEN = "RequestVerificationEmailFragment.KeyTempToken"
        private val KEY_USER_ID = "RequestVerificationEmailFragment.KeyTempToken"
        private val TAG_CLARIFY_DIALOG = "ClarifyDialogTag"
        private val KEY_SENT_EMAIL = "RequestVerificationEmailFragment.KeySentEmail"

        /**
         * The token is stored as the argument read into token in onCreate.
         */
        fun newInstanceWithTempToken(token: String): RequestEmailVerificationFragment {
            val fragment = RequestEmailVerificationFragment()
            fragment.arguments = Bundle().also {
                it.putString(KEY_TEMP_TOKEN, token)
            }
            return fragment
        }

        fun newInstanceWithUserId(userId: Long): RequestEmailVerificationFragment {
            val fragment = RequestEmailVerificationFragment()
            fragment.arguments = Bundle().also {
                it.putLong(KEY_TEMP_TOKEN, userId)
            }
            return fragment
        }
    }
}
