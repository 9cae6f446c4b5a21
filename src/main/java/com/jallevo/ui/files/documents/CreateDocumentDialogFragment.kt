/*
 * Shows a dialog where the user picks a document type and a destination folder, then creates the
 * document through CreateDocumentViewModel and opens it in the editor. The composable content
 * reads the view model's operation status on each recomposition. Loading blocks cancellation,
 * Loaded opens the editor and reports success, and Error logs an event and shows an error dialog
 * that can start a plan upgrade. Dismissal, cancellation and success all end in
 * setResultAndFinish. It reports once, logs an event, notifies a parent FileActionListener and
 * removes the fragment.
 */
package com.jallevo.ui.files.documents

import android.content.DialogInterface
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.compose.material3.ErrorDialog
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.startEditAction
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.ComposeDialogFragment
import com.jallevo.ui.files.NoBackupDevices
import com.jallevo.ui.files.NoBackupDevicesRoot
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.R
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.files.and
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.payments.PaymentsContract
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State

class CreateDocumentDialogFragment : ComposeDialogFragment() {

    /**
     * Dismiss requests, onDismiss and onDocumentCreated can all reach setResultAndFinish, so this
     * flag lets only the first call log and notify.
     */
    private var resultDelivered: Boolean = false

    /**
     * Read lazily from the arguments written by newInstance. The non-null assertion throws if the
     * fragment was built without a folder.
     */
    private val targetFolder by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        // From API 33 on the typed getSerializable overload is used, and below that the deprecated
        // untyped form with a cast.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KEY_ARG_TARGET_FOLDER, TargetFolder::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(KEY_ARG_TARGET_FOLDER) as TargetFolder?
        }
        value!!
    }

    /**
     * Falls back to the default when the key is missing or holds null, which covers a null origin
     * passed to newInstance.
     */
    private val origin by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_ARG_ORIGIN, "create_document_menu_action")
    }

    @Composable
    override fun ColumnScope.content() {
        // Fails fast, because every view model lookup below needs a store owner.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModelFactory = LocalViewModelProviderFactory.current
        // The remembered lazy keeps the provider lookup off the composition path until first use.
        // The provider returns the same instance from the owner's store for as long as that store
        // lives.
        val viewmodel = remember {
            lazy {
                val localViewModelFactory = viewModelFactory
                // The factory from the composition local wins, then the owner's default factory,
                // then a plain provider.
                val provider = when {
                    localViewModelFactory != null -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        localViewModelFactory,
                        creationExtras
                    )

                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
                        ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            creationExtras
                        )
                    }

                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                provider[CreateDocumentViewModel::class.java]
            }
        }
        val createDocumentState = viewmodel.value.operationsStatus
        val isCreatingDocument = createDocumentState is State.Loading
        // A folder chosen in the picker and held by the view model overrides the folder from the
        // arguments.
        val selectedFolder = viewmodel.value.selectedFolder ?: targetFolder
        // Restarts whenever the loading flag flips, so the dialog cannot be cancelled mid-creation
        // and becomes cancellable again afterwards.
        LaunchedEffect(key1 = isCreatingDocument) {
            setCancelable(!isCreatingDocument)
        }
        val paymentsLauncher = rememberLauncherForActivityResult(contract = PaymentsContract) {
            // The payment result is not used.
        }

        // Only a FolderSelected result changes the folder, and any other result leaves the current
        // choice as it is.
        val pickerLauncher = rememberLauncherForActivityResult(
            contract = PickerContract,
            onResult = { result ->
                if (result is PickerContract.Result.FolderSelected) {
                    viewmodel.value.setTargetFolder(
                        TargetFolder(
                            folderId = result.folderId,
                            name = result.folderName,
                            isEncrypted = result.isEncrypted
                        )
                    )
                }
            }
        )
        // The pending type is passed only while loading. For example, a create in progress for one
        // type passes that type, and null is passed otherwise.
        CreateDocumentDialogContent(
            folderName = selectedFolder.name,
            type = if (isCreatingDocument) viewmodel.value.pendingType else null,
            onTypeClick = { type ->
                viewmodel.value.createDocument(selectedFolder.folderId, type)
            },
            onSelectFolderClick = {
                pickerLauncher.launch(
                    PickerContract.Request.FolderPicker(
                        0L,
                        false,
                        filter = and(NoBackupDevicesRoot, NoBackupDevices)
                    )
                )
            },
            onDismissRequest = {
                setResultAndFinish(ActionResult.CANCEL, viewmodel.value.pendingType)
            },
        )
        // Each LaunchedEffect is keyed on Unit, so its block runs once each time its branch enters
        // composition, not on every recomposition.
        when (createDocumentState) {
            is State.Loaded -> LaunchedEffect(key1 = Unit) {
                onDocumentCreated(
                    (createDocumentState as State.Loaded<RemoteFile>).value,
                    viewmodel.value.pendingType
                )
            }

            is State.Error -> LaunchedEffect(key1 = Unit) {
                event(
                    name = "document_create_failed",
                    origin = origin
                )
            }.also {
                // The upgrade path logs an event, starts the payments flow and clears the error,
                // so the dialog does not stay on top.
                ErrorDialog(
                    error = (createDocumentState as State.Error).error,
                    errorSpecProvider = rememberCreateDocumentErrorSpecProvider(onPlanUpgradeRequested = {
                        event(
                            name = "begin_plan_upgrade",
                            origin = origin
                        )
                        paymentsLauncher.launch(
                            PaymentsContract.Request(
                                origin = origin
                            )
                        )
                        viewmodel.value.dismissError()
                    }),
                    dismissLabel = stringResource(R.string.ok_label),
                    onDismissRequest = viewmodel.value::dismissError,
                )
            }

            else -> {
                // No state to handle right now.
            }
        }

    }

    /**
     * The dialog is also dismissed when the activity is recreated for a configuration change, so
     * that case is not reported as a cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!requireActivity().isChangingConfigurations) {
            setResultAndFinish(ActionResult.CANCEL)
        }
    }

    private fun onDocumentCreated(file: RemoteFile, type: DocumentType?) {
        // The editor is started before the result is reported and the fragment is removed.
        startEditAction(file.id, useCustomEditor = true)
        setResultAndFinish(ActionResult.SUCCESS, type)
    }

    private fun setResultAndFinish(
        result: ActionResult,
        type: DocumentType? = null
    ) {
        // Later calls return without logging or notifying anything.
        if (resultDelivered) return
        resultDelivered = true

        // The extension extra is added only when a type is known, and a null type gives an empty
        // map.
        val extras = type?.let {
            mapOf("extension" to DocumentTypeKt.getExtension(type))
        } ?: emptyMap()
        // Any result other than SUCCESS or CANCEL is logged under the failure key.
        val key = when (result) {
            ActionResult.SUCCESS -> "document_created"
            ActionResult.CANCEL -> "document_create_canceled"

            else -> "document_create_failed"
        }
        event(
            key,
            emptySet(),
            extras,
            origin,
            EventsLogger.default
        )

        // Notifies the nearest parent that implements the listener, passing this fragment's tag.
        // If no parent implements it, the notification is skipped.
        AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
            ?.onActionResult(tag, result)
        // Removal comes last, after logging and notification have used the fragment's tag and
        // origin.
        FragmentUtils.removeSelf(this)
    }

    companion object {
        private const val KEY_ARG_TARGET_FOLDER = "CreateDocumentDialogFragment.KEY_ARG_TARGET_FOLDER"
        private const val KEY_ARG_ORIGIN = "CreateDocumentDialogFragment.KEY_ARG_ORIGIN"

        /**
         * The folder is stored as a Serializable and origin as a nullable string, and both are
         * read back lazily by the properties above.
         */
        fun newInstance(targetFolder: TargetFolder, origin: String? = null): CreateDocumentDialogFragment {
            val fragment = CreateDocumentDialogFragment()
            val arguments = FragmentUtils.ensureArguments(fragment)
            arguments.putSerializable(KEY_ARG_TARGET_FOLDER, targetFolder)
            arguments.putString(KEY_ARG_ORIGIN, origin)
            return fragment
        }
    }
}
