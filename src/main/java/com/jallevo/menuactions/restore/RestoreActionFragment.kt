/*
 * Runs a restore of trashed entries started from a menu action. On first creation it shows a
 * confirmation dialog, a positive answer opens a folder picker, and the chosen folder id goes to
 * RestoreActionPresenter together with the targets. The presenter calls back through
 * RestoreActionView to show progress, report errors, open the over-quota screen or confirm
 * success. Each end path reports an ActionResult to the optional parent FileActionListener and
 * then removes this fragment, so one instance serves one restore flow. Dialogs are child fragments
 * that are found again by tag, which lets the flow continue after recreation.
 */
package com.jallevo.menuactions.restore

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.CloudEntryUtils
import com.jallevo.ui.account.OverQuotaFragment
import com.jallevo.ui.files.NoBackupDevices
import com.jallevo.ui.files.NoBackupDevicesRoot
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.and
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
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import com.jallevo.widget.setCancelable
import com.jallevo.widget.setIndeterminate
import com.jallevo.widget.setMessageRes
import com.elsalix.mvp.support.ViewFragment

class RestoreActionFragment : ViewFragment<RestoreActionPresenter>(), RestoreActionView,
    OnDialogClickListener, OnDialogCancelListener {

    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        // The unchecked cast to String targets is only evaluated when no single target id was
        // passed in the arguments.
        AttachHelper.anyParentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<String>
    }

    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        // This listener may be null, so every result report is optional, but each path still
        // removes the fragment.
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    private var progressView: SupportProgressDialogFragment? = null
    private var errorView: ErrorDisplayView? = null
    /**
     * This is set from the picker result and saved through instance state; it stays null until a
     * folder is picked.
     */
    private var folderId: Long? = null
    private val actionTargets: Collection<String> by lazy {
        // A single id from the arguments takes precedence over the parent's selection:
        // newInstance("x") restores only {"x"}, whatever the holder holds. The value is computed
        // once, on first access.
        requireArguments().getString(ARG_TARGET_ID)?.let { setOf(it) } ?: targetProvider.actionTargets
    }

    /**
     * The contract is registered while the fragment is constructed, because activity-result
     * contracts must be registered before the fragment is started.
     */
    private val folderPickerResultContract =
        registerForActivityResult(PickerContract) { result: PickerContract.Result ->
            if (result is PickerContract.Result.FolderSelected) {
                folderId = result.folderId
                // After recreation the lazy targets are computed again, so an empty set ends the
                // flow with NO_ENTRIES instead of starting a restore with nothing in it.
                if (actionTargets.isEmpty()) {
                    actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
                    FragmentUtils.removeSelf(this)
                    return@registerForActivityResult
                }
                presenter.restore(actionTargets, folderId ?: 0L)
            } else {
                // Cancelled maps to CANCEL, and any other result that is not a selected folder
                // maps to FAIL.
                actionListener?.onActionResult(
                    tag,
                    if (result == PickerContract.Result.Cancelled) ActionResult.CANCEL else ActionResult.FAIL
                )
                FragmentUtils.removeSelf(this)
            }
        }

    override fun createPresenter(): RestoreActionPresenter {
        return requireContext().injectPresenter(RestoreActionPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors are shown as toasts through both displays. The composite is built on each
        // creation and dropped in onDestroy.
        errorView = CompositeErrorDisplayView(
            ToastApiErrorDisplayView(requireContext()),
            ToastErrorDisplayDelegate(requireContext()),
        )
        // The dialog is shown only on first creation, because after recreation the fragment
        // manager restores the dialog child itself, and showing it again would add a second one.
        if (savedInstanceState == null) showConfirmationDialog()
    }

    override fun onDestroy() {
        errorView = null
        progressView = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is written only after a folder has been picked.
        folderId?.let { outState.putLong(KEY_FOLDER_ID, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            folderId = savedInstanceState.getLong(KEY_FOLDER_ID)
        }
    }

    /**
     * One listener serves both dialogs, which are told apart by their tag. The tag parameter
     * shadows the fragment's own tag, hence this.tag below.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            TAG_CONFIRMATION_DIALOG -> when(which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The picker starts at folder id 0L, and its filter combines
                    // NoBackupDevicesRoot and NoBackupDevices.
                    folderPickerResultContract.launch(
                        PickerContract.Request.FolderPicker(
                            0L,
                            false,
                            filter = NoBackupDevicesRoot and NoBackupDevices
                        )
                    )
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
            // Only the negative button stops the work: the presenter's subscription is dropped
            // before CANCEL is reported.
            TAG_PROGRESS_DIALOG -> if(which == DialogInterface.BUTTON_NEGATIVE) {
                presenter.cancelRestore()
                actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                FragmentUtils.removeSelf(this)
            }
        }
    }

    /**
     * Dismissing either dialog with back or an outside touch ends the flow with CANCEL.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Any error ends the flow: progress is hidden, the error is shown if a display takes it, FAIL
     * is reported and the fragment is removed. The return value tells whether a display handled
     * the error.
     */
    override fun displayError(errorCode: Int, extras: Map<String, *>): Boolean {
        hideProgress()
        val handled = errorView?.displayError(errorCode, extras) ?: false
        actionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return handled
    }

    override fun displayProgress(progress: Int, maximumProgress: Int) {
        // The existing progress dialog is reused by tag, so repeated updates, or updates after
        // recreation, change one dialog instead of stacking new ones. showNow adds the dialog at
        // once, so the next call finds it.
        val fragment = (childFragmentManager.fragments.find {
            it.tag == TAG_PROGRESS_DIALOG
        } as DialogFragment? ?: SupportProgressDialogFragment.newInstance(
            SupportProgressDialogFragment.Options().apply {
                setCancelable(true)
                setIndeterminate(false)
                setMessageRes(R.string.title_restore_action)
            }
        ).also {
            it.showNow(childFragmentManager, TAG_PROGRESS_DIALOG)
        }) as SupportProgressDialogFragment
        fragment.setMaximumProgress(maximumProgress)
        fragment.setProgress(progress)
        progressView = fragment
    }

    override fun hideProgress() {
        // The dialog is looked up by tag rather than taken from the field, which is null after
        // recreation until displayProgress runs again.
        progressView = childFragmentManager
            .findFragmentByTag(TAG_PROGRESS_DIALOG) as SupportProgressDialogFragment?

        progressView?.let{
            it.dismiss()
            progressView = null
        }
    }

    private fun showConfirmationDialog(){
        // With zero targets the flow ends at once with NO_ENTRIES, and no dialog is shown.
        when (actionTargets.size) {
            0 -> {
                actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
                FragmentUtils.removeSelf(this)
                return
            }
            else -> {
                // A single folder id chooses a folder message, with {"d0"} giving
                // restore_all_trash; a single non-folder target gives restore_single_item; two or
                // more targets give restore_all_items.
                val restoreMessage = when(actionTargets.size) {
                    1 -> {
                        val target = actionTargets.first()
                        when {
                            CloudEntryUtils.isFolderId(target) -> {
                                if(target == "d0") {
                                    R.string.restore_all_trash
                                } else {
                                    R.string.restore_all_items
                                }
                            }
                            else -> R.string.restore_single_item
                        }

                    }
                    else -> R.string.restore_all_items
                }
                // The positive button carries the folder picker title, because accepting opens the
                // picker in onClick.
                MessageDialogFragment.Builder(context)
                    .setMessage(restoreMessage)
                    .setPositiveButtonText(R.string.folder_picker_title)
                    .setNegativeButtonText(R.string.cancel_label)
                    .setCancelable(true)
                    .show(childFragmentManager, TAG_CONFIRMATION_DIALOG)

            }
        }
    }

    /**
     * The presenter calls this only when no target failed.
     */
    override fun restoreCompleted() {
        Toast.makeText(requireContext(), R.string.restore_action_success,  Toast.LENGTH_SHORT).show()
        actionListener?.onActionResult(tag, ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun handleUserOverQuota() {
        // The over-quota fragment is added only once, so repeated over-quota errors do not stack
        // copies of it.
        if(childFragmentManager.findFragmentByTag(TAG_USER_OVERQUOTA_FRAGMENT) == null){
            childFragmentManager.beginTransaction()
                .add(OverQuotaFragment.newInstance(), TAG_USER_OVERQUOTA_FRAGMENT)
                .commit()
        }
    }

    companion object {
        private const val ARG_TARGET_ID = "RestoreActionFragment.ARG_TARGET_ID"
        private const val TAG_CONFIRMATION_DIALOG = "RestoreActionFragment.TAG_CONFIRMATION_DIALOG"
        private const val TAG_PROGRESS_DIALOG = "RestoreActionFragment.TAG_PROGRESS_DIALOG"
        private const val TAG_USER_OVERQUOTA_FRAGMENT = "RestoreActionFragment.TAG_BUY_PREMIUM_DIALOG"
        private const val KEY_FOLDER_ID = "RestoreActionFragment.KEY_FOLDER_ID"

        /**
         * A null targetId is stored as null, which makes actionTargets fall back to the parent's
         * ActionTargetHolder.
         */
        fun newInstance(targetId: String? = null): RestoreActionFragment {
            val fragment = RestoreActionFragment()
            FragmentUtils.ensureArguments(fragment).putString(ARG_TARGET_ID, targetId)
            return fragment
        }
    }
}
