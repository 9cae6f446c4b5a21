/*
 * Creates a file request link for the first action target and shares it, working as a headless
 * fragment that removes itself once it has reported a result to the nearest parent
 * FileActionListener. On first creation it asks for an optional comment in a text dialog, and a
 * positive click hands the target and comment to the presenter, which drives the loading state and
 * calls back onLinkGenerated or displayError. Success opens a share chooser and reports SUCCESS,
 * cancelling reports CANCEL, and having no targets reports NO_ENTRIES. Errors report FAIL, except
 * one code that first runs a verification child fragment whose result is then reported as FAIL.
 */
package com.jallevo.menuactions.createfilerequest

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.app.ShareCompat
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.links.model.FileRequest
import com.jallevo.ui.account.SendVerificationEmailActionFragment
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import com.elsalix.mvp.support.ViewFragment

class FileRequestActionFragment : ViewFragment<FileRequestActionPresenter>(),
        FileRequestActionView,
        OnDialogClickListener, OnDialogCancelListener, FileActionListener {

    /**
     * Resolved from a parent on first use. The cast is unchecked, so the parent must hold String
     * targets.
     */
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        @Suppress("UNCHECKED_CAST")
        AttachHelper.anyParentAs(this@FileRequestActionFragment, ActionTargetHolder::class.java) as ActionTargetHolder<String>
    }

    /**
     * May be null when no parent listens, so every report goes through ?. and the fragment still
     * removes itself.
     */
    private val actionListener by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this@FileRequestActionFragment, FileActionListener::class.java)
    }

    /**
     * Created in onCreate and cleared in onDestroy, so calls that arrive outside that window are
     * dropped by the ?. calls.
     */
    private var errorView: ErrorDisplayView? = null
    private var loadingView: LoadingStateView? = null

    override fun createPresenter(): FileRequestActionPresenter {
        return injectPresenter(requireContext(), FileRequestActionPresenter::class.java)
    }

    private fun requestLinkComment() {
        if (childFragmentManager.findFragmentByTag(TAG_REQUEST_COMMENT) == null) {
            TextInputDialogFragment.Builder()
                    .setTitle(R.string.msg_upload_link_title)
                    .setPositiveButtonText(R.string.label_create)
                    .setNegativeButtonText(R.string.cancel_label)
                    .show(childFragmentManager, TAG_REQUEST_COMMENT)
        }
    }

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // This error is handled by offering to send a verification e-mail
        if (errorCode == 2014) {
            if (childFragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_DIALOG) == null) {
                childFragmentManager.beginTransaction()
                        .add(SendVerificationEmailActionFragment.newInstance(), TAG_SHOW_VERIFICATION_DIALOG)
                        .commit()
            }
            // The fragment stays attached so that onActionResult can receive the result of the
            // verification child.
            return true
        }
        // FAIL is reported and the fragment removed whether or not either toast view handled the
        // error; the returned flag only informs the caller.
        val viewHandled = errorView?.displayError(errorCode, args) ?: false
        actionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return viewHandled
    }

    override fun onActionResult(fragmentTag: String?, result: ActionResult) {
        when (fragmentTag) {
            // Whatever the verification outcome, no link was made, so FAIL is reported under
            // this fragment's own tag.
            TAG_SHOW_VERIFICATION_DIALOG -> {
                actionListener?.onActionResult(tag, ActionResult.FAIL)
                FragmentUtils.removeSelf(this)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        when (tag) {
            TAG_REQUEST_COMMENT -> {
                actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                FragmentUtils.removeSelf(this)
            }
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            TAG_REQUEST_COMMENT -> when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The cast assumes the dialog is still attached when its click arrives.
                    val input = childFragmentManager.findFragmentByTag(TAG_REQUEST_COMMENT) as TextInputDialogFragment
                    val text = input.text
                    // Only the first target is used, and the fragment stays until the presenter
                    // calls back. An empty field sends a null comment, while any typed text, even
                    // a single space, is sent as it is.
                    presenter.generateLink(targetProvider.actionTargets.first(),
                            if (text.isEmpty()) null else text.toString())
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before any views exist, so an empty target list reports NO_ENTRIES and returns
        // without showing a dialog.
        if (targetProvider.actionTargets.isEmpty()) {
            actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }
        errorView = CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext())
        )
        loadingView = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.action_link_generating)

        // On recreation the fragment manager restores the dialog, so it is only requested the
        // first time.
        if (savedInstanceState == null) {
            requestLinkComment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        errorView = null
        loadingView = null
    }

    override fun onLinkGenerated(linkData: FileRequest) {
        val link = linkData.link
        // The chooser offers any app that accepts plain text. The action counts as a success once
        // the chooser is launched, without waiting for the share to finish.
        val intent = ShareCompat.IntentBuilder(requireActivity())
                .setText(link)
                .setType("text/plain")
                .setChooserTitle(R.string.title_share_link_chooser)
                .createChooserIntent()
        startActivity(intent)

        actionListener?.onActionResult(tag, ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun setLoadingState(loading: Boolean) {
        loadingView?.setLoadingState(loading)
    }

    companion object {

        private const val TAG_SHOW_VERIFICATION_DIALOG = "FileRequestActionFragment.TAG_SHOW_VERIFICATION_DIALOG"

        private const val TAG_REQUEST_COMMENT = "FileRequestActionFragment.TAG_REQUEST_COMMENT"

        @JvmStatic
        fun newInstance(): FileRequestActionFragment {
            return FileRequestActionFragment()
        }
    }
}
