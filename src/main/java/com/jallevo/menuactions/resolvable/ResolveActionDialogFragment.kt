/*
 * Shows a conflict prompt for one file and reports the user's choice of overwrite, rename or skip
 * to the parent fragment, together with whether it applies to every pending conflict. The conflict
 * count comes in through the arguments and sets both the message wording and whether the "apply to
 * all" checkbox is visible. The file name is filled in once the view model has loaded the cloud
 * entry. Cancelling is forwarded to the parent's cancel listener with this fragment's tag.
 */
package com.jallevo.menuactions.resolvable

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.graph.getViewModelFactory
import com.jallevo.menuactions.CloudEntryViewModel
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.widget.OnDialogCancelListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseBottomSheetFragment

internal class ResolveActionDialogFragment : BaseBottomSheetFragment() {

    companion object {
        private const val KEY_FILE_ID = "ResolveActionDialogFragment.FilenameKey"
        private const val KEY_CONFLICT_COUNT = "ResolveActionDialogFragment.ConflictCountKey"

        @JvmStatic
        fun newInstance(fileId: String, actionTargetCount: Int): ResolveActionDialogFragment {
            return ResolveActionDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(KEY_FILE_ID, fileId)
                    putInt(KEY_CONFLICT_COUNT, actionTargetCount)
                }
            }
        }
    }

    private var listener: ResolveActionDialogListener? = null

    /**
     * Created on first access, which happens in onCreateDialog on the main thread, so no lazy
     * locking is needed.
     */
    val viewModel: CloudEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(CloudEntryViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here and cleared in onDetach; the button handlers dereference it with !!, so they
        // rely on the dialog only being clicked while attached.
        listener = AttachHelper.parentAs(this, ResolveActionDialogListener::class.java)
    }

    override fun onCancel(dialog: DialogInterface) {
        // The tag is passed along so the parent can tell which dialog was cancelled; a parent
        // without the interface is simply not told.
        AttachHelper.tryParentAs(this, OnDialogCancelListener::class.java)?.onCancel(dialog, tag)
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(requireActivity(), R.layout.dialog_resolve_file_actions, null)
        val conflictCount = requireArguments().getInt(KEY_CONFLICT_COUNT)
        val conflictingFileId = requireArguments().getString(KEY_FILE_ID)!!
        // The message stays empty until the entry arrives; collecting in lifecycleScope stops the
        // update once the fragment is destroyed.
        viewModel.loadCloudEntry(conflictingFileId).onEach { entry ->
            val fileName = entry.name
            view.findViewById<TextView>(R.id.message).text = if (conflictCount > 1) {
                // The second argument counts the other conflicts, for example a count of 3 shows
                // the name plus 2 more.
                getString(R.string.resolution_decision_info_multiple, fileName, conflictCount - 1)
            } else {
                getString(R.string.resolution_decision_info_single, fileName)
            }
        }.launchIn(lifecycleScope)
        val checkBox = view.findViewById<CheckBox>(R.id.check)
        // With a single conflict the checkbox keeps its layout visibility, because there is
        // nothing else the choice could apply to.
        if (conflictCount > 1) {
            checkBox.visibility = View.VISIBLE
        }
        // Every button sends its strategy plus the checkbox state, so the parent decides whether
        // to resolve one conflict or all of them.
        return AlertDialog.Builder(requireActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.resolution_overwrite)) { dialogInterface, _ ->
                    listener!!.onResolveStrategyChosen(FileOperationErrorStrategy.OVERWRITE, checkBox.isChecked)
                }
                .setNeutralButton(getString(R.string.resolution_rename)) { dialogInterface, _ ->
                    listener!!.onResolveStrategyChosen(FileOperationErrorStrategy.RENAME, checkBox.isChecked)
                }
                .setNegativeButton(getString(R.string.resolution_skip)) { dialogInterface, _ ->
                    listener!!.onResolveStrategyChosen(FileOperationErrorStrategy.SKIP, checkBox.isChecked)
                }
                .create()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
