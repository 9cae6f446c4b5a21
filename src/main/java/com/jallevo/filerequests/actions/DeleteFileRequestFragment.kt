/*
 * Runs the deletion of file requests as a child fragment with no view of its own. onCreate shows a
 * confirmation dialog. A positive click hands the presenter either the single request stored in
 * the arguments or the parent's action targets. The presenter then reports back through
 * displayProgress, hideProgress, displayError and displayDeleteCompleted. Paths that end the flow
 * call dismiss, which reports an ActionResult to a parent FileActionListener and removes this
 * fragment. Both dialogs are looked up by tag in childFragmentManager, so after recreation the
 * restored dialogs are reused instead of duplicated.
 */
package com.jallevo.filerequests.actions

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.links.model.FileRequest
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
import javax.inject.Provider as Provider
import com.elsalix.mvp.support.ViewFragment as MvpFragment

@Screen("FileRequests - Delete request")
class DeleteFileRequestFragment : MvpFragment<DeleteFileRequestPresenter>(),
        DeleteFileRequestActionView,
        OnDialogClickListener, OnDialogCancelListener, Injectable {

    /**
     * Cached progress dialog. It is re-read by tag in onCreate and set in displayProgress, and
     * cleared on hide, completion and destroy.
     */
    private var progressDialog: SupportProgressDialogFragment? = null
    private var errorDisplayView: ErrorDisplayView? = null

    @Inject
    lateinit var presenterProvider: Provider<DeleteFileRequestPresenter>

    /**
     * Source of the requests to delete when no single request was passed in arguments. It is set
     * in onAttach and cleared in onDetach.
     */
    private var targetProvider: ActionTargetProvider<FileRequest>? = null

    override fun createPresenter(): DeleteFileRequestPresenter {
        return presenterProvider.get()
    }

    private fun showConfirmationDialog() {
        val fragmentManager = childFragmentManager
        // The confirmation dialog is built only if one with this tag is not already attached.
        fragmentManager.fragments.firstOrNull {
            CONFIRMATION_DIALOG_TAG == it.tag
        } as DialogFragment? ?: run {
            MessageDialogFragment
                .Builder(requireContext())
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
     * The listener is told the result before the fragment removes itself. If the parent is not a
     * FileActionListener, only the removal happens.
     */
    fun dismiss(result: FileActionListener.ActionResult) {
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is cast to ActionTargetProvider of FileRequest; the generic type cannot be
        // checked at runtime, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        targetProvider = AttachHelper.parentAs(this, ActionTargetProvider::class.java) as ActionTargetProvider<FileRequest>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a state restore the fragment manager brings the dialog
        // back itself.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
        isUnbindOnStateSaved = true

        val fragmentManager = childFragmentManager
        // Picks up a progress dialog restored with the fragment, so later progress updates reach
        // it.
        progressDialog = fragmentManager
                .findFragmentByTag(PROGRESS_DIALOG_TAG) as SupportProgressDialogFragment?
        errorDisplayView = DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
        errorDisplayView = null
    }

    override fun onDetach() {
        super.onDetach()
        this.targetProvider = null
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            dismiss(FileActionListener.ActionResult.CANCEL)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {

        if (CONFIRMATION_DIALOG_TAG == tag) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Arguments are null when the fragment came from the no-argument newInstance,
                    // so the parent's selected targets are deleted.
                    if (arguments == null) {
                        presenter.deleteFileRequests(targetProvider!!.getActionTargets())
                    } else {
                        presenter.deleteFileRequests(listOf(requireArguments().let {
                            // From API 33 the typed getSerializable overload is used, while older
                            // versions cast the result. A missing request makes the non-null
                            // assertion throw.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializable(ARG_FILE_REQUEST, FileRequest::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializable(ARG_FILE_REQUEST) as FileRequest?
                            }
                        }!!))
                    }
                }
                else -> {
                    dismiss(FileActionListener.ActionResult.CANCEL)
                }
            }
        } else if (PROGRESS_DIALOG_TAG == tag &&
                which == DialogInterface.BUTTON_NEGATIVE) {
            presenter.cancelDeleteAction()
            dismiss(FileActionListener.ActionResult.CANCEL)
        }
    }

    override fun displayProgress(delected: Int, toDelete: Int) {
        val fragmentManager = childFragmentManager
        val fragment = fragmentManager.fragments.firstOrNull {
            PROGRESS_DIALOG_TAG == it.tag
        } as DialogFragment? ?: run {
            val dialogDescription = ProgressDialogDataHolder()
                    .setCancelable(true)
                    .setIndeterminate(false)
                    .setMessage(getString(R.string.action_deleting))
            SupportProgressDialogFragment.newInstance(dialogDescription)
                    .apply {
                        showNow(fragmentManager, PROGRESS_DIALOG_TAG)
                    }
        }
        progressDialog = fragment as SupportProgressDialogFragment
        progressDialog!!.apply {
            // For example, displayProgress(2, 5) shows 2 of 5 deleted.
            maximumProgress = toDelete
            this.progress = delected
        }
    }

    override fun hideProgress() {
        // Does nothing if no dialog is cached, so repeated calls are harmless.
        progressDialog?.apply {
            dismiss()
            progressDialog = null
        }
    }

    /**
     * Shows the error as a snackbar, ends the flow with FAIL and always returns true.
     */
    override fun displayError(errorCode: Int, languageParams: Map<String, *>): Boolean {
        errorDisplayView!!.displayError(errorCode, languageParams)
        dismiss(FileActionListener.ActionResult.FAIL)
        return true
    }


    override fun displayDeleteCompleted(errorResults: List<OperationResult<FileRequest>>) {

        // No failures means every request was deleted, so the flow ends with SUCCESS.
        if (errorResults.isEmpty()) {
            dismiss(FileActionListener.ActionResult.SUCCESS)
        } else {

            progressDialog!!.dismiss()
            progressDialog = null

            // On partial failure the fragment stays attached and shows an indefinite snackbar on
            // the parent fragment's view with the failure count. For example, if 3 of 5 deletions
            // failed, the message gets 3 and Retry sends only those 3 requests back to the
            // presenter.
            Snackbar.make(requireParentFragment().requireView(), getString(
                    R.string.label_links_could_not_be_deleted, errorResults.size), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.action_retry) {
                        val fileRequestsToDelete = errorResults.map { deleteResult -> deleteResult.target() as FileRequest }
                        presenter.deleteFileRequests(fileRequestsToDelete)
                    }.show()
        }

    }

    companion object {
        /**
         * Argument key under which newInstance(fileRequest) stores the single request to delete.
         */
        private const val ARG_FILE_REQUEST = "DeleteFileRequestFragment.ARG_FILE_REQUEST"
        private const val CONFIRMATION_DIALOG_TAG = "DeleteFileRequestFragment.CONFIRMATION_DIALOG_TAG"
        private const val PROGRESS_DIALOG_TAG = "DeleteFileRequestFragment.PROGRESS_DIALOG_TAG"

        @JvmStatic
        fun newInstance(): DeleteFileRequestFragment {
            return DeleteFileRequestFragment()
        }

        @JvmStatic
        fun newInstance(fileRequest: FileRequest): DeleteFileRequestFragment {
            // Storing the request in the arguments makes onClick take the single-request branch
            // instead of asking the parent for targets.
            return newInstance().apply {
                FragmentUtils.ensureArguments(this).putSerializable(ARG_FILE_REQUEST, fileRequest)
            }
        }
    }

}
