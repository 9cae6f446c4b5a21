/*
 * Moves the inherited targets into one destination folder, asking the user to pick that folder
 * unless one is supplied. The factory methods store the picker root, a serializable picker rule
 * and an optional destination in the arguments. onCreate then either moves at once or launches the
 * folder picker, whose result comes back through folderPickerResultContract. The chosen id is kept
 * in folderId, saved across recreation, and must be set before performAction passes it to the
 * presenter. The base class then reports back through onActionSuccess or onActionFailed.
 */
package com.jallevo.menuactions.move

import android.os.Build
import android.os.Bundle
import android.widget.Toast

import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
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

internal class MoveActionFragment : ResolveActionFragment<String, MoveActionPresenter>() {
    /**
     * Holds the destination of the move; it stays null until it comes from the arguments, restored
     * state or the picker result.
     */
    private var folderId: Long? = null

    /**
     * Null when the argument is absent, so a missing root is kept apart from a stored 0, which
     * getLong would also return by default.
     */
    private val rootFolderId: Long? by lazy {
        requireArguments().let {
            if (it.containsKey(KEY_FOLDER_ID)) it.getLong(KEY_FOLDER_ID) else null
        }
    }

    /**
     * API 33 and later use the typed lookup; older versions need the deprecated untyped call,
     * which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private val baseRule: FileDataSetRule by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) getSerializable(
                ARG_PICKER_RULE,
                FileDataSetRule::class.java,
            ) as FileDataSetRule else getSerializable(ARG_PICKER_RULE) as FileDataSetRule
        }
    }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. Any result other than a selected folder cancels the action.
     */
    private val folderPickerResultContract =
        registerForActivityResult(PickerContract) { result: PickerContract.Result ->
            if (result is PickerContract.Result.FolderSelected) moveTargets(result.folderId) else cancelAction()
        }

    override fun createPresenter(): MoveActionPresenter {
        return injectPresenter(
            requireContext(),
            MoveActionPresenter::class.java,
        )
    }

    private fun moveTargets(folderId: Long) {
        // Stored first so that performAction can read it and onSaveInstanceState can keep it.
        this.folderId = folderId
        performAction(targets, FileOperationErrorStrategy.NONE)
    }

    override fun onActionFailed(failed: List<String>) {
        val tag = TAG_FAILED_DIALOG
        val fragmentManager = childFragmentManager
        // Does not show a second dialog when one with this tag is already attached, for example
        // after recreation. With three failed entries, the message is formatted with 3.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            MessageDialogFragment.Builder(requireContext())
                .setMessage(getString(R.string.action_move_failed_message, failed.size))
                .setPositiveButtonText(R.string.ok_label)
                .show(fragmentManager, tag)
        }
        super.onActionFailed(failed)
    }

    override fun onActionSuccess() {
        Toast.makeText(
            requireContext(),
            getString(R.string.action_move_success_message),
            Toast.LENGTH_SHORT,
        ).show()
        super.onActionSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments; -1 marks an absent value, and takeIf
        // turns any negative id into null.
        folderId = (
            if (savedInstanceState != null) {
                savedInstanceState.getLong(ARG_DESTINATION_FOLDER_ID, -1L)
            } else {
                requireArguments().getLong(ARG_DESTINATION_FOLDER_ID, -1L)
            }
            ).takeIf { it >= 0L }
        // Three outcomes: a known destination moves at once; no destination but restored state
        // does nothing, since the earlier picker launch reports back through
        // folderPickerResultContract; a fresh start opens the picker rooted at rootFolderId with
        // the base rule and both backup-device filters combined.
        folderId?.let {
            moveTargets(it)
        } ?: savedInstanceState ?: run {
            folderPickerResultContract.launch(
                PickerContract.Request.FolderPicker(
                    rootFolderId,
                    baseRule = baseRule,
                    filter = and(
                        NoBackupDevicesRoot,
                        NoBackupDevices,
                    ),
                ),
            )
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        folderId?.let { bundle.putLong(ARG_DESTINATION_FOLDER_ID, it) }
    }

    override fun performAction(targets: List<String>, strategy: FileOperationErrorStrategy) {
        // Requires folderId to be non-null; moveTargets sets it before calling this method.
        presenter.moveFiles(targets, folderId!!, strategy)
    }

    override fun provideProgressMessage(): String {
        return getString(R.string.action_move_files)
    }

    companion object {
        private const val TAG_FAILED_DIALOG =
            "MoveActionFragment.TAG_FAILED_DIALOG"

        private const val KEY_FOLDER_ID =
            "MoveActionFragment.KEY_FOLDER_ID"

        private const val ARG_PICKER_RULE =
            "MoveActionFragment.ARG_PICKER_RULE"

        private const val ARG_DESTINATION_FOLDER_ID =
            "MoveActionFragment.ARG_DESTINATION_FOLDER_ID"

        /**
         * folderId defaults to null, so by default no picker root argument is stored.
         */
        @JvmStatic
        fun forEncryptedFiles(
            folderId: Long? = null,
            destinationFolderId: Long? = null,
        ): MoveActionFragment {
            return newInstance(
                folderId,
                FileDataSetRule.create().addFilter(EncryptedFilesOnly).build(),
                destinationFolderId,
            )
        }

        /**
         * folderId defaults to 0, so the root argument is always stored.
         */
        @JvmStatic
        fun forPlaintextFiles(
            folderId: Long = 0L,
            destinationFolderId: Long? = null,
        ): MoveActionFragment {
            return newInstance(
                folderId,
                FileDataSetRule.create().addFilter(NonEncryptedFilesOnly).build(),
                destinationFolderId,
            )
        }

        @JvmStatic
        fun newInstance(
            folderId: Long?,
            baseRule: FileDataSetRule,
            destinationFolderId: Long?,
        ): MoveActionFragment {
            return MoveActionFragment().also { fragment ->
                FragmentUtils.ensureArguments(fragment).apply {
                    folderId?.let {
                        putLong(KEY_FOLDER_ID, it)
                    }

                    destinationFolderId?.let {
                        putLong(ARG_DESTINATION_FOLDER_ID, it)
                    }

                    putSerializable(ARG_PICKER_RULE, baseRule)
                }
            }
        }
    }
}
