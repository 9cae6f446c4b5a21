/*
 * Copies the action targets into one folder and reports the outcome. onCreate takes the folder id
 * from saved state or the arguments and starts the copy at once, or else opens a folder picker
 * whose result either starts the copy or cancels the action. copyTargets stores the id before
 * performAction sends the targets, the id and the error strategy to the presenter, and the base
 * class then calls onActionSuccess or onActionFailed.
 */
package com.jallevo.menuactions.copy

import android.os.Bundle
import android.widget.Toast
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.menuactions.resolvable.ResolveActionFragment
import com.jallevo.ui.files.NoBackupDevices
import com.jallevo.ui.files.NoBackupDevicesRoot
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.and
import com.jallevo.ui.injectPresenter
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment

internal class CopyActionFragment : ResolveActionFragment<String, CopyActionPresenter>() {

    private var folderId: Long? = null
    /**
     * Any result other than a chosen folder, such as backing out of the picker, cancels the whole
     * action.
     */
    private val folderPickerResultContract = registerForActivityResult(PickerContract) {
        if (it is PickerContract.Result.FolderSelected) {
            copyTargets(it.folderId)
        } else {
            cancelAction()
        }
    }

    override fun createPresenter(): CopyActionPresenter {
        return injectPresenter(requireContext(), CopyActionPresenter::class.java)
    }

    private fun copyTargets(folderId: Long?) {
        // Must be set first, since performAction dereferences it with !!.
        this.folderId = folderId
        performAction(targets, FileOperationErrorStrategy.NONE)
    }

    override fun onActionFailed(failed: List<String>) {
        // The tag check keeps a repeated failure from stacking a second dialog.
        if (childFragmentManager.findFragmentByTag(TAG_FAILED_DIALOG) == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setMessage(getString(R.string.action_copy_failed_message, failed.size))
                    .setPositiveButtonText(R.string.ok_label)
                    .show(childFragmentManager, TAG_FAILED_DIALOG)
        }
        super.onActionFailed(failed)
    }

    override fun onActionSuccess() {
        Toast.makeText(requireContext(), R.string.action_copy_success_message, Toast.LENGTH_SHORT).show()
        super.onActionSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A negative id means no target folder has been chosen yet
        folderId = (savedInstanceState?.getLong(KEY_FOLDER_ID, -1)
                ?: requireArguments().getLong(KEY_FOLDER_ID, -1)).takeIf { it >= 0 }

        // A saved bundle without the key gives -1 and does not fall back to the arguments. With
        // the id null and a saved state present, the picker is not launched again, and a pending
        // pick still arrives through the registered contract.
        if (folderId != null) {
            copyTargets(folderId)
        } else if (savedInstanceState == null) {
            folderPickerResultContract.launch(PickerContract.Request.FolderPicker(
                    0L, false,
                    filter = NoBackupDevicesRoot and NoBackupDevices)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a chosen id is written, because an absent key reads back as -1, which means unset.
        folderId?.let { outState.putLong(KEY_FOLDER_ID, it) }
    }

    override fun performAction(targets: List<String>, strategy: FileOperationErrorStrategy) {
        (presenter as CopyActionPresenter).copyFiles(targets, folderId!!, strategy)
    }

    override fun provideProgressMessage(): String {
        return getString(R.string.action_copy_files)
    }

    companion object {

        private const val KEY_FOLDER_ID = "CopyActionFragment.KEY_FOLDER_ID"

        private const val TAG_FAILED_DIALOG = "CopyActionFragment.TAG_FAILED_DIALOG"

        @JvmStatic
        fun newInstance(folderId: Long? = null): CopyActionFragment {
            return CopyActionFragment().apply {
                FragmentUtils.ensureArguments(this).also {
                    if (folderId != null) {
                        it.putLong(KEY_FOLDER_ID, folderId)
                    }
                }
            }
        }
    }
}
