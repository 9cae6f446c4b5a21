/*
 * Runs one offline-access change, adding or removing it, for a single entry, a file collection, or
 * the targets supplied by a parent ActionTargetProvider. On a fresh start, onCreate reads the
 * arguments written by newInstance and picks one of these paths. The presenter does the work and
 * calls back through displayProgress, hideProgress, displayCompleted and displayError. Completion,
 * failure, cancellation and an empty target set each report a result to an optional parent
 * FileActionListener, then remove this fragment. Progress and question dialogs are child fragments
 * found again by tag, so their clicks and cancels return through onClick and onCancel.
 */
package com.jallevo.file.favorite

import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.jallevo.R
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ProgressDialogDataHolder
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.SupportProgressDialogFragment

import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode.NONE

import com.elsalix.mvp.support.ViewFragment as MvpFragment

class OfflineAccessActionFragment : MvpFragment<FavoriteActionPresenter>(), FavoriteActionView,
    OnDialogClickListener,
    OnDialogCancelListener,
    Injectable {

    /**
     * Snackbar error display, built on first use from the host activity.
     */
    private val errorDisplayView: ErrorDisplayView by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        DeclarativeSnackbarErrorDisplayView.defaultView(requireActivity())
    }

    /**
     * Nearest parent implementing FileActionListener, or null; every report uses ?., so without
     * such a parent results are dropped silently.
     */
    private val actionListener by lifecycleBoundLazy<FileActionListener?>(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }

    /**
     * The cast is unchecked because generics are erased; targets are treated as entry id strings.
     * It is dereferenced with !! whenever no entry id argument exists, so that path needs such a
     * parent.
     */
    @Suppress("UNCHECKED_CAST")
    private val actionTargetProvider by lifecycleBoundLazy<ActionTargetProvider<String>?>(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, ActionTargetProvider::class.java) as ActionTargetProvider<String>?
    }

    private val recursive by lazy(NONE) {
        requireArguments().getBoolean(ARG_RECURSIVE)
    }

    /**
     * True adds offline access, false removes it.
     */
    private val addOrRemoveAccess by lazy(NONE) {
        requireArguments().getBoolean(ARG_ACTION)
    }

    /**
     * Null when newInstance got no entry id, in which case targets come from actionTargetProvider.
     */
    private val targetEntryId by lazy(NONE) {
        requireArguments().getString(ARG_ENTRY_ID)
    }

    @Inject
    internal lateinit var provider: Provider<FavoriteActionPresenter>


    /**
     * Relies on provider having been injected before the presenter is created.
     */
    override fun createPresenter(): FavoriteActionPresenter {
        return provider.get()
    }

    /**
     * Stops the presenter, reports CANCEL, then removes this fragment.
     */
    private fun cancelOperation() {
        presenter.cancelAction()
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Neutral cancels, negative keeps access on children, positive removes it too; the answer
     * arrives in onClick under REMOVE_CHILDREN_TAG.
     */
    private fun showRemoveChildrenDialog(@StringRes messageId: Int) {
        MessageDialogFragment.Builder(requireContext())
            .setMessage(messageId)
            .setNeutralButtonText(R.string.cancel_label)
            .setNegativeButtonText(R.string.action_keep)
            .setPositiveButtonText(R.string.action_remove)
            .show(childFragmentManager, REMOVE_CHILDREN_TAG)
    }

    /**
     * With entryId the targets are just that id, otherwise the provider's set; an empty set
     * reports NO_ENTRIES and ends without calling the presenter.
     */
    private fun startFileAction(entryId: String? = null) {
        val targets =
            entryId?.let { setOf(it) } ?: actionTargetProvider!!.actionTargets
        if (targets.isEmpty()) {
            actionListener?.onActionResult(tag, FileActionListener.ActionResult.NO_ENTRIES)
            FragmentUtils.removeSelf(this)
            return
        }

        // Only a non-null file id skips the question. For example, removal with recursive true and
        // entryId null, or a folder id, shows the dialog; a file id goes straight on.
        if (!addOrRemoveAccess && recursive && entryId?.let { CloudEntryUtils.isFileId(it) } != true) {
            showRemoveChildrenDialog(R.string.removing_offline_access_to_folder_info)
            return
        }

        // The third argument is true when adding or when recursive is set, e.g. removal with
        // recursive false passes false.
        presenter.executeFileOfflineAction(
            addOrRemoveAccess,
            targets,
            recursive || addOrRemoveAccess
        )
    }

    /**
     * Unlike files there is no file-id exemption, so recursive removal always asks first.
     */
    private fun startFileCollectionAction(collectionId: Long) {
        if (!addOrRemoveAccess && recursive) {
            showRemoveChildrenDialog(R.string.label_remove_offline_access_playlist_content)
            return
        }

        presenter.executeFileCollectionOfflineAction(
            addOrRemoveAccess,
            collectionId,
            recursive || addOrRemoveAccess
        )
    }

    override fun displayCompleted() {
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.SUCCESS)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Shows the error, reports FAIL, removes this fragment and always returns true.
     */
    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        errorDisplayView.displayError(errorCode, args)
        actionListener?.onActionResult(tag, FileActionListener.ActionResult.FAIL)
        FragmentUtils.removeSelf(this)
        return true
    }

    /**
     * Reuses the dialog found by tag; on the first call it is created and shown with showNow, so
     * it is attached synchronously and the next call finds it.
     */
    override fun displayProgress(progress: Int, maximum: Int) {
        var progressDisplay = childFragmentManager.fragments.find {
            it.tag == PROGRESS_DIALOG_TAG
        } as DialogFragment?

        if (null == progressDisplay) {
            val message = if (addOrRemoveAccess) {
                R.string.favoritingFiles
            } else {
                R.string.unfavoritingFiles
            }
            progressDisplay = SupportProgressDialogFragment.newInstance(
                ProgressDialogDataHolder()
                    .setCancelable(true)
                    .setIndeterminate(maximum < 0)
                    .setMessage(getString(message))
            )
            progressDisplay.showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
        }
        // Throws ClassCastException if a different DialogFragment holds this tag.
        progressDisplay as SupportProgressDialogFragment
        // Negative maximum means indeterminate; maximum 0 leaves the values untouched, while
        // progress 3 of maximum 10 sets both.
        progressDisplay.setIndeterminate(maximum < 0)
        if (maximum > 0) {
            progressDisplay.setMaximumProgress(maximum)
            progressDisplay.progress = progress
        }
    }

    /**
     * Does nothing when no dialog with this tag is attached.
     */
    override fun hideProgress() {
        val progressDisplay = childFragmentManager.findFragmentByTag(
            PROGRESS_DIALOG_TAG
        ) as DialogFragment?
        progressDisplay?.dismiss()
    }

    /**
     * Cancelling either dialog cancels the whole action; other tags are ignored.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (tag == PROGRESS_DIALOG_TAG || tag == REMOVE_CHILDREN_TAG) {
            cancelOperation()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        when (tag) {
            // Only the negative button of the progress dialog cancels; other buttons are ignored.
            PROGRESS_DIALOG_TAG -> when (which) {
                DialogInterface.BUTTON_NEGATIVE -> cancelOperation()
            }
            // Positive also removes offline access from the children, negative keeps it.
            REMOVE_CHILDREN_TAG -> when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // A collection id runs the collection action and the return skips the file
                    // path below; otherwise the single id, or the provider's targets when no id
                    // was given, are removed with children.
                    targetEntryId?.takeIf { CloudEntryUtils.isFileCollectionId(it) }?.let {
                        presenter.executeFileCollectionOfflineAction(
                            false,
                            CloudEntryUtils.getAsFileCollectionId(it),
                            true
                        )
                        return
                    }

                    presenter.executeFileOfflineAction(
                        false,
                        targetEntryId?.let { setOf(it) } ?: actionTargetProvider!!.actionTargets,
                        true
                    )
                }
                // Same routing as the positive button but with recursive false, so children keep
                // their offline access.
                DialogInterface.BUTTON_NEGATIVE -> {
                    targetEntryId?.takeIf { CloudEntryUtils.isFileCollectionId(it) }?.let {
                        presenter.executeFileCollectionOfflineAction(
                            false,
                            CloudEntryUtils.getAsFileCollectionId(it),
                            false
                        )
                        return
                    }

                    presenter.executeFileOfflineAction(
                        false,
                        targetEntryId?.let { setOf(it) } ?: actionTargetProvider!!.actionTargets,
                        false
                    )
                }

                DialogInterface.BUTTON_NEUTRAL -> cancelOperation()
            }
        }
    }

    /**
     * Starts only on first creation; after a restore from saved state nothing is launched again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == savedInstanceState) {
            val targetEntityId = targetEntryId
            if (null == targetEntityId) {
                startFileAction()
                return
            }
            when {
                // Collection ids are checked first, so an id matching both checks takes the
                // collection path; an id matching neither starts nothing.
                CloudEntryUtils.isFileCollectionId(targetEntityId) -> {
                    startFileCollectionAction(CloudEntryUtils.getAsFileCollectionId(targetEntityId))
                }
                CloudEntryUtils.isCloudEntryId(targetEntityId) -> {
                    startFileAction(targetEntityId)
                }
            }
        }
    }

    /**
     * The dialog tags must match the ones used when showing the dialogs, or onClick and onCancel
     * won't route them.
     */
    companion object {
        private const val ARG_ACTION = "FavoriteActionFragment.Action"
        private const val ARG_ENTRY_ID = "FavoriteActionFragment.EntryId"
        private const val ARG_RECURSIVE = "FavoriteActionFragment.Recursive"
        private const val PROGRESS_DIALOG_TAG = "FavoriteActionView.progressDialog"
        private const val REMOVE_CHILDREN_TAG = "FavoriteActionView.removeChildren"

        /**
         * A null entryId is allowed and means provider targets; a non-null id that is neither a
         * cloud entry id nor a collection id throws IllegalArgumentException before any argument
         * is stored.
         */
        @JvmStatic
        fun newInstance(
            entryId: String? = null,
            addOrRemoveAccess: Boolean,
            recursive: Boolean = false
        ): OfflineAccessActionFragment {
            return OfflineAccessActionFragment().also {
                val arguments = FragmentUtils.ensureArguments(it)
                if (null != entryId && !(CloudEntryUtils.isCloudEntryId(entryId) || CloudEntryUtils.isFileCollectionId(
                        entryId
                    ))
                ) {
                    throw IllegalArgumentException("The entry identifier must be a cloud entry id or a collection id the format `c[0-9]`")
                }
                arguments.putString(ARG_ENTRY_ID, entryId)
                arguments.putBoolean(ARG_ACTION, addOrRemoveAccess)
                arguments.putBoolean(ARG_RECURSIVE, recursive)
            }
        }
    }

}
