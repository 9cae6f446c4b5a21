/*
 * Runs a shared-link deletion from a headless fragment. On first creation it shows a confirmation
 * dialog. Its positive button asks the presenter to delete either the link passed in the arguments
 * or the parent's action targets. The presenter reports back through displayProgress,
 * displayDeleteCompleted, displayError and hideProgress, which drive a progress dialog and a retry
 * snackbar. Each exit goes through dismiss, which reports an ActionResult to a parent
 * FileActionListener and removes the fragment. Both dialogs are child fragments found again by
 * tag, so they can be recovered after recreation.
 */
package com.jallevo.ui.menuactions.deletepublink

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle

import com.google.android.material.snackbar.Snackbar
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.links.model.SharedLink
import com.jallevo.tracking.Screen
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.links.R
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.operationresult.OperationResult
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment

import com.elsalix.mvp.support.ViewFragment

@Screen("Links - Delete link")
class DeleteSharedLinkFragment : ViewFragment<DeleteSharedLinkPresenter>(),
    DeleteSharedLinkActionView, OnDialogClickListener, OnDialogCancelListener {
    private var errorDisplayView: ErrorDisplayView? = null
    /**
     * newInstance stores the link only when it is non-null, so this is null when the parent's
     * targets are to be deleted. API 33 and later use the typed getSerializable overload, and
     * older versions cast the result.
     */
    private val link: SharedLink? by lazy(LazyThreadSafetyMode.NONE) {
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(
                ARG_LINK, SharedLink::class.java
            )
        } else {
            args.getSerializable(ARG_LINK) as SharedLink?
        }
    }

    /**
     * The cast is unchecked: only the parent's type as an ActionTargetHolder is checked, not that
     * its targets are SharedLinks.
     */
    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<SharedLink> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(
            this, ActionTargetHolder::class.java
        ) as ActionTargetHolder<SharedLink>
    }

    private var progressDialog: SupportProgressDialogFragment? = null

    override fun createPresenter(): DeleteSharedLinkPresenter {
        return injectPresenter(requireContext(), DeleteSharedLinkPresenter::class.java)
    }

    /**
     * Reports the result under this fragment's tag before removing itself. With no
     * FileActionListener parent, the result is simply not delivered.
     */
    fun dismiss(result: ActionResult) {
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    private fun showConfirmationDialog() {
        childFragmentManager.apply {
            // The tag lookup keeps a second confirmation dialog from being stacked on one that is
            // already showing.
            if (fragments.firstOrNull { it.tag == CONFIRMATION_DIALOG_TAG } == null) {
                MessageDialogFragment.Builder(requireContext())
                    .setTitle(R.string.action_confirm_delete_links_title)
                    .setMessage(R.string.action_confirm_delete_links)
                    .setPositiveButtonText(R.string.label_delete)
                    .setNegativeButtonText(R.string.cancel_label)
                    .setCancelable(true).create()
                    .show(this, CONFIRMATION_DIALOG_TAG)
            }
        }
    }

    /**
     * An empty list means nothing failed. Otherwise each entry is a link that could not be
     * deleted. For example, 2 failures out of 5 show a snackbar with the count 2, and retry
     * resubmits only those 2 targets.
     */
    override fun displayDeleteCompleted(results: List<OperationResult<SharedLink>>) {
        if (results.isEmpty()) {
            dismiss(ActionResult.SUCCESS)
            return
        }

        progressDialog!!.dismiss()
        progressDialog = null

        Snackbar.make(
            FragmentUtils.requireNearestParentView(this), getString(
                R.string.label_links_could_not_be_deleted, results.size
            ), Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.action_retry) {
                // Collects the failed targets into a list sized to the failure count, for a fresh
                // deleteLinks call.
                val sharedLinks = results.size.let {
                    val destination = ArrayList<SharedLink>(it)
                    for (source in results) {
                        destination.add(source.target())
                    }
                    return@let destination
                }
                this.presenter.deleteLinks(sharedLinks)
            }.show()
    }

    /**
     * Shows the error through the snackbar error view and closes with FAIL. Returning true reports
     * the error as handled here.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        errorDisplayView!!.displayError(errorCode, args)
        dismiss(ActionResult.FAIL)
        return true
    }

    override fun displayProgress(progress: Int, total: Int) {
        // Reuses a dialog already attached under the tag, so repeated progress updates adjust one
        // dialog instead of opening new ones.
        var dialog: SupportProgressDialogFragment? = childFragmentManager
            .fragments
            .firstOrNull { it.tag == PROGRESS_DIALOG_TAG } as SupportProgressDialogFragment?
        if (dialog == null) {
            val options = SupportProgressDialogFragment.Options()
            options.isCancelable = true
            options.isIndeterminate = false
            options.messageRes = R.string.label_deleting_links
            dialog = SupportProgressDialogFragment.newInstance(options)
            // showNow commits synchronously, so the dialog is attached before its maximum and
            // progress are set below.
            dialog.showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
        }
        dialog.setMaximumProgress(total)
        dialog.setProgress(progress)
        progressDialog = dialog
    }

    override fun hideProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Only cancelling the confirmation ends the action. A cancel carrying any other tag is ignored
     * here.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            dismiss(ActionResult.CANCEL)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // A link passed as argument takes precedence over the parent's action targets
                presenter.deleteLinks(link?.let { listOf(it) } ?: targetProvider.actionTargets)
            } else {
                dismiss(ActionResult.CANCEL)
            }
        } else if (PROGRESS_DIALOG_TAG == tag &&
            which == DialogInterface.BUTTON_NEGATIVE
        ) {
            // Stops the presenter's work before the fragment removes itself, so no further
            // callbacks target a removed fragment.
            presenter.cancelDeleteAction()
            dismiss(ActionResult.CANCEL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the confirmation dialog is restored by the child fragment manager, so
        // it is only created on a fresh start.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }

        setUnbindOnStateSaved(true)
        // Re-attaches to a progress dialog restored after recreation, so hideProgress and
        // displayDeleteCompleted can still dismiss it.
        progressDialog =
            childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as SupportProgressDialogFragment?

        errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    /**
     * Clears the dialog and error-view references so they do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
        errorDisplayView = null
    }

    companion object {
        private const val ARG_LINK = "DeleteSharedLinkFragment.ARG_LINK"
        private const val CONFIRMATION_DIALOG_TAG =
            "DeleteSharedLinkFragment.CONFIRMATION_DIALOG_TAG"
        private const val PROGRESS_DIALOG_TAG = "DeleteSharedLinkFragment.PROGRESS_DIALOG_TAG"

        /**
         * Creates a fragment deleting the given link, or the parent's action targets when the link is null.
         */
        @JvmStatic
        fun newInstance(link: SharedLink? = null): DeleteSharedLinkFragment {
            val fragment = DeleteSharedLinkFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            if (link != null) {
                arguments.putSerializable(ARG_LINK, link)
            }
            return fragment
        }
    }
}
