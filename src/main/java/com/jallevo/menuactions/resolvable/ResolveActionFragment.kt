/*
 * Base fragment for a file action that may hit conflicts: it reads its targets from an ancestor,
 * lets a subclass run the action, and turns presenter callbacks into progress, error and result
 * reports. Conflicts are queued in resolvables and resolved one at a time through child
 * ResolveActionDialogFragment dialogs, whose choices come back through onResolveStrategyChosen.
 * When the action finishes, fails or is cancelled, the outcome goes to an optional ancestor
 * FileActionListener and the fragment removes itself.
 */
package com.jallevo.menuactions.resolvable

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.file.CloudEntry
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.menuactions.FileActionResolveView
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.SupportProgressDialogFragment
import com.elsalix.mvp.support.ViewFragment

internal abstract class ResolveActionFragment<T, P : ResolveActionPresenter<T>> : ViewFragment<P>(), ResolveActionDialogListener, FileActionResolveView<T>, OnDialogCancelListener {

    companion object {
        private const val TAG_RESOLVE_ACTION_DIALOG = "ResolveActionDialogFragment.TAG"
        private const val TAG_ACTION_PROGRESS_DIALOG = "SupportProgressDialogFragment.TAG"
    }

    private var errorView: ErrorDisplayView? = null
    private var progressView: SupportProgressDialogFragment? = null
    /**
     * An insertion-ordered set, so first() is the oldest unresolved conflict and a conflict
     * reported twice is queued only once.
     */
    private val resolvables = mutableSetOf<T>()

    @Suppress("UNCHECKED_CAST")
    private val targetProvider: ActionTargetHolder<T> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.anyParentAs(this@ResolveActionFragment, ActionTargetHolder::class.java) as ActionTargetHolder<T>
    }
    /**
     * Nullable: when no ancestor listens, results are dropped but the fragment still removes
     * itself.
     */
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this@ResolveActionFragment, FileActionListener::class.java)
    }

    val targets: List<T>
        get() = targetProvider.actionTargets.toList()


    /**
     * Cancelling a child dialog that forwards here, such as the resolve dialog, ends the whole
     * action with CANCEL.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        cancelAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        errorView = CompositeErrorDisplayView(ToastApiErrorDisplayView(context),
                ToastErrorDisplayDelegate(context))
        // With no targets and no queued conflicts there is nothing to do, so NO_ENTRIES is
        // reported and the fragment leaves immediately.
        if (targetProvider.actionTargets.isEmpty() && resolvables.isEmpty()) {
            actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onDestroy() {
        errorView = null
        progressView = null
        super.onDestroy()
    }

    abstract override fun createPresenter(): P

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // errorView exists between onCreate and onDestroy; FAIL is reported whether or not the
        // error was shown, but the fragment stays.
        val handled = errorView!!.displayError(errorCode, args)
        actionListener?.onActionResult(tag, ActionResult.FAIL)
        return handled
    }

    override fun displayProgress(progress: Int, maximumProgress: Int) {
        // Progress is ignored while conflicts are pending, so no progress dialog covers the
        // resolve prompt.
        if (resolvables.isEmpty()) {
            // Looking the dialog up by tag lets repeated updates reuse one dialog instead of
            // stacking new ones.
            val f = childFragmentManager.fragments.firstOrNull {
                it.tag == TAG_ACTION_PROGRESS_DIALOG
            } as DialogFragment?
            // Reuse an already shown progress dialog, otherwise create and show a new one
            val progressDialog = (f ?: SupportProgressDialogFragment.newInstance(SupportProgressDialogFragment.Options().apply {
                isCancelable = true
                isIndeterminate = false
                message = provideProgressMessage()
            }).also {
                // showNow commits at once, so the next update finds this dialog by its tag.
                it.showNow(childFragmentManager, TAG_ACTION_PROGRESS_DIALOG)
            }) as SupportProgressDialogFragment

            progressDialog.setMaximumProgress(maximumProgress)
            progressDialog.setProgress(progress)
            progressView = progressDialog
        }
    }


    override fun hideProgress() {
        progressView?.apply {
            dismiss()
            progressView = null
        }
    }


    override fun onActionSuccess() {
        // Success is held back while conflicts remain; resolving them through performAction can
        // lead to a later success.
        if (resolvables.isEmpty()) {
            actionListener?.onActionResult(tag, ActionResult.SUCCESS)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onActionResolve(conflicts: List<T>) {
        // Checked before adding, so a dialog is only opened when the queue was empty; conflicts
        // that come in later wait behind the one being shown.
        val absent = resolvables.isEmpty()
        resolvables.addAll(conflicts)
        //We display the dialog for the first one in the list. We will get back to it later.
        if (absent) {
            showDialog()
        }
    }

    override fun onActionFailed(failed: List<T>) {
        actionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
    }

    override fun onResolveStrategyChosen(strategy: FileOperationErrorStrategy, applyToAll: Boolean) {
        // One strategy for all pending conflicts; with SKIP no action runs, so success is reported
        // here.
        if (applyToAll) {
            if (strategy != FileOperationErrorStrategy.SKIP) {
                performAction(resolvables.toList(), strategy)
            } else {
                actionListener?.onActionResult(tag, ActionResult.SUCCESS)
                FragmentUtils.removeSelf(this)
            }
            resolvables.clear()
        } else {
            // For queue [a, b] with RENAME and no checkbox: a is renamed, then a dialog for b
            // opens with count 1, so its checkbox stays hidden.
            val item = resolvables.first()
            resolvables.remove(item)

            val skipped = strategy == FileOperationErrorStrategy.SKIP
            if (!skipped) {
                performAction(listOf(item), strategy)
            }

            val hasAdditionalConflicts: Boolean = resolvables.isNotEmpty()
            if (hasAdditionalConflicts) {
                showDialog()
            } else if (skipped) {
                actionListener?.onActionResult(tag, ActionResult.SUCCESS)
                FragmentUtils.removeSelf(this)
            }
        }
    }


    fun cancelAction() {
        actionListener?.onActionResult(tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    private fun showDialog() {
        val resolvable = resolvables.first()
        // Only String or CloudEntry targets can name a dialog; any other T throws.
        val targetId: String = when (resolvable) {
            is String -> resolvable
            is CloudEntry -> resolvable.id
            else -> throw IllegalArgumentException("Invalid T for $this")
        }
        // One tag per target id, so a dialog already showing for that id, for example after
        // recreation, is not shown twice.
        val targetTag = "$TAG_RESOLVE_ACTION_DIALOG$targetId"
        val dialogFragment = childFragmentManager.findFragmentByTag(targetTag)
        if (dialogFragment == null) {
            // The size includes the conflict being shown, which the dialog subtracts for its
            // message.
            val fragment = ResolveActionDialogFragment.newInstance(targetId, resolvables.size)
            fragment.show(childFragmentManager, targetTag)
        }
    }

    abstract fun performAction(targets: List<T>, strategy: FileOperationErrorStrategy)
    /**
     * Read only when a new progress dialog is created.
     */
    abstract fun provideProgressMessage(): String
}
