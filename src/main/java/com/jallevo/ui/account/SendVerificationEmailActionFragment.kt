/*
 * Runs the email verification flow. On creation it asks the user to confirm in a clarify dialog
 * and sends the request through the presenter on confirm. It shows a success dialog once the
 * presenter reports the email was sent. Finally it reports SUCCESS, CANCEL or FAIL to a parent
 * FileActionListener and removes itself. Both dialogs are child fragments with fixed tags, and
 * their clicks and cancels come back through onClick and onCancel, keyed on those tags. The
 * presenter drives progress and failures through setLoadingState and displayError. The error and
 * loading views live from onCreate until onDestroy.
 */
package com.jallevo.ui.account

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.viewModelFactory
import com.jallevo.ui.BaseMvpFragment
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener

class SendVerificationEmailActionFragment : BaseMvpFragment<EmailVerificationPresenter>(), EmailVerificationView,
        OnDialogClickListener, OnDialogCancelListener {

    /**
     * Scoped to this fragment itself, unlike the activity-scoped lookups elsewhere.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
    }

    private var errorDisplayView: ErrorDisplayView? = null
    private var loadingStateView: LoadingDialogDelegateView? = null

    override fun createPresenter(): EmailVerificationPresenter {
        return requireContext().injectPresenter(EmailVerificationPresenter::class.java)
    }

    /**
     * The parent is told only if it implements FileActionListener, but the fragment removes itself
     * either way, so every outcome ends the flow.
     */
    private fun notifyResultAndRemoveSelf(result: ActionResult) {
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.let { listener ->
            listener.onActionResult(tag, result)
        }

        FragmentUtils.removeSelf(this)
    }

    /**
     * Any error ends the flow with FAIL after it is shown; if the error view is already cleared,
     * the result defaults to true.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        val result = errorDisplayView?.let {
            it.displayError(errorCode, args)
        } ?: true

        notifyResultAndRemoveSelf(ActionResult.FAIL)
        return result
    }

    /**
     * Cancelling the clarify dialog counts as declining. Cancelling the success dialog still
     * counts as success because the email was already sent. Other tags are ignored.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_CLARIFY_DIALOG == tag) {
            notifyResultAndRemoveSelf(ActionResult.CANCEL)
            return
        }

        if (TAG_SUCCESS_DIALOG == tag) {
            notifyResultAndRemoveSelf(ActionResult.SUCCESS)
            return
        }
    }

    /**
     * On the clarify dialog, negative cancels and positive sends the request for the view model's
     * account entry; the fragment then stays until the presenter answers. Any button on the
     * success dialog reports success.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_CLARIFY_DIALOG == tag) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                notifyResultAndRemoveSelf(ActionResult.CANCEL)
                return
            }

            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.sendEmailVerificationRequest(userViewModel.accountEntry)
                return
            }
        }
        else if(TAG_SUCCESS_DIALOG == tag) {
            notifyResultAndRemoveSelf(ActionResult.SUCCESS)
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        errorDisplayView = CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
        )

        (childFragmentManager).also { fragmentManager ->
            loadingStateView = LoadingDialogDelegateView(fragmentManager, getString(R.string.loading_wait)).also {
                // No clarify prompt is shown when the success dialog is already present or the
                // loading view reports a request in progress, so recreation does not ask again.
                if (fragmentManager.findFragmentByTag(TAG_SUCCESS_DIALOG) != null || it.loadingState) {
                    return@also
                }

                // A clarify dialog restored by the fragment manager is reused rather than stacked
                // with a new one.
                var dialog = fragmentManager.fragments.firstOrNull { fragment -> fragment.tag == TAG_CLARIFY_DIALOG } as DialogFragment?
                if (dialog == null) {
                    dialog = MessageDialogFragment.Builder(context)
                            .setMessage(R.string.error_2014)
                            .setPositiveButtonText(R.string.label_verify)
                            .setNegativeButtonText(R.string.cancel_label)
                            .create()
                    dialog.show(fragmentManager, TAG_CLARIFY_DIALOG)
                }
            }
        }
    }

    /**
     * Clearing these makes later presenter callbacks to setLoadingState and displayError skip the
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        errorDisplayView = null
        loadingStateView = null
    }

    /**
     * The tag lookup keeps a repeated callback from stacking two success dialogs; the flow
     * completes when that dialog is clicked or cancelled.
     */
    override fun onVerificationEmailSent(email: String) {
        childFragmentManager.also { fragmentManager ->
            var dialog = fragmentManager.fragments.firstOrNull { fragment -> fragment.tag == TAG_SUCCESS_DIALOG } as DialogFragment?
            if (dialog == null) {
                dialog = MessageDialogFragment.Builder(requireContext())
                        .setMessage(getString(R.string.label_verify_sent, email))
                        .setPositiveButtonText(R.string.ok_label)
                        .create()

                dialog.show(fragmentManager, TAG_SUCCESS_DIALOG)
            }
        }
    }

    override fun setLoadingState(loading: Boolean) {
        loadingStateView?.loadingState = loading
    }

    companion object {
        /**
         * The same tags also let onCreate and onVerificationEmailSent find dialogs that the
         * fragment manager restored.
         */
        private const val TAG_CLARIFY_DIALOG = "ClarifyDialogTag"
        private const val TAG_SUCCESS_DIALOG = "SuccessDialogTag"

        @JvmStatic
        fun newInstance(): SendVerificationEmailActionFragment {
            return SendVerificationEmailActionFragment()
        }
    }
}
