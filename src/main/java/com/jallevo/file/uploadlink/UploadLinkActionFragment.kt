/*
 * Runs the create-upload-link action for a target chosen by the parent. It asks for an optional
 * comment in a text input dialog, passes the first target and the comment to the presenter, and on
 * success opens a share chooser with the link. The parent supplies targets through
 * ActionTargetProvider and hears the outcome through FileActionListener.onActionResult, after
 * which the fragment removes itself. Error code 2014 is handled apart by showing a child
 * SendVerificationEmailActionFragment, whose result ends this action as failed.
 */
package com.jallevo.file.uploadlink

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.app.ShareCompat

import com.elsalix.mvp.support.ViewFragment
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.links.model.LinkData
import com.jallevo.user.SendVerificationEmailActionFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment

import javax.inject.Inject
import javax.inject.Provider

/**
 * Child fragment tags; they let the dialog callbacks tell which child fired and let lookups avoid
 * adding a second copy.
 */
private const val TAG_REQUEST_COMMENT = "UploadLinkActionFragment.TAG_REQUEST_COMMENT"
private const val TAG_SHOW_VERIFICATION_DIALOG = "UploadLinkActionFragment.TAG_SHOW_VERIFICATION_DIALOG"

class UploadLinkActionFragment : ViewFragment<UploadLinkActionPresenter>(),
        UploadLinkActionView,
        OnDialogClickListener,
        OnDialogCancelListener,
        FileActionListener,
        Injectable {

    @Inject
    internal lateinit var presenterProvider: Provider<UploadLinkActionPresenter>

    private var loadingView: LoadingStateView? = null
    private var errorView: ErrorDisplayView? = null

    private var targetProvider: ActionTargetProvider<String>? = null
    private var actionListener: FileActionListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreate dereferences this with !!, so the fragment must be attached under a parent that
        // implements ActionTargetProvider with String targets.
        targetProvider = AttachHelper.parentAs(this, ActionTargetProvider::class.java) as ActionTargetProvider<String>?
        actionListener = AttachHelper.parentAs(this, FileActionListener::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        targetProvider = null
        actionListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With nothing to act on, the action ends at once with NO_ENTRIES and skips building the
        // views and the dialog.
        if (targetProvider!!.actionTargets.isEmpty()) {
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }

        errorView =  CompositeErrorDisplayView(*arrayOf<ErrorDisplayView>(ToastApiErrorDisplayView(requireContext()), ToastErrorDisplayDelegate(requireContext())))
        loadingView =  LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.action_link_generating)

        // Only on first creation; after a restore the comment dialog, if it was open, comes back
        // through the child fragment manager with the same tag.
        if (savedInstanceState == null) {
            requestLinkComment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        errorView = null
        loadingView = null
    }

    private fun requestLinkComment() {
        // Skips showing when a dialog with this tag already exists, so repeated calls never stack
        // two dialogs.
        if(childFragmentManager.findFragmentByTag(TAG_REQUEST_COMMENT) == null) {
            TextInputDialogFragment.Builder()
                    .setTitle(R.string.msg_upload_link_title)
                    .setPositiveButtonText(R.string.label_create)
                    .setNegativeButtonText(R.string.cancel_label)
                    .show(childFragmentManager, TAG_REQUEST_COMMENT)
        }
    }

    override fun onLinkGenerated(linkData: LinkData) {
        // Shares the link as plain text through a chooser, then reports SUCCESS and removes this
        // fragment.
        ShareCompat.IntentBuilder.from(requireActivity()).setText(linkData.link())
                .setType("text/plain")
                .setChooserTitle(R.string.title_share_link_chooser)
                .createChooserIntent()
                .apply {
                    startActivity(this)
                }
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun createPresenter(): UploadLinkActionPresenter {
        return presenterProvider.get()
    }

    override fun setLoadingState(isLoading: Boolean) {
        loadingView?.setLoadingState(isLoading)
    }

    override fun displayError(errorType: Int, args: Map<String, *>): Boolean {
        var result: Boolean

        // 2014: the account must be verified first, so offer to send a verification e-mail
        if(errorType == 2014) {
            // commitNow adds the verification fragment synchronously, so a second 2014 error
            // arriving right after still finds it by tag and adds no copy.
            if(childFragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_DIALOG) == null) {
                childFragmentManager.beginTransaction()
                        .add(SendVerificationEmailActionFragment.newInstance(), TAG_SHOW_VERIFICATION_DIALOG)
                        .commitNow()
            }

            // Handled here; this fragment stays until the verification fragment reports back
            // through onActionResult.
            result = true
        } else {
            // Any other error is shown through the composite view, returning false when the views
            // are gone, and ends the action with FAIL.
            result = errorView?.displayError(errorType, args) ?: false;
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
            FragmentUtils.removeSelf(this)
        }

        return result
    }

    override fun onActionResult(tag: String?, result: FileActionListener.ActionResult) {
        // Whatever the verification fragment reports, the link was not created, so this action
        // ends with FAIL.
        if(TAG_SHOW_VERIFICATION_DIALOG == tag) {
            actionListener?.onActionResult(this.tag, FileActionListener.ActionResult.FAIL)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if(TAG_REQUEST_COMMENT == tag) {
            when(which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    val commentFragment = childFragmentManager.findFragmentByTag(TAG_REQUEST_COMMENT) as TextInputDialogFragment
                    // An empty input becomes a null comment rather than an empty string.
                    val comment: String? = if(commentFragment.text.isEmpty()) null else commentFragment.text.toString()
                    // Only the first target gets a link; the list was non-empty when onCreate ran.
                    presenter.generateLink(targetProvider!!.actionTargets.first(), comment)
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(this.tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        // Dismissing the comment dialog is treated like pressing its negative button.
        if(TAG_REQUEST_COMMENT == tag) {
            actionListener?.onActionResult(this.tag, FileActionListener.ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UploadLinkActionFragment {
            return UploadLinkActionFragment()
        }
    }

}
