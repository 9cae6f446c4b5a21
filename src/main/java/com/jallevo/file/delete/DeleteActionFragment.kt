/*
 * Runs a file delete action as a fragment that has no UI of its own. It reads the targets from a
 * parent ActionTargetProvider, asks for confirmation in a child dialog, and passes the confirmed
 * targets to the presenter. The presenter then calls back through the DeleteActionView methods to
 * show progress, errors and the result. The providers are bound in onAttach and must exist before
 * onCreate reads the targets. Each outcome (no targets, cancel, completion, error) reports to the
 * optional FileActionListener and then removes the fragment. Child dialogs are found by tag, so a
 * recreated fragment reuses them instead of stacking new ones.
 */
package com.jallevo.file.delete

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ProgressDialogDataHolder
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import javax.inject.Inject
import javax.inject.Provider

open class DeleteActionFragment : PresenterFragment<DeleteActionPresenter>(), DeleteActionView,
        OnDialogClickListener, OnDialogCancelListener, Injectable {

    private var fileActionListener: FileActionListener? = null

    private var progressDialog: SupportProgressDialogFragment? = null
    private var toastErrorDisplayDelegate: ErrorDisplayView? = null

    /**
     * Read once from the arguments set by newInstance; LazyThreadSafetyMode.NONE skips locking, so
     * it must only be read from one thread.
     */
    private val promptToMoveToTrash by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_PROMPT_FOR_MOVE_TO_TRASH)
    }

    private val promptToDeleteBackupEntry by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_PROMPT_DELETE_BACKUP)
    }

    /**
     * Setter-injected; createPresenter obtains the presenter through it.
     */
    @set:Inject
    internal lateinit var provider: Provider<DeleteActionPresenter>

    /**
     * Set in onAttach and cleared in onDetach; onCreate, onClick and messageRes dereference it
     * with !!, so they may only run while the fragment is attached.
     */
    var targetProvider: ActionTargetProvider<String>? = null

    @StringRes
    open fun titleRes(): Int = R.string.label_move_to_trash

    @StringRes
    open fun messageRes(): Int {
        val targets = targetProvider!!.actionTargets
        return when {
            promptToMoveToTrash && promptToDeleteBackupEntry -> {
                when {
                    targets.size == 1 -> {
                        // With exactly one target, any only tests that single id.
                        if (targets.any { CloudEntryUtils.isFolderId(it) }) {
                            R.string.confirm_delete_backup_folder
                        } else {
                            R.string.confirm_delete_backup_file
                        }
                    }
                    else -> R.string.confirm_delete_backup_selection
                }
            }
            promptToMoveToTrash -> {
                when {
                    targets.size == 1 -> R.string.action_confirm_delete_single_file
                    else -> R.string.action_confirm_delete_files
                }
            }
            else -> R.string.label_confirm_delete_files_permanently
        }
    }

    override fun createPresenter(): DeleteActionPresenter {
        return provider.get()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        targetProvider = AttachHelper.parentAs(this, ActionTargetProvider::class.java)
        // The listener may be absent, so every report to it goes through a safe call.
        fileActionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        // Only cancelling the confirmation dialog ends the action here; a cancel event from the
        // progress dialog is ignored.
        when (tag) {
            CONFIRMATION_DIALOG_TAG -> cancelAction()
        }
    }


    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            // The positive button starts deletion of the current targets, and any other button
            // counts as a cancel.
            CONFIRMATION_DIALOG_TAG -> when (which) {
                DialogInterface.BUTTON_POSITIVE -> presenter.deleteFiles(targetProvider!!.actionTargets)
                else -> cancelAction()
            }
            // On the progress dialog only the negative button acts: it stops the presenter's work
            // first, then reports CANCEL and removes the fragment.
            PROGRESS_DIALOG_TAG -> when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    presenter.cancelDeleteAction()
                    cancelAction()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetExists = targetProvider!!.actionTargets.isNotEmpty()

        // With no targets, nothing is shown; the listener gets NO_ENTRIES and the fragment removes
        // itself at once.
        if (!targetExists) {
            fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            removeSelf()
        } else {
            toastErrorDisplayDelegate = ToastErrorDisplayDelegate(requireContext())
            unbindOnStateSaved = true
            // Picks up a progress dialog restored after recreation, so hideProgress can still
            // dismiss it.
            progressDialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as SupportProgressDialogFragment?
            if (savedInstanceState == null) {
                showConfirmationDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
        toastErrorDisplayDelegate = null
    }

    override fun onDetach() {
        super.onDetach()
        targetProvider = null
        fileActionListener = null
    }

    private fun cancelAction() {
        fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
        removeSelf()
    }

    private fun showConfirmationDialog() {
        val fragmentManager = childFragmentManager
        // The tag lookup keeps a second call from showing a duplicate dialog.
        var dialog = fragmentManager.fragments.firstOrNull { it.tag == CONFIRMATION_DIALOG_TAG } as DialogFragment?
        if (dialog == null) {
            dialog = MessageDialogFragment.Builder(context)
                    .setTitle(titleRes())
                    .setMessage(messageRes())
                    .setPositiveButtonText(R.string.qa_delete)
                    .setNegativeButtonText(R.string.cancel_label)
                    .setCancelable(true)
                    .create()
            dialog.show(fragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    override fun displayDeleteCompleted(deletedFiles: Int) {
        // A count of 0 is treated as success. Any other value is formatted into the failure
        // message and reported as FAIL.
        if (deletedFiles == 0) {
            Toast.makeText(requireContext(), R.string.action_delete_files_success_message, Toast.LENGTH_SHORT).show()
            fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
            removeSelf()
        } else {
            val message = getString(R.string.action_delete_files_failed_message, deletedFiles)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
            removeSelf()
        }
    }

    override fun displayError(apiErrorCode: Int, parameters: Map<String, *>): Boolean {
        when (apiErrorCode) {
            2003, 2009 -> {
                // These errors are not shown to the user.
            }
            else -> {
                toastErrorDisplayDelegate!!.displayError(apiErrorCode, parameters)
            }
        }
        // Both branches report FAIL and remove the fragment, and the method returns true in every
        // case.
        fileActionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
        removeSelf()
        return true
    }

    override fun displayProgress(current: Int, total: Int) {
        // The first call creates the dialog, and later calls only update it. For example, current
        // 3 and total 10 set the maximum to 10 and the progress to 3.
        val fragmentManager = childFragmentManager
        var dialog = fragmentManager.fragments.firstOrNull { it.tag == PROGRESS_DIALOG_TAG } as DialogFragment?
        if (dialog == null) {
            dialog = SupportProgressDialogFragment.newInstance(ProgressDialogDataHolder()
                    .setCancelable(true)
                    .setIndeterminate(false)
                    .setMessage(getString(R.string.action_deleting_files)));
            // showNow attaches the dialog synchronously, so it is ready before the progress
            // setters below run on it.
            dialog.showNow(fragmentManager, PROGRESS_DIALOG_TAG)
        }
        // The cast assumes anything under this tag is a SupportProgressDialogFragment.
        progressDialog = (dialog as SupportProgressDialogFragment).apply {
            setMaximumProgress(total)
            setProgress(current)
        }
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        // Clearing the field keeps a later call from dismissing the same dialog again.
        progressDialog = null
    }

    private fun removeSelf() {
        FragmentUtils.removeSelf(this)
    }

    companion object {

        private const val ARG_PROMPT_FOR_MOVE_TO_TRASH = "move_to_trash_prompt"

        private const val ARG_PROMPT_DELETE_BACKUP = "delete_backup"

        private const val CONFIRMATION_DIALOG_TAG = "DeleteActionView.confirmationDialog"

        private const val PROGRESS_DIALOG_TAG = "DeleteActionView.progressDialog"

        @JvmStatic
        @JvmOverloads
        fun newInstance(promptForTrash: Boolean = true, deleteBackupFolder: Boolean = false): DeleteActionFragment {
            return DeleteActionFragment().apply {
                with(FragmentUtils.ensureArguments(this)) {
                    putSerializable(ARG_PROMPT_FOR_MOVE_TO_TRASH, promptForTrash)
                    putSerializable(ARG_PROMPT_DELETE_BACKUP, deleteBackupFolder)
                }
            }
        }
    }
}
