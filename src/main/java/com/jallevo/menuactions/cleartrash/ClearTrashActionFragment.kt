/*
 * Runs the clear-trash action as a fragment that drives a dialog flow and reports each outcome to
 * an optional FileActionListener. On first creation it shows a confirmation dialog. The positive
 * button passes the targets to the presenter's clear call. The presenter then calls back
 * displayProgress, clearCompleted or displayError, and a negative click on the progress dialog
 * cancels through cancelClear. Cancel, success and no-entries outcomes are reported under this
 * fragment's own tag, and the fragment then removes itself.
 */
package com.jallevo.menuactions.cleartrash

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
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

internal class ClearTrashActionFragment : ViewFragment<ClearTrashActionPresenter>(),
    ClearTrashActionView,
    OnDialogClickListener, OnDialogCancelListener {

    /**
     * The holder is looked up among the parent fragments or activity; the cast to String is
     * unchecked because the generic type is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<String> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.anyParentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<String>
    }
    /**
     * Optional: when no parent implements FileActionListener, outcomes go unreported, but the
     * fragment still removes itself.
     */
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    /**
     * A non-null ARG_TARGET_ID gives a one-element set; otherwise the holder's targets are used.
     * The value is computed once, so later changes in the holder are not seen.
     */
    private val actionTargets: Collection<String> by lazy {
        val targetId = requireArguments().getString(ARG_TARGET_ID)
        targetId?.let { setOf(it) } ?: targetProvider.actionTargets
    }

    /**
     * Built in onCreate and cleared in onDestroy; displayError returns false while it is null.
     */
    private var errorView: ErrorDisplayView? = null
    /**
     * Holds the dialog from the last displayProgress call so that hideProgress can dismiss it.
     */
    private var progressDialog: SupportProgressDialogFragment? = null

    override fun createPresenter(): ClearTrashActionPresenter {
        return injectPresenter(requireContext(), ClearTrashActionPresenter::class.java)
    }

    /**
     * Picks the message by target count and kind. For example, one file id gives
     * clear_trash_single, the folder id "d0" gives clear_trash_message, any other single folder id
     * gives clear_trash_all_items, and three ids give clear_trash_all_items.
     */
    private fun showConfirmationDialog() {
        val resourceId = when (actionTargets.size) {
            0 -> {
                // With no targets, NO_ENTRIES is reported and the early return skips the dialog
                // entirely.
                actionListener?.onActionResult(
                    tag,
                    ActionResult.NO_ENTRIES
                )
                FragmentUtils.removeSelf(this)
                return
            }

            1 -> {
                val targetId = actionTargets.first()
                if (CloudEntryUtils.isFolderId(targetId)) {
                    if (targetId == "d0") {
                        R.string.clear_trash_message
                    } else {
                        R.string.clear_trash_all_items
                    }
                } else {
                    R.string.clear_trash_single
                }
            }

            else -> R.string.clear_trash_all_items
        }

        // The dialog is added to the child fragment manager under TAG_CONFIRMATION_DIALOG, and
        // onClick compares against that tag to tell it apart from the progress dialog.
        MessageDialogFragment.Builder(context)
            .setCustomTitleView(R.layout.dialog_warning_view)
            .setMessage(resourceId)
            .setPositiveButtonText(R.string.label_delete)
            .setNegativeButtonText(R.string.cancel_label)
            .setCancelable(true)
            .show(childFragmentManager, TAG_CONFIRMATION_DIALOG)
    }

    override fun clearCompleted() {
        Toast.makeText(requireContext(), R.string.action_clear_trash_success_message, Toast.LENGTH_SHORT).show()
        actionListener?.onActionResult(tag, ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    /**
     * The progress dialog is dismissed before the error is shown.
     */
    override fun displayError(id: Int, args: Map<String, *>): Boolean {
        hideProgress()
        return errorView?.displayError(id, args) ?: false
    }

    override fun displayProgress(progress: Int, maximumProgress: Int) {
        // The existing dialog is looked up by tag first, so repeated progress updates, or a dialog
        // restored after recreation, reuse one dialog instead of stacking new ones.
        var dialog = childFragmentManager.fragments.find { it?.tag == TAG_PROGRESS_DIALOG } as DialogFragment?
        if (dialog == null) {
            val options = SupportProgressDialogFragment.Options().apply {
                setMessageRes(R.string.action_clear_trash_progress)
                setIndeterminate(false)
                setCancelable(true)
            }
            dialog = SupportProgressDialogFragment.newInstance(options)
            // showNow adds the dialog at once, so the next lookup by tag finds it even if another
            // update follows right away.
            dialog.showNow(childFragmentManager, TAG_PROGRESS_DIALOG)
        }
        (dialog as SupportProgressDialogFragment).apply {
            setMaximumProgress(maximumProgress)
            setProgress(progress)
        }
        // The reference is refreshed on every call, which also picks up a dialog that was restored
        // but not yet recorded.
        progressDialog = dialog
    }

    override fun hideProgress() {
        // Does nothing when no progress dialog has been recorded.
        progressDialog?.apply {
            dismiss()
            progressDialog = null
        }
    }

    /**
     * The tag parameter is the dialog's tag and shadows this fragment's tag, so the result is
     * reported under this.tag, like every other result.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Clicks are dispatched first on the dialog's tag and then on the button; any other tag or
     * button is ignored.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when {
            tag == TAG_CONFIRMATION_DIALOG -> {
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                        FragmentUtils.removeSelf(this)
                        return
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        if (actionTargets.isEmpty()) {
                            actionListener?.onActionResult(this.tag, ActionResult.NO_ENTRIES)
                            FragmentUtils.removeSelf(this)
                        }
                        presenter.clear(actionTargets)
                    }
                }
            }

            tag == TAG_PROGRESS_DIALOG -> {
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // The running clear is cancelled in the presenter before CANCEL is
                        // reported and the fragment is removed.
                        presenter.cancelClear()
                        actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
                        FragmentUtils.removeSelf(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors are routed to two toast-based displays through a composite view.
        errorView = CompositeErrorDisplayView(
            ToastApiErrorDisplayView(requireContext()),
            ToastErrorDisplayDelegate(requireContext())
        )

        // Runs only on first creation; after recreation the restored child dialog is still
        // present, so showing it again would duplicate it.
        savedInstanceState ?: showConfirmationDialog()
    }

    override fun onDestroy() {
        errorView = null
        // Dropping these references stops a later call from dismissing or reporting through a
        // destroyed dialog.
        progressDialog = null
        super.onDestroy()
    }

    companion object {

        private const val TAG_CONFIRMATION_DIALOG = "ClearTrashActionFragment.TAG_CONFIRMATION_DIALOG"

        private const val ARG_TARGET_ID = "RestoreActionFragment.ARG_TARGET_ID"

        private const val TAG_PROGRESS_DIALOG = "ClearTrashActionFragment.TAG_PROGRESS_DIALOG"

        /**
         * With a null folderId, the null stored under ARG_TARGET_ID makes actionTargets fall back
         * to the parent holder's targets; with a given id, only that id is cleared.
         */
        fun newInstance(
            folderId: String? = null,
        ): ClearTrashActionFragment {
            return ClearTrashActionFragment().apply {
                FragmentUtils.ensureArguments(this).apply {
                    putString(ARG_TARGET_ID, folderId)
                }
            }
        }
    }
}
