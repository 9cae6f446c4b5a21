/*
 * Runs the deletion of file requests. On first creation it asks for confirmation, and once
 * confirmed it hands the chosen requests to the presenter. While the presenter reports progress it
 * shows a cancelable progress dialog, then reports SUCCESS, FAIL or CANCEL to a parent
 * FileActionListener and removes itself. Dialogs are child fragments looked up by tag, so they are
 * found again after recreation rather than shown twice. If any deletions fail, the fragment stays
 * and a snackbar offers to retry only the failed ones.
 */
package com.jallevo.ui.menuactions.deletefilerequest

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.links.model.FileRequest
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

@Screen("FileRequests - Delete request")
class DeleteFileRequestFragment : ViewFragment<DeleteFileRequestPresenter>(),
    DeleteFileRequestActionView,
    OnDialogClickListener, OnDialogCancelListener {

    /**
     * Points at the shown progress dialog; it is found again by tag in onCreate and cleared in
     * onDestroy.
     */
    private var progressDialog: SupportProgressDialogFragment? = null
    /**
     * Resolved from the parent chain only when no single request was passed in arguments; the cast
     * is unchecked, so the parent must really hold FileRequest targets.
     */
    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<FileRequest>
        by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
            AttachHelper.parentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<FileRequest>
        }
    private var errorDisplayView: ErrorDisplayView? = null
    @Suppress("DEPRECATION")
    private val target: FileRequest? by lazy(LazyThreadSafetyMode.NONE) {
        val args = requireArguments()
        // API 33 added the typed getSerializable overload, and older versions fall back to the
        // untyped call plus a cast. The result is null when newInstance got no request.
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(ARG_FILE_REQUEST, FileRequest::class.java)
        } else {
            args.getSerializable(ARG_FILE_REQUEST) as FileRequest?
        }
    }

    override fun createPresenter(): DeleteFileRequestPresenter {
        return requireContext().injectPresenter(DeleteFileRequestPresenter::class.java)
    }

    /**
     * Passes this fragment's tag to the parent listener, if there is one, so it can tell which
     * action finished, then removes the fragment.
     */
    fun dismiss(result: ActionResult) {
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    private fun showConfirmationDialog() {
        val fragmentManager = childFragmentManager
        // Reusing a dialog found by tag prevents stacking a second confirmation.
        val dialog = fragmentManager.fragments.firstOrNull { it.tag == CONFIRMATION_DIALOG_TAG }
                as DialogFragment?
        if (dialog == null) {
            MessageDialogFragment.Builder(requireContext())
                .setTitle(R.string.title_delete_file_request)
                .setMessage(R.string.action_confirm_delete_file_request)
                .setPositiveButtonText(R.string.label_delete)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()
                .show(fragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    /**
     * An empty list ends the action as a success; a non-empty one is treated as the failures. For
     * example, 2 failing out of 5 gives 2 entries, the snackbar shows 2, and Retry resubmits only
     * those 2 targets.
     */
    override fun displayDeleteCompleted(results: List<OperationResult<FileRequest>>) {
        if (results.isEmpty()) {
            dismiss(ActionResult.SUCCESS)
        } else {
            // Relies on displayProgress having shown the dialog before failures are reported.
            progressDialog!!.dismiss()
            progressDialog = null
            val parentView = FragmentUtils.requireNearestParentView(this)
            // The snackbar is indefinite and the fragment is not dismissed on this path, so Retry
            // can still reach the presenter.
            Snackbar.make(
                parentView,
                getString(R.string.label_links_could_not_be_deleted, results.size),
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.action_retry) { view ->
                    presenter.deleteFileRequests(results.map { it.target() })
                }
                .show()
        }
    }

    /**
     * Shows the error through the view created from the activity, ends the action as FAIL, and
     * returns true to mark the error as handled.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        errorDisplayView!!.displayError(errorCode, args)
        dismiss(ActionResult.FAIL)
        return true
    }

    override fun displayProgress(progress: Int, total: Int) {
        val fragmentManager = childFragmentManager
        // Repeated progress calls update one dialog; showNow commits synchronously, so the next
        // call finds it by tag.
        var progressDialogFragment =
            fragmentManager.fragments.firstOrNull { it.tag == PROGRESS_DIALOG_TAG }
                    as SupportProgressDialogFragment?
        if (progressDialogFragment == null) {
            val options = SupportProgressDialogFragment.Options().apply {
                isCancelable = true
                messageRes = R.string.action_deleting
                isIndeterminate = false
            }
            progressDialogFragment =
                SupportProgressDialogFragment.newInstance(options).also {
                    it.showNow(fragmentManager, PROGRESS_DIALOG_TAG)
                }
        }
        // The maximum is set before the progress, so total 5 and progress 3 shows 3 of 5.
        progressDialogFragment.setMaximumProgress(total)
        progressDialogFragment.setProgress(progress)
        progressDialog = progressDialogFragment
    }

    override fun hideProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            dismiss(ActionResult.CANCEL)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // A single request from the arguments takes precedence; otherwise every target
                // from the parent holder is deleted.
                val requestsToDelete: Collection<FileRequest> = target?.let { listOf(it) }
                    ?: targetProvider.actionTargets
                presenter.deleteFileRequests(requestsToDelete)
            } else {
                dismiss(ActionResult.CANCEL)
            }
        } else if (PROGRESS_DIALOG_TAG == tag) {
            // The presenter's work is cancelled before the fragment removes itself.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                presenter.cancelDeleteAction()
                dismiss(ActionResult.CANCEL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the confirmation dialog comes back through
        // the child fragment manager.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
        setUnbindOnStateSaved(true)
        // Re-attaches to a progress dialog restored from saved state, so hideProgress and failure
        // handling can still dismiss it.
        progressDialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
                as SupportProgressDialogFragment?
        errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
        errorDisplayView = null
    }

    companion object {

        private const val CONFIRMATION_DIALOG_TAG =
            "DeleteFileRequestFragment.CONFIRMATION_DIALOG_TAG"

        private const val PROGRESS_DIALOG_TAG = "DeleteFileRequestFragment.PROGRESS_DIALOG_TAG"
        private const val ARG_FILE_REQUEST = "DeleteFileRequestFragment.ARG_FILE_REQUEST"
        /**
         * Without a request, the fragment deletes the parent holder's action targets instead.
         */
        @JvmStatic
        fun newInstance(
            request: FileRequest? = null
        ): DeleteFileRequestFragment {
            val fragment = DeleteFileRequestFragment()
            val args = FragmentUtils.ensureArguments(fragment)
            request?.let { args.putSerializable(ARG_FILE_REQUEST, it) }
            return fragment
        }
    }
}
