/*
 * Asks the user to confirm removing the files described by a data set rule from a playlist, then
 * hands the removal to a child FileCollectionActionsFragment. On first creation onCreate shows a
 * confirmation dialog, and the dialog callbacks either cancel or add the child fragment. Outcomes
 * arrive through onActionResult and onActionError. Each outcome is forwarded to the parent's
 * listener, and a result or a cancel also removes this fragment.
 */
package com.jallevo.ui.audio.menuactions.removefromplaylist

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.menuactions.collections.FileCollectionActionsFragment
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener

/**
 * The menu action Fragment which enables a file
 * or many files selection to be removed from a playlist.
 *
 * @property targetsRule The file data set rule describing the files to be removed.
 * The rule should have [InFileCollection] filter.
 *
 */
internal class RemoveFromPlaylistActionFragment : Fragment(), OnDialogClickListener,
    OnDialogCancelListener,
    ActionErrorListener, FileActionListener {

    companion object {
        // Args
        private const val ARG_RULE = "RemovePlaylistEntryActionFragment.ARG_RULE"

        // Tags
        private const val CONFIRMATION_DIALOG_TAG =
            "RemovePlaylistEntryActionFragment.CONFIRMATION_DIALOG_TAG"
        /**
         * Lets onClick find a running child removal, so a repeated positive click does not start a
         * second one.
         */
        private const val TAG_FILE_COLLECTION_ACTIONS_FRAGMENT =
            "RemovePlaylistEntryActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT"

        @JvmStatic
        fun newInstance(targetsRule: FileDataSetRule): RemoveFromPlaylistActionFragment {
            // The rule is stored in the arguments, so it is read back the same way after the
            // fragment is recreated.
            val fragment = RemoveFromPlaylistActionFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            arguments.putSerializable(ARG_RULE, targetsRule)
            return fragment
        }
    }

    private var toastErrorDisplayDelegate: ErrorDisplayView? = null
    /**
     * API 33 and later use the typed getSerializable, while older versions cast the result. A
     * missing rule throws at first access.
     */
    private val targetsRule: FileDataSetRule by lazy(LazyThreadSafetyMode.NONE) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requireArguments().getSerializable(
                ARG_RULE,
                FileDataSetRule::class.java
            )
            else -> requireArguments().getSerializable(ARG_RULE) as FileDataSetRule?
        }!!
    }

    private val playlistId by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        // Throws IllegalArgumentException when the rule has no InFileCollection filter. Otherwise
        // the collectionId of the first such filter is the playlist being edited.
        require(targetsRule.filters.firstOrNull { it is InFileCollection } as InFileCollection? != null)
        (targetsRule.filters.first { it is InFileCollection } as InFileCollection).collectionId
    }


    private fun cancelAction() {
        // Reports CANCEL under this fragment's own tag, so the parent can match it to the action
        // it started.
        AttachHelper.tryParentAs(this, FileActionListener::class.java)
            ?.onActionResult(tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    private fun showConfirmationDialog() {
        val fragmentManager = childFragmentManager
        // Reuses a dialog already in the child manager, for example one restored after recreation,
        // instead of stacking a second one.
        var confirmationDialog = fragmentManager.fragments
            .firstOrNull { it.tag == CONFIRMATION_DIALOG_TAG } as DialogFragment?
        if (confirmationDialog == null) {
            confirmationDialog = MessageDialogFragment.Builder(context)
                .setTitle(R.string.title_delete_from_playlist)
                .setMessage(getString(R.string.subtitle_delete_from_playlist))
                .setPositiveButtonText(R.string.action_remove)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()
            confirmationDialog.show(fragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    /**
     * Only forwards the error. This fragment stays attached and waits for a result.
     */
    override fun onActionError(id: String?, error: Throwable) {
        AttachHelper.tryParentAs(this, ActionErrorListener::class.java)?.onActionError(id, error)
    }

    override fun onActionResult(id: String?, result: ActionResult) {
        // Any result other than SUCCESS, including CANCEL, shows the failure message.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            if (result == ActionResult.SUCCESS) R.string.action_delete_from_playlist_success_message else R.string.action_delete_from_playlist_failed_message,
            Snackbar.LENGTH_SHORT
        ).show()
        // Forwards under this fragment's tag, not the child's id, and then removes itself.
        AttachHelper.tryParentAs(this, FileActionListener::class.java)?.onActionResult(this.tag, result)
        FragmentUtils.removeSelf(this)
    }

    override fun onCancel(dialog: DialogInterface, id: String?) {
        // Dismissals of other dialogs are ignored.
        when (id) {
            CONFIRMATION_DIALOG_TAG -> cancelAction()
        }
    }

    override fun onClick(dialog: DialogInterface, id: String?, which: Int) {
        when (id) {
            // The positive button starts the removal, and any other button cancels the whole
            // action.
            CONFIRMATION_DIALOG_TAG -> when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    val fragmentManager = childFragmentManager

                    val removeFromPlaylistFragment = fragmentManager.findFragmentByTag(
                        TAG_FILE_COLLECTION_ACTIONS_FRAGMENT
                    )
                    // When a removal child already exists, the click does nothing.
                    if (removeFromPlaylistFragment == null)
                        fragmentManager.beginTransaction()
                            .add(
                                FileCollectionActionsFragment.newInstance(
                                    FileCollectionOperation.RemoveFromCollection(
                                        playlistId,
                                        targetsRule
                                    )
                                ),
                                TAG_FILE_COLLECTION_ACTIONS_FRAGMENT
                            ).commit()
                }
                else -> {
                    cancelAction()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        toastErrorDisplayDelegate = ToastErrorDisplayDelegate(context)
        // After a restore, the dialog or running child is brought back by the child fragment
        // manager, so it is not shown again.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        toastErrorDisplayDelegate = null
    }

}
