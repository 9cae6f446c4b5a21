/*
 * Runs a move of the target items into a folder the user picks. On first creation it launches a
 * folder picker limited by the rule stored in the arguments and by a filter that leaves out backup
 * devices. When the picker returns OK, the chosen folder id is stored and the presenter is asked
 * to move the targets there; a cancelled picker ends the action. The stored id survives recreation
 * through the saved-state bundle, so performAction can call the presenter again with another
 * strategy. Success shows a toast, and failure shows one dialog giving the number of failed items.
 */
package com.jallevo.file.move

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.jallevo.R
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.resolvable.ResolveActionFragment
import com.jallevo.graph.Injectable
import com.jallevo.navigation.files.FolderPickerActivity
import com.jallevo.navigation.files.NoBackupDevices
import com.jallevo.navigation.files.NoBackupDevicesRoot
import com.jallevo.navigation.files.and
import com.jallevo.utils.FragmentUtils
import com.jallevo.widget.MessageDialogFragment
import javax.inject.Inject
import javax.inject.Provider

class MoveActionFragment : ResolveActionFragment<MoveActionPresenter, String>(), Injectable {

    @Inject
    internal lateinit var provider: Provider<MoveActionPresenter>

    /**
     * Destination chosen in the picker; null until a result arrives or saved state is restored.
     */
    private var folderId: Long? = null

    /**
     * Read only on first use and cast to non-null, so the arguments must hold a rule, as
     * newInstance always puts one there.
     */
    private val baseRule: FileDataSetRule by lazy {
        val arguments = requireArguments()
        // The typed getSerializable overload is only available from API 33.
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(ARG_PICKER_RULE, FileDataSetRule::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PICKER_RULE) as FileDataSetRule?
        }) as FileDataSetRule
    }

    /**
     * Set only when newInstance got a non-null id: forPlaintextFiles() stores 0, while
     * forEncryptedFiles() stores nothing, so the picker gets a null root.
     */
    private val rootFolderId: Long? by lazy {
        requireArguments().takeIf { it.containsKey(KEY_FOLDER_ID) }?.getLong(KEY_FOLDER_ID)
    }

    /**
     * Registered when the fragment is constructed, because a result launcher has to be registered
     * before the fragment is created.
     */
    private val folderPickerResultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data: Intent? = result.data
                if (data != null) {
                    // getLongExtra returns -1 when the extra is missing, and that value is mapped
                    // to null.
                    val folderId = data.getLongExtra("FolderPickerActivity.RESULT_FOLDER_ID", -1).takeIf { it != -1L }
                    this.folderId = folderId

                    // The first move attempt always uses the NONE error strategy.
                    presenter.moveFiles(targets, this.folderId!!, FileOperationErrorStrategy.NONE)
                }
            }
            // Result codes other than OK and CANCELED are ignored.
            Activity.RESULT_CANCELED -> cancelAction()
        }
    }

    override fun createPresenter(): MoveActionPresenter {
        return provider.get()
    }

    override fun provideProgressMessage(): String {
        return getString(R.string.action_move_files)
    }

    override fun onActionSuccess() {
        Toast.makeText(requireContext(), getString(R.string.action_move_success_message), Toast.LENGTH_SHORT).show()
        super.onActionSuccess()
    }

    override fun onActionFailed(failed: List<String>) {
        // The tag lookup keeps a second failure dialog from stacking on one that is already
        // showing, for example one restored after recreation.
        if (childFragmentManager.findFragmentByTag(TAG_FAILED_DIALOG) == null) {
            MessageDialogFragment.Builder(requireContext())
                    .setMessage(getString(R.string.action_move_failed_message, failed.size))
                    .setPositiveButtonText(R.string.ok_label)
                    .show(childFragmentManager, TAG_FAILED_DIALOG)
        }
        super.onActionFailed(failed)
    }

    override fun performAction(targets: List<String>, strategy: FileOperationErrorStrategy) {
        // Depends on folderId having been set by the picker result or restored in
        // onViewStateRestored.
        presenter.moveFiles(targets, folderId!!, strategy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched only on first creation; after recreation savedInstanceState is non-null, so the
        // picker is not opened a second time.
        if(savedInstanceState == null && folderId == null) {
            val intent = FolderPickerActivity.createIntent(requireActivity(),
                    rootFolderId = rootFolderId,
                    pickerRule = baseRule,
                    pickerFilter = NoBackupDevicesRoot.and(NoBackupDevices))
            folderPickerResultContract.launch(intent)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Nothing is written when no folder has been chosen yet, so restoring gives null.
        folderId?.let {
            bundle.putLong(KEY_FOLDER_ID, it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if(savedInstanceState != null) {
            // Uses the same key as the arguments but reads it from the saved-state bundle; a
            // missing key gives null.
            folderId = savedInstanceState.takeIf { it.containsKey(KEY_FOLDER_ID) }?.getLong(KEY_FOLDER_ID)
        }
    }

    companion object {

        private const val ARG_PICKER_RULE = "MoveActionFragment.ARG_PICKER_RULE"
        private const val KEY_FOLDER_ID = "MoveActionFragment.KEY_FOLDER_ID"
        private const val TAG_FAILED_DIALOG = "MoveActionFragment.TAG_FAILED_DIALOG"

        @JvmStatic
        fun forEncryptedFiles(rootFolderId: Long? = null): MoveActionFragment {
            return newInstance(
                    folderId = rootFolderId,
                    baseRule = FileDataSetRule.create()
                            .addFilter(EncryptedFilesOnly)
                            .build())
        }

        @JvmStatic
        fun forPlaintextFiles(rootFolderId: Long = 0L): MoveActionFragment {
            return newInstance(
                    folderId = rootFolderId,
                    baseRule = FileDataSetRule.create()
                            .addFilter(NonEncryptedFilesOnly)
                            .build())

        }

        @JvmStatic
        fun newInstance(folderId: Long?,
                        baseRule: FileDataSetRule): MoveActionFragment {
            return MoveActionFragment().apply {
                FragmentUtils.ensureArguments(this).also {
                    // A null id is skipped so that rootFolderId reads back as null instead of 0.
                    if(folderId != null) {
                        it.putLong(KEY_FOLDER_ID, folderId)
                    }
                    it.putSerializable(ARG_PICKER_RULE, baseRule)
                }
            }
        }
    }

}
