/*
 * Opens or shares one cloud file with another app, then reports an ActionResult to a
 * FileActionListener found through AttachHelper and removes itself. onCreate gets the file's id,
 * hash, encryption flag and content type from the arguments that newInstance writes. If those are
 * incomplete, it gets them from CloudEntryViewModel, whose states are collected in lifecycleScope
 * while a loading dialog shows. executeAction builds a content URI and wraps it in a VIEW or SEND
 * intent. For encrypted files, unless the "crypto_export_alert" screen flag is set, the intent is
 * stored in a CryptoExportAlertDialogFragment and launched only when onClick receives the positive
 * button.
 */
package com.jallevo.menuactions.externaluse

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import com.jallevo.graph.viewModelFactory
import com.jallevo.menuactions.CloudEntryViewModel
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.BundleUtils
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.MimeType
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import kotlinx.coroutines.launch

class ExternalUseActionFragment : Fragment(), OnDialogClickListener, OnDialogCancelListener {

    companion object {
        /**
         * Argument keys; KEY_ACTION_INTENT is written into the alert dialog's arguments, not this
         * fragment's.
         */
        private const val KEY_ACTION = "ExternalUseActionFragment.Action"
        private const val KEY_ACTION_INTENT = "ExternalUseActionFragment.ActionIntent"
        private const val KEY_FILE_ID = "ExternalUseActionFragment.Target"
        private const val KEY_FILE_HASH = "ExternalUseActionFragment.FileHash"
        private const val KEY_CONTENT_TYPE = "ExternalUseActionFragment.ContentType"
        private const val KEY_ENCRYPTED = "ExternalUseActionFragment.Encrypted"
        private const val TAG_ALERT_DIALOG = "ExternalUseActionFragment.AlertDialog"

        @JvmStatic
        fun newInstance(action: ExternalUseAction): ExternalUseActionFragment {
            return ExternalUseActionFragment().apply {
                // Stores only the action, so onCreate reads fileId as 0 and takes the target from
                // the parent ActionTargetHolder.
                FragmentUtils.ensureArguments(this).putSerializable(KEY_ACTION, action)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            action: ExternalUseAction,
            fileId: Long,
            fileHash: Long = 0L,
            encrypted: Boolean = false,
            contentType: String? = null
        ): ExternalUseActionFragment {
            // KEY_ENCRYPTED is always written here, so only fileId and fileHash decide whether
            // onCreate loads metadata; newInstance(VIEW, 42) stores hash 0 and triggers a load for
            // id 42.
            return newInstance(action).apply {
                FragmentUtils.ensureArguments(this).apply {
                    putLong(KEY_FILE_ID, fileId)
                    putLong(KEY_FILE_HASH, fileHash)
                    putBoolean(KEY_ENCRYPTED, encrypted)
                    putString(KEY_CONTENT_TYPE, contentType)
                }
            }
        }

        @JvmStatic
        fun newInstance(action: ExternalUseAction, entry: RemoteFile): ExternalUseActionFragment {
            return newInstance(
                action,
                entry.fileId,
                entry.hash,
                entry.isEncrypted,
                entry.contentType
            )
        }
    }

    /**
     * Activity-scoped, so the flags are shared across fragments of the same activity.
     */
    private val screenFlags by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ScreenFlagsViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so its state belongs to this one action.
     */
    private val entryLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[CloudEntryViewModel::class.java]
    }

    /**
     * Throws if the action argument is absent; SDK 33 and later use the typed getSerializable
     * overload.
     */
    private val action by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEY_ACTION, ExternalUseAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(KEY_ACTION) as ExternalUseAction?
        }
        value!!
    }

    /**
     * Nullable, so every result report below goes through a safe call and is skipped when no
     * listener is found.
     */
    private val actionListener: FileActionListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
    }


    private fun createIntent(
        fileId: Long,
        fileHash: Long,
        encrypted: Boolean,
        contentType: String?,
    ): Intent {
        // The arguments null and true are passed as they stand; their meaning lies in
        // PCloudContentContract.
        val fileUri = PCloudContentContract.buildFileContentUri(
            fileId, fileHash,
            encrypted,
            null,
            true
        )
        return when (action) {
            ExternalUseAction.VIEW, ExternalUseAction.VIEW_WITH -> {
                val intent = Intent(Intent.ACTION_VIEW)
                    .putExtra(Intent.EXTRA_STREAM, fileUri)
                    .setDataAndType(fileUri, contentType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // VIEW_WITH always shows a chooser; plain VIEW falls back to one only when no
                // activity resolves the bare intent.
                if (action == ExternalUseAction.VIEW_WITH ||
                    intent.resolveActivity(requireContext().packageManager) == null) {
                    Intent.createChooser(intent, getString(R.string.select_application))
                } else {
                    intent
                }
            }

            // SEND is always wrapped in a chooser, and the read-permission grant sits on the inner
            // intent.
            ExternalUseAction.SEND -> Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .setDataAndType(fileUri, contentType)
                    .putExtra(Intent.EXTRA_STREAM, fileUri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                getString(R.string.select_application)
            )
        }
    }

    private fun executeAction(fileId: Long, fileHash: Long, encrypted: Boolean, contentType: String?) {
        // A content type equal to MimeType.Unknown is passed on as null, so the intent carries no
        // type.
        val loosenContentType =
            contentType == MimeType.Unknown.contentType
        val intent = createIntent(
            fileId,
            fileHash,
            encrypted,
            if (!loosenContentType) contentType else null
        )
        // The alert is shown only for encrypted files while the screen flag is false; otherwise
        // the intent launches at once.
        if (encrypted && !(screenFlags.get("crypto_export_alert"))) {
            val fragmentManager = childFragmentManager
            // Looks the dialog up by tag so a repeated call, such as a re-emitted Loaded state,
            // does not show a second alert.
            var dialog =
                fragmentManager.fragments.firstOrNull { it.tag == TAG_ALERT_DIALOG } as DialogFragment?
            if (dialog == null) {
                dialog = CryptoExportAlertDialogFragment()
                // The intent is kept in the dialog's arguments so onClick can read it back later,
                // including after recreation.
                FragmentUtils.ensureArguments(dialog).putParcelable(KEY_ACTION_INTENT, intent)
                dialog.show(fragmentManager, TAG_ALERT_DIALOG)
            }
        } else {
            launchFileAction(intent)
            // On this path the fragment removes itself right after launching; on the dialog path
            // removal waits for onClick or onCancel.
            FragmentUtils.removeSelf(this)
        }
    }

    private fun launchFileAction(intent: Intent) {
        try {
            // SUCCESS is reported as soon as startActivity returns without throwing.
            startActivity(intent)
            actionListener?.onActionResult(tag, ActionResult.SUCCESS)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.error_cant_open, Toast.LENGTH_LONG).show()
            actionListener?.onActionResult(tag, ActionResult.FAIL)
        }
    }

    private fun startLoadingTargetMetadata(target: String) {
        // The loading dialog is hosted in the child fragment manager and toggled by each emitted
        // state.
        val loadingView = LoadingDialogDelegateView(childFragmentManager, requireActivity(), R.string.loading_wait)
        val errorDisplayAdapter = ErrorAdapter.of(ErrorAdapter.default())
        val errorDisplay = ErrorViewBinders.bindTo(errorDisplayAdapter,
            ToastErrorDisplayDelegate(requireContext())
        )

        lifecycleScope.launch {
            // Every Loaded emission calls executeAction, which is why executeAction checks for an
            // existing alert dialog.
            entryLoaderViewModel.state(target).collect { state ->
                loadingView.setLoadingState(state is State.Loading)
                when (state) {
                    is State.Error -> {
                        // The error is shown as a toast, then FAIL is reported and the fragment
                        // removes itself.
                        errorDisplay.bindError(state.error)
                        actionListener?.onActionResult(tag, ActionResult.FAIL)
                        FragmentUtils.removeSelf(this@ExternalUseActionFragment)
                    }
                    is State.Loaded -> {
                        // Loaded metadata supplies the hash and encryption flag that were missing
                        // from the arguments.
                        val file = state.value.asFile()
                        executeAction(
                            file.fileId,
                            file.hash,
                            file.isEncrypted,
                            file.contentType
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reports CANCEL with the dialog's tag rather than this fragment's tag, which the other
     * reports use.
     */
    override fun onCancel(dialog: DialogInterface, dialogTag: String?) {
        if (dialogTag == TAG_ALERT_DIALOG) {
            actionListener?.onActionResult(dialogTag, ActionResult.CANCEL)
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onClick(dialog: DialogInterface, dialogTag: String?, which: Int) {
        if (dialogTag == TAG_ALERT_DIALOG) {
            when (which) {
                // The negative button reports CANCEL; any other button except positive reports
                // nothing, but the fragment is still removed below.
                DialogInterface.BUTTON_NEGATIVE -> actionListener?.onActionResult(
                    dialogTag,
                    ActionResult.CANCEL
                )
                DialogInterface.BUTTON_POSITIVE -> {
                    // Reads back the intent that executeAction stored in the dialog's arguments
                    // and launches it.
                    val alertDialog =
                        childFragmentManager.findFragmentByTag(TAG_ALERT_DIALOG) as CryptoExportAlertDialogFragment?
                    val arguments = alertDialog!!.requireArguments()
                    val actionIntent = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable(KEY_ACTION_INTENT, Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getParcelable<Intent>(KEY_ACTION_INTENT)
                    }
                    launchFileAction(actionIntent!!)
                }
            }
            // Runs for every button, so the fragment goes away whichever choice was made.
            FragmentUtils.removeSelf(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup runs only on first creation; after a restore, this method starts no new load and
        // no new action.
        savedInstanceState?.let { return }
        val fileId = requireArguments().getLong(KEY_FILE_ID, 0L)
        // A fileId of 0 means no file was given, so the target comes from the parent's current
        // selection.
        val target = if (fileId != 0L) {
            CloudEntryUtils.getFileAsId(fileId)
        } else {
            val menuActionTarget =
                AttachHelper.parentAs(this, ActionTargetHolder::class.java).actionTargets
            // Exactly one target is supported: none reports NO_ENTRIES, and two or more report
            // FAIL.
            when (menuActionTarget.size) {
                0 -> {
                    actionListener?.onActionResult(tag, ActionResult.NO_ENTRIES)
                    FragmentUtils.removeSelf(this)
                    return
                }
                1 -> {
                    // The single selected target is cast to String, the form passed to
                    // CloudEntryViewModel.state.
                    menuActionTarget.first() as String
                }
                else -> {
                    actionListener?.onActionResult(tag, ActionResult.FAIL)
                    FragmentUtils.removeSelf(this)
                    return
                }
            }
        }
        val fileHash = requireArguments().getLong(KEY_FILE_HASH, 0L)
        val fileEncrypted =
            BundleUtils.getBooleanOrNull(requireArguments(), KEY_ENCRYPTED)
        val fileContentType =
            requireArguments().getString(KEY_CONTENT_TYPE)
        // The fast path needs a non-zero id and hash plus a stored encryption flag. Otherwise
        // metadata is loaded, for example when a RemoteFile's hash is 0.
        if (fileId != 0L && fileHash != 0L && fileEncrypted != null) {
            executeAction(fileId, fileHash, fileEncrypted, fileContentType)
        } else {
            startLoadingTargetMetadata(target)
        }
    }

}
