/*
 * On first creation it shows a confirmation dialog; a positive click passes the links to the
 * presenter, which reports back through displayProgress, displayDeleteCompleted or displayError.
 * Each ending path except a partial failure goes through dismiss, which reports the result to the
 * parent and removes this fragment. The progress dialog is held both in the progressDialog field
 * and, by tag, in childFragmentManager, so it can be found again after recreation. Dialog
 * callbacks arrive through the click and cancel listener methods and are routed by tag.
 */
package com.jallevo.links.actions

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.links.model.SharedLink
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ProgressDialogDataHolder
import com.jallevo.utils.operationresult.OperationResult
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import com.elsalix.mvp.support.ViewFragment

/**
 * Asks the user to confirm the deletion of shared links and then deletes them.
 *
 * The links are taken from the [newInstance] argument or, when there is none,
 * from the parent [ActionTargetProvider]. The fragment removes itself
 * after the delete action is completed.
 */
@Screen("Links - Delete link")
class DeleteSharedLinkFragment : ViewFragment<DeleteSharedLinkPresenter>(),
    DeleteSharedLinkActionView, OnDialogClickListener, OnDialogCancelListener, Injectable {

    /**
     * The tags identify the child dialogs both for lookup after recreation and for routing in
     * onClick and onCancel.
     */
    companion object {
        private const val CONFIRMATION_DIALOG_TAG =
            "DeleteSharedLinkFragment.CONFIRMATION_DIALOG_TAG"
        private const val PROGRESS_DIALOG_TAG = "DeleteSharedLinkFragment.PROGRESS_DIALOG_TAG"
        private const val ARG_LINK = "DeleteSharedLinkFragment.ARG_LINK"

        @JvmStatic
        fun newInstance(): DeleteSharedLinkFragment {
            return DeleteSharedLinkFragment()
        }

        /**
         * onClick treats any non-null arguments bundle as this single-link case and ignores the
         * target provider.
         */
        @JvmStatic
        fun newInstance(link: SharedLink): DeleteSharedLinkFragment {
            val fragment = DeleteSharedLinkFragment()
            val args = FragmentUtils.ensureArguments(fragment)
            args.putSerializable(ARG_LINK, link)
            return fragment
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<DeleteSharedLinkPresenter>

    private var progressDialog: SupportProgressDialogFragment? = null
    /**
     * Set in onAttach and cleared in onDetach; it is read only when the fragment has no arguments.
     */
    private var targetProvider: ActionTargetProvider<SharedLink>? = null
    private var errorDisplayView: ErrorDisplayView? = null

    override fun createPresenter(): DeleteSharedLinkPresenter {
        return presenterProvider.get()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        targetProvider = AttachHelper.parentAs<ActionTargetProvider<SharedLink>>(
            this,
            ActionTargetProvider::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Child dialogs survive recreation on their own, so the confirmation is shown only once.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
        // Unbind the presenter once the instance state gets saved
        setUnbindOnStateSaved(true)

        // Re-fetching the dialog by tag lets hideProgress and displayDeleteCompleted dismiss a
        // dialog restored after recreation.
        progressDialog =
            childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as SupportProgressDialogFragment?
        errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    override fun displayProgress(progress: Int, maxValue: Int) {
        val childFragmentManager = childFragmentManager
        // For example, displayProgress(2, 5) creates the dialog and sets 2 of 5, and a later
        // displayProgress(3, 5) finds the same dialog by tag and only updates it to 3.
        var progressDialog =
            childFragmentManager.fragments.find { it.tag == PROGRESS_DIALOG_TAG } as DialogFragment?
        if (progressDialog == null) {
            val dataHolder =
                ProgressDialogDataHolder()
                    .setCancelable(true)
                    .setIndeterminate(false)
                    .setMessage(getString(R.string.label_deleting_links))

            progressDialog = SupportProgressDialogFragment.newInstance(dataHolder)
            // showNow attaches the dialog synchronously, so the next call's tag lookup already
            // finds it.
            progressDialog.showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
        }
        this.progressDialog =
            progressDialog as SupportProgressDialogFragment
        progressDialog.setMaximumProgress(maxValue)
        progressDialog.setProgress(progress)
    }

    override fun hideProgress() {
        // Does nothing when no progress dialog is shown.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun displayDeleteCompleted(failedTasks: List<OperationResult<SharedLink>>) {
        // An empty list means every link was deleted. Otherwise the fragment stays: with 5 links
        // and 2 failures, the snackbar reports 2, and Retry passes only those 2 targets to
        // deleteLinks again.
        if (failedTasks.isEmpty()) {
            dismiss(FileActionListener.ActionResult.SUCCESS)
        } else {
            // Expects displayProgress to have shown the dialog before completion is reported.
            progressDialog!!.dismiss()
            progressDialog = null
            // The snackbar uses the parent fragment's view, so this fragment must be a child of a
            // fragment whose view exists.
            val rootView = requireParentFragment().requireView()
            val message = getString(R.string.label_links_could_not_be_deleted, failedTasks.size)
            val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(
                R.string.action_retry,
                View.OnClickListener {
                    presenter.deleteLinks(failedTasks.map { it.target() })
                })
            snackbar.show()
        }
    }

    /**
     * Returning true marks the error as handled here, and the delete action ends with FAIL.
     */
    override fun displayError(errorCode: Int, args: Map<String, Any?>): Boolean {
        errorDisplayView!!.displayError(errorCode, args)
        dismiss(FileActionListener.ActionResult.FAIL)
        return true
    }

    /**
     * Routing: the confirmation's positive button starts the delete, and any other confirmation
     * button cancels. The progress dialog's negative button stops the presenter before cancelling.
     * All other buttons are ignored.
     */
    override fun onClick(dialog: DialogInterface, dialogTag: String?, which: Int) {
        if (CONFIRMATION_DIALOG_TAG == dialogTag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val arguments = arguments
                if (arguments == null) {
                    presenter.deleteLinks(targetProvider!!.actionTargets)
                } else {
                    val link: SharedLink? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requireArguments().getSerializable(ARG_LINK, SharedLink::class.java)
                        } else {
                            requireArguments().getSerializable(ARG_LINK) as SharedLink?
                        }
                    presenter.deleteLinks(listOf(link!!))
                }
            } else {
                dismiss(FileActionListener.ActionResult.CANCEL)
            }
        } else if (PROGRESS_DIALOG_TAG == dialogTag && which == DialogInterface.BUTTON_NEGATIVE) {
            presenter.cancelDeleteAction()
            dismiss(FileActionListener.ActionResult.CANCEL)
        }
    }

    override fun onCancel(dialog: DialogInterface, dialogTag: String?) {
        // Only cancelling the confirmation ends the action; cancelling the progress dialog is not
        // handled here.
        if (CONFIRMATION_DIALOG_TAG == dialogTag) {
            dismiss(FileActionListener.ActionResult.CANCEL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view-bound references so the destroyed dialog and error view are not kept.
        progressDialog = null
        errorDisplayView = null
    }

    override fun onDetach() {
        super.onDetach()
        targetProvider = null
    }

    private fun showConfirmationDialog() {
        // The tag lookup keeps a second confirmation dialog from being stacked on an existing one.
        val confirmationDialog = childFragmentManager
            .fragments.find { it.tag == CONFIRMATION_DIALOG_TAG } as DialogFragment?

        if (confirmationDialog == null) {
            MessageDialogFragment.Builder(requireContext())
                .setTitle(R.string.action_confirm_delete_links_title)
                .setMessage(R.string.action_confirm_delete_links)
                .setPositiveButtonText(R.string.label_delete)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()
                .show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    fun dismiss(result: FileActionListener.ActionResult) {
        // The parent listener is optional: when there is none, the result is dropped, but the
        // fragment still removes itself. The fragment's own tag identifies which action finished.
        val listener = AttachHelper.tryParentAs(this, FileActionListener::class.java)
        listener?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }
}
