/*
 * Shows a confirmation dialog when a file is dragged onto a folder inside the app, and turns the
 * user's choice into a copy or move action. The folder and file details come from the arguments
 * bundle that newInstance writes, and each is read on first use. Encrypted files get a
 * move-or-cancel prompt, while other files get move, copy or cancel. Every choice is logged, and
 * the fragment removes itself after a cancel or once onActionResult arrives.
 */
package com.jallevo.ui.files.files

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jallevo.menuactions.startCopyAction
import com.jallevo.menuactions.startMoveEncryptedEntryAction
import com.jallevo.menuactions.startMovePlaintextEntryAction
import com.jallevo.ui.DragAndDropTracking
import com.jallevo.ui.files.R
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener

/**
 * A [Fragment] that displays a prompt for dragging and dropping a file to a folder.
 *
 * Once the prompt is cancelled or the chosen action finishes, the [Fragment] removes itself.
 */
class InAppFileDragAndDropActionFragment : Fragment(), OnDialogClickListener,
    OnDialogCancelListener, FileActionListener, ActionTargetHolder<String> {

    /**
     * Each argument is read from the bundle on first access without locking, so these should be
     * read from one thread. Missing keys give the bundle defaults: 0L, null or false.
     */
    private val folderId: Long by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getLong(DROP_TARGET_FOLDER_ID_KEY)
    }
    private val folderName: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(DROP_TARGET_FOLDER_NAME_KEY)
    }
    private val fileId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(DRAGGED_FILE_ID_KEY)
    }
    private val fileName: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(DRAGGED_FILE_NAME_KEY)
    }
    private val isEncrypted: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(IS_ENCRYPTED_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The prompt is built only on a fresh start; after recreation the child fragment manager
        // restores the dialog it already holds.
        if (savedInstanceState == null) {
            // The tag picks the dialog kind and is what onClick later uses to map the pressed
            // button, so it must match the builder chosen below.
            val promptTag = if (isEncrypted) MOVE_PROMPT_TAG else COPY_OR_MOVE_PROMPT_TAG
            val promptFragmentManager = childFragmentManager
            // Reusing a dialog already registered under this tag avoids showing a duplicate
            // prompt.
            var promptFragment =
                promptFragmentManager.fragments.find { it.tag == promptTag } as DialogFragment?
            if (promptFragment == null) {
                promptFragment = if (isEncrypted) {
                    createMoveDialog()
                } else {
                    createCopyOrMoveDialog()
                }
                promptFragment.show(promptFragmentManager, promptTag)
            }

            val promptDialog = promptFragment as MessageDialogFragment
        }
    }

    /**
     * Whatever the result, the fragment removes itself once the started action reports back.
     */
    override fun onActionResult(entry: String?, result: ActionResult) {
        FragmentUtils.removeSelf(this)
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        cancel()
    }

    /**
     * In the move prompt, negative cancels. In the copy-or-move prompt, neutral cancels, negative
     * copies and positive moves, matching the button texts set in the two builders. Clicks with
     * any other tag or button are ignored.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (tag == MOVE_PROMPT_TAG) {
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> cancel()
                DialogInterface.BUTTON_POSITIVE -> startMove()
            }
        } else if (tag == COPY_OR_MOVE_PROMPT_TAG) {
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> cancel()
                DialogInterface.BUTTON_NEGATIVE -> startCopy()
                DialogInterface.BUTTON_POSITIVE -> startMove()
            }
        }
    }

    private fun cancel() {
        logDragAndDropAction("cancel")
        FragmentUtils.removeSelf(this)
    }

    /**
     * Unlike cancel, copy and move do not remove the fragment here; removal waits for
     * onActionResult.
     */
    private fun startCopy() {
        logDragAndDropAction("copy")
        startCopyAction(folderId)
    }

    private fun startMove() {
        logDragAndDropAction("move")
        // Encrypted and plaintext entries use separate move actions, and both target the folder
        // the file was dropped on.
        if (isEncrypted) {
            startMoveEncryptedEntryAction(movedFolderId = folderId)
        } else {
            startMovePlaintextEntryAction(movedFolderId = folderId)
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if either name is absent from the arguments;
     * newInstance always stores both as non-null strings.
     */
    private fun createCopyOrMoveDialog(): MessageDialogFragment {
        return MessageDialogFragment.Builder(context)
            .setTitle(getString(R.string.label_drag_and_drop_copy_or_move_prompt))
            .setMessage(
                getString(
                    R.string.description_drag_and_drop_copy_or_move_prompt,
                    requireNotNull(folderName),
                    requireNotNull(fileName)
                )
            )
            .setPositiveButtonText(R.string.qa_move)
            .setNegativeButtonText(R.string.qa_copy)
            .setNeutralButtonText(R.string.cancel_label)
            .create()
    }

    /**
     * Here the negative button serves as cancel, as onClick expects for MOVE_PROMPT_TAG.
     */
    private fun createMoveDialog(): MessageDialogFragment {
        return MessageDialogFragment.Builder(context)
            .setTitle(getString(R.string.label_drag_and_drop_move_prompt))
            .setMessage(
                getString(
                    R.string.description_drag_and_drop_move_prompt,
                    requireNotNull(folderName),
                    requireNotNull(fileName)
                )
            )
            .setPositiveButtonText(R.string.qa_move)
            .setNegativeButtonText(R.string.cancel_label)
            .create()
    }

    /**
     * Every prompt outcome, including cancel, is logged here before the action starts or the
     * fragment is removed.
     */
    private fun logDragAndDropAction(action: String) {
        DragAndDropTracking.logPromptAction(this, action, isEncrypted)
    }

    /**
     * Returns the dragged file ID as the only target, or an empty list when that argument is
     * absent.
     */
    override fun getActionTargets(): Collection<String> {
        return buildList {
            fileId?.let { add(it) }
        }
    }

    companion object {

        private const val DROP_TARGET_FOLDER_ID_KEY = "drop_target_folder_id_key"
        private const val DROP_TARGET_FOLDER_NAME_KEY = "drop_target_folder_name_key"
        private const val DRAGGED_FILE_ID_KEY = "dragged_file_id_key"
        private const val DRAGGED_FILE_NAME_KEY = "dragged_file_name_key"
        private const val IS_ENCRYPTED_KEY = "is_encrypted_key"

        /**
         * These tags identify the prompt both in the child fragment manager and in the dialog
         * callbacks.
         */
        private const val COPY_OR_MOVE_PROMPT_TAG = "copy_or_move_prompt_tag"
        private const val MOVE_PROMPT_TAG = "move_prompt_tag"

        /**
         * Creates a new instance of [InAppFileDragAndDropActionFragment].
         *
         * @param targetFolderId   The ID of the folder to drop the file.
         * @param targetFolderName The name of the folder to drop the file.
         * @param targetFileId     The ID of the file to drag.
         * @param targetFileName   The name of the file to drag.
         * @param encryption       Whether the dragged file is encrypted.
         */
        fun newInstance(
            targetFolderId: Long,
            targetFolderName: String,
            targetFileId: String,
            targetFileName: String,
            encryption: Boolean
        ): InAppFileDragAndDropActionFragment {
            val fragment = InAppFileDragAndDropActionFragment()
            // The arguments are attached before the fragment is added, so the lazy getters can
            // read them later; requireArguments would throw if the bundle were missing.
            FragmentUtils.ensureArguments(fragment).apply {
                putLong(DROP_TARGET_FOLDER_ID_KEY, targetFolderId)
                putString(DROP_TARGET_FOLDER_NAME_KEY, targetFolderName)
                putString(DRAGGED_FILE_ID_KEY, targetFileId)
                putString(DRAGGED_FILE_NAME_KEY, targetFileName)
                putBoolean(IS_ENCRYPTED_KEY, encryption)
            }
            return fragment
        }
    }
}
