/*
 * Runs a short flow that asks the user for an optional comment, has the presenter create a file
 * request for the first target the parent supplies, and shares the resulting link through a system
 * chooser. The parent is found on attach; it supplies the targets and receives the outcome
 * (SUCCESS, FAIL, CANCEL or NO_ENTRIES), after which the fragment removes itself. Clicks and
 * cancels from the comment dialog arrive by tag. An error with code 2014 does not end the flow: it
 * shows a verification child fragment, whose result is later passed up as FAIL.
 */
package com.jallevo.file.uploadlink

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.links.model.FileRequest
import com.jallevo.user.SendVerificationEmailActionFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment
import javax.inject.Provider
import com.elsalix.mvp.support.ViewFragment
import androidx.core.app.ShareCompat.IntentBuilder

class FileRequestActionFragment : ViewFragment<FileRequestActionPresenter>(),
        FileRequestActionView, OnDialogClickListener, OnDialogCancelListener, FileActionListener, Injectable {
    /**
     * Set from the parent in onAttach and cleared in onDetach. onCreate and the positive click
     * dereference it with !!, so the parent must implement ActionTargetProvider.
     */
    private var targetProvider: ActionTargetProvider<String>? = null
    /**
     * Optional parent callback; every ?. call on it is skipped when the parent does not implement
     * FileActionListener.
     */
    private var actionListener: FileActionListener? = null

    /**
     * Created in onCreate only when targets exist, and cleared in onDestroy, so displayError falls
     * back to false whenever it is null.
     */
    private var errorView: ErrorDisplayView? = null
    private var loadingView: LoadingStateView? = null
    @javax.inject.Inject
    internal lateinit var presenterProvider: Provider<FileRequestActionPresenter>

    /**
     * Each call takes a new presenter from the injected provider.
     */
    override fun createPresenter(): FileRequestActionPresenter {
       return presenterProvider.get()
    }

    override fun setLoadingState(loading: Boolean) {
        loadingView?.setLoadingState(loading)
    }

    /**
     * Reports SUCCESS and removes the fragment only after the chooser has started, because the
     * intent is built from requireActivity().
     */
    override fun onLinkGenerated(linkData: FileRequest) {
        val link = linkData.link
        val targetIntent: Intent = IntentBuilder(requireActivity())
                .setText(link)
                .setType("text/plain")
                .setChooserTitle(R.string.title_share_link_chooser)
                .createChooserIntent()

        startActivity(targetIntent)
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    private fun requestLinkComment() {
        // The tag check stops a second comment dialog from stacking on top of one that is already
        // shown.
        if (childFragmentManager.findFragmentByTag(TAG_REQUEST_COMMENT) == null) {
            TextInputDialogFragment.Builder()
                    .setTitle(R.string.msg_upload_link_title)
                    .setPositiveButtonText(R.string.label_create)
                    .setNegativeButtonText(R.string.cancel_label)
                    .show(childFragmentManager, TAG_REQUEST_COMMENT)
        }
    }

    /**
     * Code 2014 returns true without ending the flow. Every other code goes to errorView, and then
     * FAIL is reported and the fragment removed, whether or not the error was handled.
     */
    override fun displayError(code: Int, args: Map<String, *>): Boolean {
        return if(code == 2014){
            //User Email Not Verified
            if(childFragmentManager.findFragmentByTag(TAG_SHOW_VERIFICATION_DIALOG) == null) {
                // commitNow adds the child synchronously, so a repeated 2014 finds its tag and
                // does not add another.
                childFragmentManager.beginTransaction()
                        .add(SendVerificationEmailActionFragment.newInstance(),
                                TAG_SHOW_VERIFICATION_DIALOG)
                        .commitNow()
            }

            return true
        } else (errorView?.displayError(code, args) ?: false)
                .also {
                    actionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
                    FragmentUtils.removeSelf(this@FileRequestActionFragment)
                }
    }

    /**
     * Any result from the verification child reaches the parent as FAIL. Results with other tags
     * are ignored.
     */
    override fun onActionResult(tag: String?, result: FileActionListener.ActionResult) {
        if (tag == TAG_SHOW_VERIFICATION_DIALOG) {
            actionListener?.onActionResult(this@FileRequestActionFragment.tag, FileActionListener.ActionResult.FAIL)
            FragmentUtils.removeSelf(this@FileRequestActionFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        targetProvider = AttachHelper.parentAs(this, ActionTargetProvider::class.java)
        actionListener = AttachHelper.parentAs(this, FileActionListener::class.java)
    }

    /**
     * Only cancelling the comment dialog ends the flow as CANCEL; cancels from other dialogs are
     * ignored.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_REQUEST_COMMENT == tag) {
            actionListener?.onActionResult(this@FileRequestActionFragment.tag, FileActionListener.ActionResult.CANCEL)
            FragmentUtils.removeSelf(this@FileRequestActionFragment)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, result: Int) {
        if (tag == TAG_REQUEST_COMMENT) {
            when (result) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The dialog fragment is looked up by tag rather than through the
                    // DialogInterface so that its text can be read.
                    val commentFragment = childFragmentManager.findFragmentByTag(TAG_REQUEST_COMMENT) as TextInputDialogFragment
                    // Empty input becomes null: "" sends null, while "hi" sends "hi".
                    val comment = if (commentFragment.text.isEmpty()) null else commentFragment.text.toString()
                    // Only the first target is used, even when the provider returns several.
                    presenter.generateLink(targetProvider!!.actionTargets.first(), comment)
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(this@FileRequestActionFragment.tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this@FileRequestActionFragment)
                }
            }
        }
    }

    companion object {
        private const val TAG_REQUEST_COMMENT = "FileRequestActionFragment.TAG_REQUEST_COMMENT"
        private const val TAG_SHOW_VERIFICATION_DIALOG = "FileRequestActionFragment.TAG_SHOW_VERIFICATION_DIALOG"

        @JvmStatic
        fun newInstance(): FileRequestActionFragment {
            val fragment = FileRequestActionFragment()

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no targets the parent gets NO_ENTRIES, and the return skips creating the error and
        // loading views.
        if(targetProvider!!.actionTargets.isEmpty()){
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this@FileRequestActionFragment)
            return
        }

        errorView = CompositeErrorDisplayView(
                ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext()))

        loadingView = LoadingDialogDelegateView(childFragmentManager,
                requireContext(),
                R.string.action_link_generating)
        // The dialog is requested only on a fresh start; after recreation the child fragment
        // manager restores the existing dialog.
        savedInstanceState ?: requestLinkComment()
    }

    /**
     * Views are dropped here and parent references in onDetach, so neither outlives its matching
     * lifecycle stage.
     */
    override fun onDestroy() {
        super.onDestroy()
        errorView = null
        loadingView = null
    }

    override fun onDetach() {
        super.onDetach()
        targetProvider = null
        actionListener = null
    }

}
