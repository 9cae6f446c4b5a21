/*
 * Runs one add-or-remove offline access operation as a fragment with no view of its own, then
 * reports the result to a parent FileActionListener and removes itself. onCreate picks the target
 * from the arguments. With no entry id it acts on the parent ActionTargetHolder's targets, a
 * collection id takes the collection path, and any other cloud entry id takes the file path. A
 * recursive removal of anything but a single plain file first shows a keep/remove dialog, whose
 * buttons return through onClick. The presenter then calls displayProgress, hideProgress,
 * displayCompleted or displayError, and each terminal path reports an ActionResult before removing
 * the fragment.
 */
package com.jallevo.ui.menuactions.offlineaccess

import android.content.DialogInterface
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.file.CloudEntryUtils
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.tasks.TaskMonitorContract
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment
import com.elsalix.mvp.support.ViewFragment

class OfflineAccessActionFragment : ViewFragment<OfflineAccessActionPresenter>(), OfflineAccessActionView,
    OnDialogClickListener, OnDialogCancelListener {

    /**
     * Snackbar-based error presenter built from the host activity; only displayError uses it.
     */
    private val errorDisplayView: ErrorDisplayView by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    /**
     * Looked up among this fragment's parents through AttachHelper and may be null, so every
     * result report uses a safe call.
     */
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    /**
     * The cast is unchecked because the generic type is erased. It is dereferenced with !!
     * whenever no entry id argument was given, so a parent holder must exist in that case.
     */
    @Suppress("UNCHECKED_CAST")
    private val actionTargetProvider: ActionTargetHolder<String>? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, ActionTargetHolder::class.java) as ActionTargetHolder<String>?
    }

    /**
     * Read from the arguments on first use; requireArguments throws if the fragment was created
     * without arguments instead of through newInstance.
     */
    private val recursive: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_RECURSIVE)
    }
    /**
     * True adds offline access and false removes it; newInstance stores this from addFavorite.
     */
    private val addOrRemoveAccess: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(
            ARG_ACTION
        )
    }
    /**
     * Null means the operation targets the parent holder's actionTargets instead of one entry.
     */
    private val targetEntryId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(
            ARG_ENTRY_ID
        )
    }

    override fun createPresenter(): OfflineAccessActionPresenter {
        return requireContext().injectPresenter(OfflineAccessActionPresenter::class.java)
    }

    /**
     * Called only from the remove-children dialog, which either path can show, so the target is
     * resolved again here. A collection id goes to the collection removal, and anything else goes
     * to the file removal with the single id or the parent's targets.
     */
    private fun finishRemoveOfflineAccessOperation(includeChildren: Boolean) {
        val entryId: String? = targetEntryId
        if (entryId != null && CloudEntryUtils.isFileCollectionId(entryId)) {
            presenter.executeFileCollectionOfflineAction(
                false,
                CloudEntryUtils.getAsFileCollectionId(entryId),
                includeChildren
            )
            return
        }

        val targetEntryIds: Collection<String> = entryId?.let {
            setOf(entryId)
        } ?: actionTargetProvider!!.actionTargets
        // An empty selection reports NO_ENTRIES and ends the fragment without calling the
        // presenter.
        if (targetEntryIds.isEmpty()) {
            actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this@OfflineAccessActionFragment)
            return
        }

        presenter.executeFileOfflineAction(false, targetEntryIds, includeChildren)
    }

    /**
     * The result arrives in onClick or onCancel under REMOVE_CHILDREN_TAG. Neutral cancels,
     * negative keeps the children (includeChildren false) and positive removes them too.
     */
    private fun showRemoveChildrenDialog(@StringRes messageRes: Int) {
        MessageDialogFragment.Builder(requireContext())
            .setMessage(messageRes)
            .setNeutralButtonText(R.string.cancel_label)
            .setNegativeButtonText(R.string.action_keep)
            .setPositiveButtonText(R.string.action_remove)
            .show(childFragmentManager, REMOVE_CHILDREN_TAG)
    }

    /**
     * The default null makes the target the parent holder's current selection.
     */
    private fun startFileAction(entryId: String? = null) {
        val targetEntryIds: Collection<String> = entryId?.let {
            setOf(entryId)
        } ?: actionTargetProvider!!.actionTargets

        if (targetEntryIds.isEmpty()) {
            actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this@OfflineAccessActionFragment)
            return
        }

        // Only a recursive removal asks first. Otherwise the third argument is recursive ||
        // addOrRemoveAccess: adding with recursive false still passes true, and removing with
        // recursive false passes false.
        if (!addOrRemoveAccess && recursive) {
            // Entry can potentially contain other files.
            if (entryId != null && CloudEntryUtils.isFileId(entryId)) {
                // In this branch the flags are remove and recursive, so includeChildren is true.
                presenter.executeFileOfflineAction(
                    addOrRemoveAccess,
                    targetEntryIds,
                    recursive || addOrRemoveAccess
                )
            } else {
                showRemoveChildrenDialog(R.string.removing_offline_access_to_folder_info)
            }
        } else {

            presenter.executeFileOfflineAction(
                addOrRemoveAccess,
                targetEntryIds,
                recursive || addOrRemoveAccess
            )
        }
    }

    /**
     * Same rule as startFileAction: a recursive removal always asks about the collection's content
     * first.
     */
    private fun startFileCollectionAction(collectionId: Long) {
        if (!addOrRemoveAccess && recursive) {
            showRemoveChildrenDialog(R.string.label_remove_offline_access_playlist_content)
        } else {
            presenter.executeFileCollectionOfflineAction(
                addOrRemoveAccess,
                collectionId,
                addOrRemoveAccess || recursive
            )
        }
    }

    /**
     * Stops the presenter's work before reporting CANCEL and removing the fragment, so no later
     * callback acts on a removed view.
     */
    private fun cancelOperation() {
        presenter.cancelAction()
        actionListener?.onActionResult(tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this@OfflineAccessActionFragment)
    }

    /**
     * The text depends on the direction. Only an add gets a View action, which opens the task
     * monitor for the download action with CLEAR_TOP|SINGLE_TOP. Without a SnackbarHost parent, a
     * Toast shows the same text.
     */
    private fun displayActionCompleteMessage() {
        val message = if (addOrRemoveAccess) R.string.favoritingFiles else R.string.unfavoritingFiles

        val snackbarHost = AttachHelper.tryAnyParentAs(this, SnackbarHost::class.java)
        if (snackbarHost != null) {
            val spec = if (addOrRemoveAccess) {
                SnackbarSpec(
                    message = getString(message),
                    actionLabel = getString(R.string.label_view),
                    action = {
                        val intent = TaskMonitorContract.createIntent(
                            it, TaskMonitorContract.Request(
                                "com.jallevo.task.ACTION_DOWNLOAD",
                                (FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
                            )
                        )
                        it.startActivity(intent)
                    })

            } else {
                SnackbarSpec(getString(message))
            }
            snackbarHost.displaySnackbar(spec)
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Reports success after the message is queued, then removes the fragment.
     */
    override fun displayCompleted() {
        displayActionCompleteMessage()
        actionListener?.onActionResult(tag, ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this@OfflineAccessActionFragment)
    }

    /**
     * Shows the error, reports FAIL, removes the fragment and always returns true.
     */
    override fun displayError(errorCode: Int, parameters: Map<String, *>): Boolean {
        errorDisplayView.displayError(errorCode, parameters)
        actionListener?.onActionResult(tag, ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return true
    }

    /**
     * Reuses the dialog found by tag, so repeated calls update one dialog instead of stacking new
     * ones. For example, (3, 10) shows 3 of 10 and (0, -1) shows an indeterminate bar. With
     * maxProgress 0 the bar becomes determinate but no value is set.
     */
    override fun displayProgress(progress: Int, maxProgress: Int) {

        val progressDialog: SupportProgressDialogFragment? =
            childFragmentManager.fragments.firstOrNull {
                it.tag == PROGRESS_DIALOG_TAG
            } as SupportProgressDialogFragment?

        @StringRes val message =
            if (addOrRemoveAccess) R.string.favoritingFiles else R.string.unfavoritingFiles

        (progressDialog ?: SupportProgressDialogFragment.newInstance(
            SupportProgressDialogFragment.Options().apply {
                isCancelable = true
                isIndeterminate = maxProgress < 0
                messageRes = message
            })
            .also {
                // showNow commits at once, so the next displayProgress finds this dialog by its
                // tag.
                it.showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
            }).also {
            it.setIndeterminate(maxProgress < 0)
            if (maxProgress > 0) {
                it.setMaximumProgress(maxProgress)
                it.setProgress(progress)
            }
        }
    }

    /**
     * Does nothing when no progress dialog is showing.
     */
    override fun hideProgress() {
        val progressDialog: DialogFragment? =
            childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as DialogFragment?
        progressDialog?.dismiss()
    }

    /**
     * Back or outside-touch cancellation of either dialog cancels the whole operation.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (tag == PROGRESS_DIALOG_TAG || tag == REMOVE_CHILDREN_TAG) {
            cancelOperation()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            // On the progress dialog only the negative button acts; other buttons are ignored.
            PROGRESS_DIALOG_TAG -> {
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        cancelOperation()
                    }
                }
            }
            REMOVE_CHILDREN_TAG -> {
                when (which) {
                    DialogInterface.BUTTON_NEUTRAL -> {
                        cancelOperation()
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Remove offline access only from the selected folder.
                        finishRemoveOfflineAccessOperation(
                            includeChildren = false
                        )
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        // Remove offline access from the selected folder and all its contents.
                        finishRemoveOfflineAccessOperation(
                            includeChildren = true
                        )
                    }
                }
            }
        }
    }

    /**
     * The operation starts only on first creation, so recreation from saved state does not start
     * it a second time. An id that is neither a collection nor a cloud entry id starts nothing,
     * which newInstance's require rules out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val entryId: String? = targetEntryId
            if (entryId == null) {
                startFileAction()
            } else {
                if (CloudEntryUtils.isFileCollectionId(entryId)) {
                    startFileCollectionAction(CloudEntryUtils.getAsFileCollectionId(entryId))
                } else if (CloudEntryUtils.isCloudEntryId(entryId)) {
                    startFileAction(entryId)
                }
            }
        }
    }

    companion object {

        /**
         * These tags tell onClick and onCancel which dialog a callback came from.
         */
        private const val PROGRESS_DIALOG_TAG = "FavoriteActionView.progressDialog"
        private const val REMOVE_CHILDREN_TAG = "FavoriteActionView.removeChildren"

        /**
         * Argument keys read by the lazy properties above.
         */
        private const val ARG_ENTRY_ID = "FavoriteActionFragment.EntryId"
        private const val ARG_ACTION = "FavoriteActionFragment.Action"
        private const val ARG_RECURSIVE = "FavoriteActionFragment.Recursive"

        /**
         * Checks the entry id format before storing it and throws IllegalArgumentException for
         * anything else; recursive defaults to false.
         */
        @JvmStatic
        fun newInstance(
            entryId: String? = null,
            addFavorite: Boolean,
            recursive: Boolean = false,
        ): OfflineAccessActionFragment {
            return OfflineAccessActionFragment().apply {
                val args = FragmentUtils.ensureArguments(this)
                require(entryId == null || CloudEntryUtils.isCloudEntryId(entryId) || CloudEntryUtils.isFileCollectionId(entryId)) {
                    "The entry identifier must be a cloud entry id or a collection id the format `c[0-9]`"
                }
                args.putString(ARG_ENTRY_ID, entryId)
                args.putBoolean(ARG_ACTION, addFavorite)
                args.putBoolean(ARG_RECURSIVE, recursive)
            }
        }
    }
}
