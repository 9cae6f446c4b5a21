/*
 * Confirms and then deletes a playlist by using child fragments. On first creation it shows a
 * confirmation dialog in its child fragment manager. A positive click adds a
 * FileCollectionActionsFragment carrying a Delete operation for the playlist id. The
 * onActionResult and onActionError listener methods show or relay the outcome to the nearest
 * parent implementing the same interface. Each child is looked up by tag before it is created, so
 * a recreated fragment reuses an existing dialog or operation instead of starting a second one.
 */
package com.jallevo.ui.audio.menuactions.deleteplaylist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.menuactions.collections.FileCollectionActionsFragment
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener

class DeletePlaylistActionFragment : Fragment(), OnDialogClickListener, OnDialogCancelListener,
    FileActionListener, ActionErrorListener {

    /**
     * Read lazily from the arguments: requireArguments throws when there are none, and getLong
     * yields 0 when the key is missing.
     */
    private val collectionId: Long by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getLong(ARG_PLAYLIST_ID)
    }

    /**
     * Null when newInstance got no name; it is then formatted into the confirmation message as it
     * stands.
     */
    private val playlistName: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_PLAYLIST_NAME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // trigger so that exception is thrown right away.
        collectionId
        // The dialog is shown only on a fresh create; after recreation the child fragment manager
        // restores it, so showing it again would duplicate it.
        if (savedInstanceState == null) {
            showConfirmationDialog()
        }
    }

    /**
     * Reports CANCEL to the nearest ancestor listener if one exists, then removes this fragment
     * whether or not a listener was found.
     */
    private fun cancelAction() {
        val actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        actionListener?.onActionResult(tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    private fun showConfirmationDialog() {
        val fragmentManager = childFragmentManager
        // Reuses a dialog already registered under the tag, so repeated calls never stack dialogs.
        var dialog = fragmentManager.fragments.find { it.tag == CONFIRMATION_DIALOG_TAG } as DialogFragment?
        if(dialog == null){
            dialog = MessageDialogFragment.Builder(context)
                .setTitle(R.string.title_delete_playlist)
                .setMessage(getString(R.string.doYouWantToDeletePlaylist, playlistName))
                .setPositiveButtonText(R.string.qa_delete)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()
            dialog.show(fragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    /**
     * Only relays the error upward; unlike onActionResult, this fragment stays attached.
     */
    override fun onActionError(tag: String?, error: Throwable) {
        val actionListener = AttachHelper.tryAnyParentAs(this, ActionErrorListener::class.java)
        actionListener?.onActionError(tag, error)
    }

    /**
     * SUCCESS and FAIL each show a short Snackbar on the activity's content view; any other
     * result, such as CANCEL, shows none but is still forwarded; requireActivity throws if the
     * fragment is detached.
     */
    override fun onActionResult(tag: String?, result: ActionResult) {
        if(result == ActionResult.SUCCESS){
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content),
                R.string.action_delete_playlist_success_message,
                Snackbar.LENGTH_SHORT
            ).show()
        }else if(result == ActionResult.FAIL){
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content),
                R.string.action_delete_playlist_failed_message,
                Snackbar.LENGTH_SHORT
            ).show()
        }

        val actionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        // Forwards this fragment's own tag rather than the child's, so the parent can tell which
        // action finished.
        actionListener?.onActionResult(getTag(), result)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Dismissing the cancelable dialog ends the action the same way as the negative button.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            cancelAction()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, button: Int) {
        if (CONFIRMATION_DIALOG_TAG == tag) {
            if(button == DialogInterface.BUTTON_POSITIVE){
                val fragmentManager = childFragmentManager
                // The tag lookup keeps a repeated positive click, or one after recreation, from
                // starting a second delete.
                var actionFragment = fragmentManager
                    .findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT)
                if (actionFragment == null) {
                    actionFragment = FileCollectionActionsFragment.newInstance(
                        FileCollectionOperation.Delete(collectionId)
                    )
                    fragmentManager.beginTransaction()
                        .add(actionFragment, TAG_FILE_COLLECTION_ACTIONS_FRAGMENT)
                        .commit()
                }
            } else {
                // Any button other than positive, negative or neutral alike, cancels.
                cancelAction()
            }
        }
    }

    companion object {
        private const val ARG_PLAYLIST_ID = "DeleteFileCollectionActionFragment.ARG_PLAYLIST_ID"
        private const val ARG_PLAYLIST_NAME = "DeleteFileCollectionActionFragment.ARG_PLAYLIST_NAME"
        private const val TAG_FILE_COLLECTION_ACTIONS_FRAGMENT = "DeleteFileCollectionActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT"
        private const val CONFIRMATION_DIALOG_TAG = "DeleteFileCollectionActionFragment.CONFIRMATION_DIALOG_TAG"

        /**
         * Kotlin callers write DeletePlaylistActionFragment(id, name), and Java callers see a
         * static newInstance.
         */
        @JvmStatic
        @JvmName("newInstance")
        operator fun invoke(
            playlistId: Long,
            playlistName: String? = null
        ): DeletePlaylistActionFragment {
            return DeletePlaylistActionFragment().apply {
                // These are the keys the lazy properties above read back.
                FragmentUtils.ensureArguments(this).apply {
                    putLong(ARG_PLAYLIST_ID, playlistId)
                    putString(ARG_PLAYLIST_NAME, playlistName)
                }
            }
        }
    }
}
