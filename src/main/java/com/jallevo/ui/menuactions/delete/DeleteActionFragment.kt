/*
 * Runs a delete of entries as a fragment: it asks for confirmation, lets the presenter carry out
 * the delete while a progress dialog shows, and reports the outcome to an optional parent
 * listener. Targets come from the single id argument or, when none was given, from a parent
 * ActionTargetHolder. Both dialogs are child fragments found by tag, so they survive recreation,
 * and their button callbacks come back through onClick and onCancel. Every ending path, whether
 * success, failure, error, cancel or no targets, sends an ActionResult and then removes this
 * fragment.
 */
package com.jallevo.ui.menuactions.delete

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.CloudEntryUtils
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import com.jallevo.widget.setCancelable
import com.jallevo.widget.setIndeterminate
import com.jallevo.widget.setMessageRes
import com.elsalix.mvp.support.ViewFragment

class DeleteActionFragment : ViewFragment<DeleteActionPresenter>(),
    DeleteActionView, OnDialogClickListener, OnDialogCancelListener {

    /**
     * Holds the progress dialog so hideProgress can dismiss it. It is restored from the child
     * fragment manager in onCreate and cleared in onDestroy.
     */
    private var progressDialog: SupportProgressDialogFragment? = null

    private val toastErrorDisplayDelegate: ErrorDisplayView by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        ToastErrorDisplayDelegate(requireContext())
    }

    /**
     * The unchecked cast assumes String targets. The parent lookup runs on first use, which only
     * happens when no single target id was passed.
     */
    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<String>
    }

    private val fileActionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    private val promptToMoveToTrash by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_PROMPT_FOR_MOVE_TO_TRASH)
    }

    private val promptToDeleteBackupEntry by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_PROMPT_DELETE_BACKUP)
    }

    /**
     * Null when newInstance got no targetId, which makes getActionTargets fall back to the parent
     * holder.
     */
    private val entryId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_TARGET_ID)
    }

    override fun createPresenter(): DeleteActionPresenter {
        return requireContext().injectPresenter(DeleteActionPresenter::class.java)
    }

    /**
     * Reports CANCEL and removes this fragment; used for the confirmation dialog's negative button
     * and its dismissal.
     */
    private fun cancelAction() {
        fileActionListener?.onActionResult(tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Picks the message by priority: permanent delete beats the backup case, which beats the plain
     * trash wording. For example, move-to-trash with the backup flag and one folder id gives
     * confirm_delete_backup_folder, while two ids give confirm_delete_backup_selection.
     */
    private fun deleteConfirmationMessage(targetIds: Collection<@JvmSuppressWildcards String>) =
        when {
            !promptToMoveToTrash -> R.string.label_confirm_delete_files_permanently
            promptToDeleteBackupEntry -> when {
                targetIds.size == 1 -> {
                    if (targetIds.any {
                            CloudEntryUtils.isFolderId(it)
                        }) {
                        R.string.confirm_delete_backup_folder
                    } else {
                        R.string.confirm_delete_backup_file
                    }
                }
                else -> R.string.confirm_delete_backup_selection
            }
            targetIds.size == 1 -> R.string.action_confirm_delete_single_file
            else -> R.string.action_confirm_delete_files
        }

    /**
     * A single explicit id wins as a one-element set; otherwise the holder's current targets are
     * read on each call.
     */
    private fun getActionTargets(): Collection<String> =
        entryId?.let { setOf(it) } ?: targetProvider.actionTargets

    /**
     * Looks up the dialog by tag first, so a restored dialog is not shown a second time.
     */
    private fun showConfirmationDialog(targetIds: Collection<@JvmSuppressWildcards String>) {
        childFragmentManager.apply {
            val confirmationDialog = fragments.find {
                it.tag == CONFIRMATION_DIALOG_TAG
            }

            // Only a newly created dialog is shown; an existing one is already attached.
            confirmationDialog as DialogFragment? ?: MessageDialogFragment
                .Builder(context)
                .setTitle(if (promptToMoveToTrash) R.string.label_move_to_trash else R.string.label_permanently_delete)
                .setMessage(deleteConfirmationMessage(targetIds))
                .setPositiveButtonText(R.string.qa_delete)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()
                .also { it.show(this, CONFIRMATION_DIALOG_TAG) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty targets end the action at once with NO_ENTRIES, before any dialog appears.
        if (getActionTargets().isEmpty()) {
            fileActionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }
        unbindOnStateSaved = true
        // Picks up a progress dialog that survived recreation, so hideProgress can still reach it.
        progressDialog =
            childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as SupportProgressDialogFragment?
        if (savedInstanceState == null) {
            showConfirmationDialog(getActionTargets())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }

    /**
     * Zero means success. Any other code is put into the failure toast. Both outcomes report to
     * the listener and remove this fragment.
     */
    override fun displayDeleteCompleted(resultCode: Int) {
        if (resultCode == 0) {
            Toast.makeText(
                requireContext(),
                R.string.action_delete_files_success_message,
                Toast.LENGTH_SHORT
            ).show()
            fileActionListener?.onActionResult(tag, ActionResult.SUCCESS)
            FragmentUtils.removeSelf(this)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.action_delete_files_failed_message, resultCode),
                Toast.LENGTH_SHORT
            ).show()
            fileActionListener?.onActionResult(tag, ActionResult.FAIL)
            FragmentUtils.removeSelf(this)
        }
    }

    /**
     * Reuses the tagged dialog or creates one with showNow, which attaches it at once, so the next
     * progress call finds it by tag instead of adding a second dialog.
     */
    override fun displayProgress(progress: Int, maxProgress: Int) {
        childFragmentManager.apply {
            val progressDialog = fragments.find {
                it.tag == PROGRESS_DIALOG_TAG
            }
            val dialog = progressDialog as SupportProgressDialogFragment? ?: run {
                val options = SupportProgressDialogFragment.Options()
                options.setMessageRes(R.string.action_deleting_files)
                options.setIndeterminate(false)
                options.setCancelable(true)
                SupportProgressDialogFragment.newInstance(options).also {
                    it.showNow(this, PROGRESS_DIALOG_TAG)
                }
            }
            dialog.setMaximumProgress(maxProgress)
            dialog.setProgress(progress)
            this@DeleteActionFragment.progressDialog = dialog
        }
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Routes buttons by dialog tag. On the confirmation dialog, positive starts the delete and any
     * other button cancels. On the progress dialog, only the negative button stops the presenter
     * and cancels.
     */
    override fun onClick(dialog: DialogInterface, fragmentTag: String?, whichButton: Int) {
        if (CONFIRMATION_DIALOG_TAG == fragmentTag) {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                presenter.deleteFiles(getActionTargets())
            } else {
                cancelAction()
            }
        } else if (PROGRESS_DIALOG_TAG == fragmentTag) {
            if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                presenter.cancelDeleteAction()
                cancelAction()
            }
        }
    }

    /**
     * Only dismissing the confirmation dialog counts as a cancel; cancelling the progress dialog
     * is not handled here.
     */
    override fun onCancel(dialog: DialogInterface, fragmentTag: String?) {
        if (CONFIRMATION_DIALOG_TAG == fragmentTag) {
            cancelAction()
        }
    }

    /**
     * Codes 2003 and 2009 skip the toast but still end the action as FAIL, and true is always
     * returned.
     */
    override fun displayError(errorCode: Int, args: MutableMap<String, *>): Boolean {
        if (errorCode == 2003 || errorCode == 2009) {
            // Ignore.
        } else {
            toastErrorDisplayDelegate.displayError(errorCode, args)
        }
        fileActionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return true
    }

    companion object {
        private const val ARG_TARGET_ID = "DeleteActionFragment.TargetId"
        private const val ARG_PROMPT_FOR_MOVE_TO_TRASH = "move_to_trash_prompt"
        private const val ARG_PROMPT_DELETE_BACKUP = "delete_backup"

        /**
         * onClick and onCancel use these tags to tell the two dialogs apart.
         */
        private const val CONFIRMATION_DIALOG_TAG = "DeleteActionView.confirmationDialog"
        private const val PROGRESS_DIALOG_TAG = "DeleteActionView.progressDialog"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            targetId: String? = null,

            /**
             * Whether to delete entries or as a delete action or to move them to thrash.
             * There's a confirmation dialog popped up for each value.
             */
            promptToMoveToTrash: Boolean = true,

            /**
             * Special case only for backup entries.
             */
            promptToDeleteBackup: Boolean = false
        ): DeleteActionFragment {
            val fragment = DeleteActionFragment()
            // Stores the target id, which may be null, and both prompt flags in the arguments,
            // where the lazy properties read them back later.
            FragmentUtils.ensureArguments(fragment).apply {
                putString(ARG_TARGET_ID, targetId)
                putSerializable(
                    ARG_PROMPT_FOR_MOVE_TO_TRASH,
                    promptToMoveToTrash
                )
                putSerializable(ARG_PROMPT_DELETE_BACKUP, promptToDeleteBackup)
            }
            return fragment
        }
    }
}
