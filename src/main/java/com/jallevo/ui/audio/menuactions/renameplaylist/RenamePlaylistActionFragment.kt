/*
 * Runs the rename-playlist flow as a UI-less fragment: it shows a text-input dialog, then hands a
 * confirmed name to a child FileCollectionActionsFragment that performs the Rename operation.
 * Dialog button and cancel events arrive through onClick and onCancel, and the child's outcome
 * comes back through onActionResult or onActionError. Every result and error is forwarded to the
 * nearest parent that implements the matching listener. The fragment removes itself on cancel, on
 * success and on most errors. On error code 2073 it stays alive and shows the dialog again with an
 * error message.
 */
package com.jallevo.ui.audio.menuactions.renameplaylist

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.menuactions.collections.FileCollectionActionsFragment
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.networking.api.ApiException
import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment

class RenamePlaylistActionFragment : Fragment(), OnDialogClickListener, OnDialogCancelListener,
    FileActionListener, ActionErrorListener {

    /**
     * Holds the last non-blank name the user confirmed. The dialog builder prefills it in place of
     * the original name, so a dialog shown again after a failure keeps what the user typed.
     */
    private var newPlaylistName: String? = null

    private val collectionId: Long by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getLong(ARG_PLAYLIST_ID)
    }

    /**
     * The `!!` throws if the argument is missing; newInstance always puts it.
     */
    private val playlistName: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_PLAYLIST_NAME)!!
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_RENAME_DIALOG == tag) {
            cancelAction()
        }
    }

    /**
     * Reports CANCEL under this fragment's own tag, not the dialog's tag, and then detaches, so
     * the caller sees one result for the whole flow.
     */
    private fun cancelAction() {
        val actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        actionListener?.onActionResult(this.tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Shared by the first dialog and by both error re-shows, so all of them use the same title,
     * buttons and prefill rules.
     */
    private fun renamePlaylistDialogBuilder(): TextInputDialogFragment.Builder {
        return TextInputDialogFragment.Builder()
            .setTitle(R.string.rename_label)
            .setPositiveButtonText(R.string.ok_label)
            .setNegativeButtonText(R.string.cancel_label)
            .setInputPrefill(newPlaylistName ?: playlistName)
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_RENAME_DIALOG == tag) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    val fragment =
                        childFragmentManager.findFragmentByTag(TAG_RENAME_DIALOG) as TextInputDialogFragment
                    val playlistName = fragment.text.toString()
                    // isBlank also rejects whitespace-only input such as "  ". The dialog is shown
                    // again under the same tag with an error, and no rename starts.
                    if (playlistName.isBlank()) {
                        renamePlaylistDialogBuilder().setError(R.string.label_cannot_be_empty_generic)
                            .create().show(childFragmentManager, TAG_RENAME_DIALOG)
                    } else {
                        val transaction = childFragmentManager
                        // If a rename child already exists, a repeated confirm is ignored, so at
                        // most one Rename operation runs at a time.
                        if (transaction.findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT) == null) {
                            // Set before the transaction so that a later 2073 error re-shows the
                            // dialog prefilled with this attempt.
                            newPlaylistName = playlistName
                            transaction
                                .beginTransaction()
                                .add(
                                    FileCollectionActionsFragment.newInstance(
                                        FileCollectionOperation.Rename(
                                            collectionId,
                                            playlistName
                                        )
                                    ), TAG_FILE_COLLECTION_ACTIONS_FRAGMENT
                                )
                                .commit()
                        }
                    }
                }

                else -> {
                    // The negative button and any other button end the flow the same way as
                    // cancelling the dialog.
                    cancelAction()
                }
            }
        }
    }

    override fun onActionError(tag: String?, throwable: Throwable) {
        val errorListener = AttachHelper.tryAnyParentAs(this, ActionErrorListener::class.java)
        // The parent is told of every error first, including the 2073 case that is retried below.
        errorListener?.onActionError(tag, throwable)
        // For error 2073 the rename dialog is shown again with the error instead of giving up
        if (throwable is ApiException && throwable.errorCode == 2073) {
            // The dialog is shown only if none is already attached under the dialog tag, so
            // repeated errors don't stack dialogs.
            if (childFragmentManager.fragments
                    .firstOrNull { it.tag == TAG_RENAME_DIALOG } as DialogFragment? == null
            ) {
                renamePlaylistDialogBuilder()
                    .setError(R.string.error_2073)
                    .create()
                    .show(childFragmentManager, TAG_RENAME_DIALOG)
            }
            // Returns without removing itself, so the dialog can feed a new rename attempt through
            // onClick.
            return
        }
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            R.string.failedToRenamePlaylist,
            Snackbar.LENGTH_SHORT
        ).show()
        // Any other error ends the flow after a short failure snackbar.
        FragmentUtils.removeSelf(this)
    }

    override fun onActionResult(tag: String?, result: ActionResult) {
        if (result == ActionResult.SUCCESS) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                R.string.renamedPlaylist,
                Snackbar.LENGTH_SHORT
            ).show()
            // Only success detaches here. Other results are still forwarded below but leave this
            // fragment in place.
            FragmentUtils.removeSelf(this@RenamePlaylistActionFragment)
        }
        val actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        // The result is re-tagged with this fragment's tag, so the parent sees it as coming from
        // this flow.
        actionListener?.onActionResult(this.tag, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = childFragmentManager
        // After recreation the child fragment manager restores the dialog, or the rename that was
        // confirmed, so a new dialog is shown only when neither exists.
        if (fragmentManager.fragments.firstOrNull { it.tag == TAG_RENAME_DIALOG } as DialogFragment? == null
            && fragmentManager.findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT) == null) {
            renamePlaylistDialogBuilder()
                .create().show(fragmentManager, TAG_RENAME_DIALOG)
        }
        // Read after the dialog check above, so a dialog created in this call uses the prefill
        // value held before this line runs.
        newPlaylistName = savedInstanceState?.getString(KEY_NEW_PLAYLIST_NAME)
    }

    companion object {
        private const val TAG_RENAME_DIALOG =
            "RenamePlaylistActionFragment.TAG_RENAME_DIALOG"
        private const val ARG_PLAYLIST_ID =
            "RenamePlaylistActionFragment.ARG_PLAYLIST_ID"
        private const val ARG_PLAYLIST_NAME =
            "RenamePlaylistActionFragment.ARG_PLAYLIST_NAME"
        private const val KEY_NEW_PLAYLIST_NAME =
            "RenamePlaylistActionFragment.KEY_NEW_PLAYLIST_NAME"

        private const val TAG_FILE_COLLECTION_ACTIONS_FRAGMENT =
            "RenamePlaylistActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT"

        @JvmStatic
        fun newInstance(
            collectionId: Long,
            playlistName: String
        ): RenamePlaylistActionFragment {
            // ensureArguments supplies the bundle that the lazy properties later read through
            // requireArguments.
            return RenamePlaylistActionFragment().apply {
                val args = FragmentUtils.ensureArguments(this)
                args.putLong(ARG_PLAYLIST_ID, collectionId)
                args.putString(ARG_PLAYLIST_NAME, playlistName)
            }
        }
    }
}
