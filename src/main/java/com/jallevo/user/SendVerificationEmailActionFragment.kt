/*
 * Runs the email verification step of a file action through child dialogs. onCreate shows a
 * clarifying dialog. Its positive button asks the presenter to send the email for the account
 * entry held by UserViewModel, and a sent email brings up a success dialog naming the address.
 * Each ending, whether a cancel, a success or a displayed error, reports an ActionResult to a
 * parent FileActionListener and removes this fragment.
 */
package com.jallevo.user

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.ui.account.EmailVerificationView
import com.jallevo.file.FileActionListener
import com.jallevo.file.FileActionListener.ActionResult
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import javax.inject.Provider
import com.elsalix.mvp.support.ViewFragment

class SendVerificationEmailActionFragment : ViewFragment<EmailVerificationPresenter>(),
    EmailVerificationView,
    OnDialogClickListener,
    OnDialogCancelListener,
    Injectable {

    /**
     * Must be assigned before createPresenter runs, or reading this lateinit property throws.
     */
    internal lateinit var provider: Provider<EmailVerificationPresenter>
    /**
     * Both views are built in onCreate and cleared in onDestroy, so loading updates after that do
     * nothing.
     */
    private var errorDisplayView: ErrorDisplayView? = null
    private var loadingStateView: LoadingDialogDelegateView? = null
    /**
     * Created on first use without locking; it is read only from onClick.
     */
    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java)
    }

    override fun createPresenter(): EmailVerificationPresenter {
        return provider.get()
    }

    /**
     * If no parent is a FileActionListener, no result is sent, but the fragment still removes
     * itself.
     */
    private fun notifyResultAndRemoveSelf(result: ActionResult?) {
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // When the error view exists, FAIL is reported and the fragment removed whether or not
        // that view handled the code, and its answer is returned. After onDestroy nothing is
        // reported and true is returned.
        val handled = errorDisplayView?.displayError(errorCode, args)?.also {
            notifyResultAndRemoveSelf(ActionResult.FAIL)
        } ?: true
        return handled
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        when (tag) {
            TAG_CLARIFY_DIALOG -> notifyResultAndRemoveSelf(ActionResult.CANCEL)
            // Dismissing the success dialog still counts as success, since the email has already
            // been sent.
            TAG_SUCCESS_DIALOG -> notifyResultAndRemoveSelf(ActionResult.SUCCESS)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            TAG_CLARIFY_DIALOG -> when (which) {
                DialogInterface.BUTTON_NEGATIVE -> notifyResultAndRemoveSelf(ActionResult.CANCEL)
                // The fragment stays in place while the request runs, and it ends later through
                // the success dialog or displayError.
                DialogInterface.BUTTON_POSITIVE -> presenter.sendEmailVerificationRequest(
                    userViewModel.accountEntry
                )
            }
            TAG_SUCCESS_DIALOG -> notifyResultAndRemoveSelf(ActionResult.SUCCESS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDisplayView = CompositeErrorDisplayView(*arrayOf(
            ToastApiErrorDisplayView(requireContext()),
            ToastErrorDisplayDelegate(requireContext())
        ))

        val fm = childFragmentManager
        loadingStateView = LoadingDialogDelegateView(fm, getString(R.string.loading_wait))

        fm.run {
            val successMessageDialog = findFragmentByTag(TAG_SUCCESS_DIALOG)
            // After recreation, a restored success dialog or a loading state that is still on
            // means the clarifying step is already past. return@onCreate then leaves onCreate from
            // inside run without showing that dialog.
            if (successMessageDialog != null || loadingStateView!!.loadingState) {
                return@onCreate
            }

            // Looking the dialog up by tag first keeps a restored clarifying dialog from being
            // shown twice.
            var clarifyMessageDialog = (fragments.firstOrNull { it.tag == TAG_CLARIFY_DIALOG }
                    as DialogFragment?)
            if (clarifyMessageDialog == null) {
                clarifyMessageDialog = MessageDialogFragment.Builder(context)
                    .setMessage(R.string.error_2014)
                    .setPositiveButtonText(R.string.label_verify)
                    .setNegativeButtonText(R.string.cancel_label)
                    .create()
                clarifyMessageDialog.show(this, TAG_CLARIFY_DIALOG)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        errorDisplayView = null
        loadingStateView = null
    }

    override fun onVerificationEmailSent(email: String) {
        val fm = childFragmentManager
        // This is the same tag check as in onCreate, so a repeated success delivery shows only one
        // message dialog.
        var successMessageDialog = (fm.fragments.firstOrNull { it.tag == TAG_SUCCESS_DIALOG }
                as DialogFragment?)
        if (successMessageDialog == null) {
            successMessageDialog = MessageDialogFragment.Builder(requireContext())
                .setMessage(getString(R.string.label_verify_sent, email))
                .setPositiveButtonText(R.string.ok_label)
                .create()
            successMessageDialog.show(fm, TAG_SUCCESS_DIALOG)
        }
    }

    override fun setLoadingState(loading: Boolean) {
        loadingStateView?.setLoadingState(loading)
    }

    companion object {
        /**
         * These tags tell onClick and onCancel which dialog a callback came from.
         */
        private const val TAG_CLARIFY_DIALOG = "ClarifyDialogTag"
        private const val TAG_SUCCESS_DIALOG = "SuccessDialogTag"

        @JvmStatic
        fun newInstance(): SendVerificationEmailActionFragment {
            return SendVerificationEmailActionFragment()
        }
    }
}
