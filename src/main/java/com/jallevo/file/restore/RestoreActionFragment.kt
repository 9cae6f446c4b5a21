/*
 * Runs the restore-from-trash action as a fragment with no UI of its own, driven by its child
 * dialogs and the presenter. On first creation it asks for confirmation, then launches the folder
 * picker, and on a picked result passes the targets and folder id to the presenter. The presenter
 * calls back through the view methods for progress, over-quota, errors and completion. Each ending
 * reports an ActionResult to the optional parent listener and removes the fragment, so an instance
 * serves a single action.
 */
package com.jallevo.file.restore

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.navigation.files.FolderPickerActivity
import com.jallevo.navigation.files.NoBackupDevices
import com.jallevo.navigation.files.NoBackupDevicesRoot
import com.jallevo.navigation.files.and
import com.jallevo.payments.ui.overquota.OverQuotaFragment
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ProgressDialogDataHolder
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment

import javax.inject.Inject

import javax.inject.Provider
import com.elsalix.mvp.support.ViewFragment

/**
 * Acts as the MVP view for RestoreActionPresenter and as the listener for its own child dialogs,
 * matched by tag.
 */
class RestoreActionFragment : ViewFragment<RestoreActionPresenter>(), RestoreActionView, OnDialogClickListener,
        OnDialogCancelListener, Injectable {

    @Inject
    internal lateinit var provider: Provider<RestoreActionPresenter>

    private var errorView: ErrorDisplayView? = null
    /**
     * Destination picked in the folder picker; null until a result arrives.
     */
    private var folderId: Long? = null

    private var targetProvider: ActionTargetProvider<String>? = null
    private var actionListener: FileActionListener? = null

    private var progressView: SupportProgressDialogFragment? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val folderPickerResultContract = registerForActivityResult(StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                // A missing folder-id extra reads as -1, becomes null, and is sent as 0L, the same
                // root id the picker is opened with.
                it.data?.let { intent ->
                    folderId = intent.getLongExtra(
                        "FolderPickerActivity.RESULT_FOLDER_ID",
                        -1L
                    ).takeIf { id -> id != -1L }

                    // An empty selection restores the whole trash ("d0").
                    presenter.restore((targetProvider!!.actionTargets.takeIf { targets -> targets.isNotEmpty() } ?: listOf("d0")), folderId ?: 0L)
                }
            }
            // Backing out of the picker ends the whole action, not just the picker.
            Activity.RESULT_CANCELED -> {
                actionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
                FragmentUtils.removeSelf(this)
            }
        }
    }

    override fun createPresenter(): RestoreActionPresenter {
        return provider.get()
    }

    /**
     * Picks the confirmation wording from the targets, or finishes at once when there are none.
     */
    private fun showConfirmationDialog() {
        val targetsCount = targetProvider!!.actionTargets.size
        val messageId = when {
            // The early return skips the dialog entirely, so no confirmation is shown for an empty
            // selection.
            targetsCount == 0 -> {
                actionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
                FragmentUtils.removeSelf(this)
                return
            }
            // A single folder target counts as "all items" because its contents are restored. The
            // exact id "d0" gets the trash-wide wording; for example, ["d0"] gives
            // restore_all_trash.
            targetsCount == 1 && CloudEntryUtils.isFolderId(targetProvider!!.actionTargets.first()) -> {
                if (targetProvider!!.actionTargets.first() == "d0") {
                    R.string.restore_all_trash
                } else {
                    R.string.restore_all_items
                }
            }
            targetsCount != 1 -> R.string.restore_all_items
            else -> R.string.restore_single_item
        }

        // The positive button leads to the folder picker rather than restoring directly; both
        // answers come back through onClick.
        MessageDialogFragment.Builder(context)
            .setMessage(messageId)
            .setPositiveButtonText(R.string.folder_picker_title)
            .setNegativeButtonText(R.string.cancel_label)
            .setCancelable(true)
            .show(childFragmentManager, TAG_CONFIRMATION_DIALOG)
    }

    /**
     * Reports FAIL and removes the fragment whether or not any display view handled the code; the
     * returned flag only reflects the toast views.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        hideProgress()

        val errorHandled = errorView?.run {
            displayError(errorCode, args)
        } ?: false
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return errorHandled
    }

    override fun displayProgress(progress: Int, maximum: Int) {
        // Looks up the dialog by tag first, so a dialog the fragment manager kept across
        // recreation is reused instead of duplicated.
        var progressFragment: SupportProgressDialogFragment? = childFragmentManager.fragments.find {
            it.tag == TAG_PROGRESS_DIALOG
        } as SupportProgressDialogFragment?

        if (progressFragment == null) {
            progressFragment = SupportProgressDialogFragment.newInstance(
                ProgressDialogDataHolder().setCancelable(true).setIndeterminate(false)
                    .setMessage(getString(R.string.title_restore_action))
            )
            // showNow adds the dialog synchronously, so the next progress update finds it by tag
            // instead of creating a second one.
            progressFragment!!.showNow(childFragmentManager, TAG_PROGRESS_DIALOG)
        }

        progressFragment.let {
            it.setMaximumProgress(maximum)
            it.setProgress(progress)
            progressView = it
        }
    }

    override fun handleUserOverQuota() {
        // The tag check keeps repeated over-quota callbacks from stacking several
        // OverQuotaFragment instances.
        if (childFragmentManager.findFragmentByTag(TAG_USER_OVERQUOTA_FRAGMENT) == null) {
            childFragmentManager.beginTransaction().add(
                OverQuotaFragment.newInstance(), TAG_USER_OVERQUOTA_FRAGMENT
            ).commit()
        }
    }

    override fun hideProgress() {
        // Re-reads the dialog by tag instead of trusting the field, which may be null after
        // recreation while the dialog still exists.
        progressView = childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG) as SupportProgressDialogFragment?
        progressView?.apply {
            dismiss()
            progressView = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting to a non-null type means a null lookup result throws here; the listener, by
        // contrast, is optional, and every call on it uses ?.
        targetProvider = AttachHelper.anyParentAs(this, ActionTargetProvider::class.java) as ActionTargetProvider<String>
        actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    /**
     * Cancelling either dialog (confirmation or progress) abandons the action. Unlike the progress
     * dialog's negative button, this path does not call cancelRestore.
     */
    override fun onCancel(dialog: DialogInterface, dialogTag: String?) {
        actionListener?.onActionResult(dialogTag, FileActionListener.ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    override fun onClick(dialog: DialogInterface, dialogTag: String?, which: Int) {
        if (dialogTag == TAG_CONFIRMATION_DIALOG) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> folderPickerResultContract.launch(
                    FolderPickerActivity.createIntent(
                        requireContext(),
                        false,
                        0L,
                        filter = NoBackupDevicesRoot.and(NoBackupDevices)
                    )
                )
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(dialogTag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        } else if (dialogTag == TAG_PROGRESS_DIALOG && which == DialogInterface.BUTTON_NEGATIVE) {
            presenter.cancelRestore()
            actionListener?.onActionResult(dialogTag, FileActionListener.ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorView = CompositeErrorDisplayView(arrayOf(
            ToastApiErrorDisplayView(requireContext()),
            ToastErrorDisplayDelegate(requireContext())
        ))
        // Only a fresh creation asks again; after recreation the dialog is restored by the
        // fragment manager.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
    }

    override fun onDestroy() {
        errorView = null
        progressView = null
        super.onDestroy()
    }

    override fun onDetach() {
        targetProvider = null
        actionListener = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored only when a folder was picked.
        folderId?.also { outState.putLong(KEY_FOLDER_ID, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            // Bundle.getLong yields 0L when the key was never saved, so after any restore with
            // state folderId is non-null.
            folderId = getLong(KEY_FOLDER_ID)
        }
    }

    override fun restoreCompleted() {
        Toast.makeText(requireContext(), R.string.restore_action_success, Toast.LENGTH_SHORT).show()
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    /**
     * The tags identify child fragments for lookup and tell apart the dialog callbacks in onClick.
     */
    companion object {
        private const val KEY_FOLDER_ID = "RestoreActionFragment.KEY_FOLDER_ID"
        private const val TAG_USER_OVERQUOTA_FRAGMENT = "RestoreActionFragment.TAG_BUY_PREMIUM_DIALOG"
        private const val TAG_CONFIRMATION_DIALOG = "RestoreActionFragment.TAG_CONFIRMATION_DIALOG"
        private const val TAG_PROGRESS_DIALOG = "RestoreActionFragment.TAG_PROGRESS_DIALOG"
    }
}
