/*
 * Runs the create-playlist flow as a fragment with no view of its own. It shows a text input
 * dialog as a child, checks the entered name, and then adds a child FileCollectionActionsFragment
 * that runs a Create operation for a playlist. The child reports back through onActionResult or
 * onActionError. A success or failure shows a snackbar naming the playlist, then the result is
 * passed to the first parent that implements FileActionListener, and the fragment removes itself.
 * Cancelling the dialog takes the same report-and-remove path with a CANCEL result. The entered
 * name is saved in the instance state so the snackbar can still name it after the fragment is
 * recreated.
 */
package com.jallevo.ui.audio.menuactions.createplaylist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jallevo.file.FileCollection
import com.jallevo.menuactions.collections.FileCollectionActionsFragment
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ActionErrorListener
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputDialogFragment

class CreatePlaylistActionFragment : Fragment(), ActionErrorListener,
        FileActionListener, OnDialogClickListener, OnDialogCancelListener {

    private var playlistName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = childFragmentManager
        // Reuse the dialog if it was restored with the fragment state
        val savedDialog = fragmentManager.fragments.firstOrNull {
            TAG_CREATE_DIALOG == it.tag
        } as DialogFragment?
        if (savedDialog == null) {
            val dialog = createPlaylistDialogBuilder().create()
            dialog.show(fragmentManager, TAG_CREATE_DIALOG)
        }
        // The name is restored here because onActionResult may arrive after recreation and needs
        // it for the snackbar.
        playlistName = savedInstanceState?.getString(KEY_PLAYLIST_NAME)
    }

    private fun createPlaylistDialogBuilder(): TextInputDialogFragment.Builder {
        return TextInputDialogFragment.Builder()
                .setTitle(R.string.enterPlaylistName)
                .setPositiveButtonText(R.string.ok_label)
                .setNegativeButtonText(R.string.cancel_label)
                .setInputPrefill(R.string.new_playlist)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PLAYLIST_NAME, playlistName)
    }

    /**
     * Dismissing the dialog without pressing a button ends the flow the same way as the negative
     * button.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_CREATE_DIALOG == tag) {
            cancelAction()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_CREATE_DIALOG == tag) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    val input = (childFragmentManager.findFragmentByTag(TAG_CREATE_DIALOG)
                            as TextInputDialogFragment)
                            .text
                    val name = input.toString()
                    // A blank entry, such as "   ", shows the dialog again under the same tag with
                    // an error message and does not start the operation.
                    if (name.isBlank()) {
                        createPlaylistDialogBuilder()
                                .setError(R.string.label_cannot_be_empty_generic)
                                .create()
                                .show(childFragmentManager, TAG_CREATE_DIALOG)
                    } else if (childFragmentManager.findFragmentByTag(TAG_FILE_COLLECTION_ACTIONS_FRAGMENT) == null) {
                        // The name is stored before the operation starts so that the result
                        // snackbar can show it.
                        playlistName = name
                        val createPlaylistAction = FileCollectionOperation.Create(name, FileCollection.Type.Playlist)
                        childFragmentManager.beginTransaction()
                                .add(FileCollectionActionsFragment.newInstance(createPlaylistAction), TAG_FILE_COLLECTION_ACTIONS_FRAGMENT)
                                .commit()
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    cancelAction()
                }
            }
        }
    }

    private fun cancelAction() {
        // The parent receives this fragment's own tag with CANCEL, and the fragment removes itself
        // afterwards.
        val fileActionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        fileActionListener?.onActionResult(tag, ActionResult.CANCEL)
        FragmentUtils.removeSelf(this)
    }

    /**
     * Errors are only passed upward. The fragment stays attached, so it can still handle the
     * result that follows.
     */
    override fun onActionError(tag: String?, error: Throwable) {
        val errorListener = AttachHelper.tryAnyParentAs(this, ActionErrorListener::class.java)
        errorListener?.onActionError(tag, error)
    }

    override fun onActionResult(tag: String?, result: ActionResult) {
        // Only SUCCESS and FAIL show a snackbar. Any other result is only passed on to the parent.
        if (result == ActionResult.SUCCESS) {
            val rootView = requireActivity().findViewById<View>(android.R.id.content)
            Snackbar.make(rootView, getString(R.string.createdPlaylist, playlistName),
                    Snackbar.LENGTH_SHORT).show()

        } else if (result == ActionResult.FAIL) {
            val rootView = requireActivity().findViewById<View>(android.R.id.content)
            Snackbar.make(rootView, getString(R.string.failedToCreatePlaylist, playlistName),
                    Snackbar.LENGTH_SHORT).show()
        }
        val fileActionListener = AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        // The call uses this.tag because the parameter named tag holds the child operation's tag.
        // The parent should see this fragment's own tag.
        fileActionListener?.onActionResult(this.tag, result)
        FragmentUtils.removeSelf(this)
    }

    companion object {
        /**
         * The constants are prefixed with the class name so they do not clash with other tags or
         * keys in the same fragment manager or bundle.
         */
        private const val TAG_CREATE_DIALOG = "CreatePlaylistActionFragment.TAG_CREATE_DIALOG"
        private const val KEY_PLAYLIST_NAME = "CreatePlaylistActionFragment.KEY_PLAYLIST_NAME"
        private const val TAG_FILE_COLLECTION_ACTIONS_FRAGMENT = "CreatePlaylistActionFragment.TAG_FILE_COLLECTION_ACTIONS_FRAGMENT"


        @JvmStatic
        fun newInstance(): CreatePlaylistActionFragment {
            return CreatePlaylistActionFragment()
        }
    }

}
