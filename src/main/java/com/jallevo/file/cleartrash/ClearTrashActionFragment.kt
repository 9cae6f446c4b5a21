/*
 * A fragment with no screen of its own that confirms, runs and reports the clearing of trash
 * entries for a parent screen. On first creation it reads entry ids from a parent
 * ActionTargetProvider and shows a confirmation dialog. The positive button hands the ids to the
 * presenter, which calls back through displayProgress, clearCompleted and displayError. The
 * no-entries, success and cancel paths report to the parent FileActionListener under this
 * fragment's tag and then remove the fragment. Both dialogs are child fragments found by tag.
 * onAttach must run before showConfirmationDialog, because targetProvider is only set there.
 */
package com.jallevo.file.cleartrash

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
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
 * These tags name the child dialogs, and onClick uses them to tell which dialog a button press
 * came from.
 */
private const val TAG_CONFIRMATION_DIALOG = "ClearTrashActionFragment.TAG_CONFIRMATION_DIALOG"
private const val TAG_PROGRESS_DIALOG = "ClearTrashActionFragment.TAG_PROGRESS_DIALOG"

class ClearTrashActionFragment : ViewFragment<ClearTrashActionPresenter>(), ClearTrashActionView, OnDialogClickListener, OnDialogCancelListener, Injectable {

    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    private var targetProvider: ActionTargetProvider<String>? = null
    private var actionListener: FileActionListener? = null
    private var errorView: ErrorDisplayView? = null

    /**
     * Holds the progress dialog last shown or found, so that hideProgress can dismiss it.
     */
    private var progressDialog: SupportProgressDialogFragment? = null

    @Inject
    internal lateinit var provider: Provider<ClearTrashActionPresenter>

    /**
     * Each call gets a new presenter from the injected provider.
     */
    override fun createPresenter(): ClearTrashActionPresenter {
        return provider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.errorView = CompositeErrorDisplayView(ToastApiErrorDisplayView(requireContext()),
                ToastErrorDisplayDelegate(requireContext()))
        // Only on first creation; after recreation the child fragment manager already holds the
        // confirmation dialog, so showing it again would stack a second copy.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        val targets = targetProvider!!.actionTargets
        // With no targets the user is not asked at all: the result is NO_ENTRIES and the fragment
        // removes itself.
        if (targets.isEmpty()) {
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }
        // For example, a single "d0" gives clear_trash_message, a single other folder id or two or
        // more ids give clear_trash_all_items, and a single non-folder id gives
        // clear_trash_single.
        val messageId: Int
        val size = targets.size
        if (size == 1) {
            val target = targets.first()
            if (CloudEntryUtils.isFolderId(target)) {
                // "d0" is the root folder id
                if (target == "d0") {
                    messageId = R.string.clear_trash_message
                } else {
                    messageId = R.string.clear_trash_all_items
                }
            } else {
                messageId = R.string.clear_trash_single
            }
        } else {
            messageId = R.string.clear_trash_all_items
        }

        MessageDialogFragment.Builder(context)
                .setCustomTitleView(R.layout.dialog_warning_view)
                .setMessage(messageId)
                .setPositiveButtonText(R.string.label_delete)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .show(childFragmentManager, TAG_CONFIRMATION_DIALOG)
    }

    override fun clearCompleted() {
        Toast.makeText(requireContext(), R.string.action_clear_trash_success_message, Toast.LENGTH_SHORT).show()
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // The progress dialog is dismissed first so the toast error is not left behind an open
        // dialog.
        hideProgress()
        // Returns false once onDestroy has cleared errorView.
        return errorView?.displayError(errorCode, args) ?: false
    }

    override fun displayProgress(progress: Int, maximum: Int) {
        // A dialog already present under the tag is reused, for instance on later updates or after
        // recreation. showNow attaches a new dialog at once, so the next update's lookup finds it
        // instead of creating a second one.
        val fragment = childFragmentManager.fragments.firstOrNull { it.tag == TAG_PROGRESS_DIALOG } as DialogFragment?
                ?: ProgressDialogDataHolder()
                        .setCancelable(true)
                        .setIndeterminate(false)
                        .setMessage(getString(R.string.action_clear_trash_progress))
                        .let { SupportProgressDialogFragment.newInstance(it) }
                        .also { it.showNow(childFragmentManager, TAG_PROGRESS_DIALOG) }

        (fragment as SupportProgressDialogFragment).also {
            it.maximumProgress = maximum
            it.progress = progress
        }

        progressDialog = fragment
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent must supply string targets. The listener is looked up with tryAnyParentAs and
        // may be null, so every report uses a safe call.
        targetProvider = AttachHelper.anyParentAs(this, ActionTargetProvider::class.java) as ActionTargetProvider<String>
        actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }


    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            TAG_CONFIRMATION_DIALOG -> when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // With no targets left, the root folder id "d0" is sent in their place.
                    val targets = if (this.targetProvider!!.actionTargets.isEmpty()) listOf("d0") else this.targetProvider!!.actionTargets
                    presenter!!.clear(targets)
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    // Report under this fragment's tag, not the dialog tag parameter.
                    actionListener?.onActionResult(this.tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }

            TAG_PROGRESS_DIALOG -> when (which) {
                // The negative button on the progress dialog stops the running clear before CANCEL
                // is reported.
                DialogInterface.BUTTON_NEGATIVE -> {
                    presenter!!.cancelClear()
                    actionListener?.onActionResult(this.tag, FileActionListener.ActionResult.CANCEL)
                    FragmentUtils.removeSelf(this)
                }
            }
        }
    }

    /**
     * Both dialogs are cancelable, so back press or touch outside either one ends here, reporting
     * CANCEL and removing the fragment.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        actionListener?.onActionResult(this.tag, FileActionListener.ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    override fun onDetach() {
        // Parent references are dropped so a detached fragment keeps no host alive.
        targetProvider = null
        actionListener = null
        super.onDetach()
    }

    override fun onDestroy() {
        errorView = null
        // Only the reference is cleared; the dialog itself belongs to the child fragment manager.
        progressDialog = null
        super.onDestroy()
    }
}
