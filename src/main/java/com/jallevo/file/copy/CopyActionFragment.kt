/*
 * Lets the user choose a destination folder and then copies the target files into it through
 * CopyActionPresenter. On first creation the fragment opens the folder picker. The picker's result
 * sets folderId and starts a copy with FileOperationErrorStrategy.NONE, while a cancelled picker
 * ends the action. The chosen folder id is saved and restored across recreation, so performAction
 * can copy to the same folder later with whatever strategy it is given. Success shows a toast and
 * failure shows a single dialog, and both then hand off to the base class.
 */
package com.jallevo.file.copy

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jallevo.R
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.resolvable.ResolveActionFragment
import com.jallevo.graph.Injectable
import com.jallevo.navigation.files.FolderPickerActivity
import com.jallevo.navigation.files.NoBackupDevices
import com.jallevo.navigation.files.NoBackupDevicesRoot
import com.jallevo.navigation.files.and
import com.jallevo.widget.MessageDialogFragment
import android.content.Intent
import javax.inject.Provider

private const val TAG_FAILED_DIALOG = "CopyActionFragment.TAG_FAILED_DIALOG"
private const val KEY_FOLDER_ID = "CopyActionFragment.KEY_FOLDER_ID"
/**
 * Extra key that the picker's result intent is read with.
 */
private const val RESULT_FOLDER_ID = "FolderPickerActivity.RESULT_FOLDER_ID"
/**
 * Value returned by getLongExtra when the extra is absent; it is mapped to a null folderId.
 */
private const val NO_FOLDER_ID = -1L

class CopyActionFragment : ResolveActionFragment(), Injectable {

    internal lateinit var provider: Provider<CopyActionPresenter>
    private var folderId: Long? = null
    /**
     * Registered while the fragment is being constructed, because androidx requires result
     * launchers to be registered before the fragment is created.
     */
    private val folderPickerResultContract: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                it.data?.let { data ->
                    val selectedFolderId = data.getLongExtra(RESULT_FOLDER_ID, NO_FOLDER_ID)
                    folderId = if (selectedFolderId == NO_FOLDER_ID) {
                        null
                    } else {
                        selectedFolderId
                    }
                    (presenter as CopyActionPresenter).copyFiles(targets, folderId!!, FileOperationErrorStrategy.NONE)
                }
            }
            Activity.RESULT_CANCELED -> {
                // Backing out of the picker ends the whole copy action instead of leaving the
                // fragment waiting.
                cancelAction()
            }
        }
    }

    override fun createPresenter(): CopyActionPresenter {
        return provider.get()
    }

    override fun onActionFailed(failed: MutableList<String>) {
        // The tag lookup keeps a repeated failure report, or a dialog restored after recreation,
        // from stacking a second dialog.
        if (childFragmentManager.findFragmentByTag(TAG_FAILED_DIALOG) == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setMessage(getString(R.string.action_copy_failed_message, failed.count()))
                    .setPositiveButtonText(R.string.ok_label)
                    .show(childFragmentManager, TAG_FAILED_DIALOG)
        }
        // The base class is still informed after the dialog is shown, whether or not a dialog was
        // already present.
        super.onActionFailed(failed)
    }

    override fun onActionSuccess() {
        Toast.makeText(requireContext(), R.string.action_copy_success_message, Toast.LENGTH_SHORT).show()
        super.onActionSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker is launched only on a fresh start, because after recreation androidx still
        // delivers a pending result to the registered launcher, and launching again would open a
        // second picker.
        if (savedInstanceState == null && folderId == null) {
            val context: Context = requireContext()
            val intent = FolderPickerActivity.createIntent(context, false, folderId = 0L,
                    folderFilter = and(NoBackupDevicesRoot, NoBackupDevices))

            folderPickerResultContract.launch(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id is saved only once a folder has been chosen, and onViewStateRestored reads it
        // back only if the key is present.
        folderId?.let { outState.putLong(KEY_FOLDER_ID, it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FOLDER_ID)) {
            folderId = savedInstanceState.getLong(KEY_FOLDER_ID)
        }
    }

    /**
     * Copies to the folder chosen in the picker, using the strategy supplied by the caller instead
     * of NONE.
     */
    override fun performAction(targets: List<String>, strategy: FileOperationErrorStrategy) {
        (presenter as CopyActionPresenter).copyFiles(
                targets,
                folderId!!,
                strategy
        )
    }

    override fun provideProgressMessage(): String {
        return getString(R.string.action_copy_files)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CopyActionFragment {
            return CopyActionFragment()
        }
    }
}
