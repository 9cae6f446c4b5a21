/*
 * Shows a bottom sheet that uploads a chosen device folder into a remote target folder. Arguments
 * may supply the local folder URI, the target folder and an analytics origin. If no local URI is
 * given, the system folder picker opens at once. Each choice goes into UploadFolderViewModel, and
 * the Compose content redraws from its state flows. Saving hands the work to a child
 * UploadActionFragment. Every way out goes through setResultAndFinish, which logs one event,
 * reports the result to a parent FileActionListener and removes the sheet.
 */
package com.jallevo.ui.files.uploads

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jallevo.graph.viewModelFactory
import com.jallevo.navigationBarHeight
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.files.and
import com.jallevo.ui.files.NoBackupDevices
import com.jallevo.ui.files.NoBackupDevicesRoot
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.R
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.uploads.UploadActionFragment
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.setBlendModeColorFilter
import com.jallevo.widget.CustomizableBottomSheetDialog
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jallevo.file.RemoteFolder
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

class UploadFolderBottomSheetDialogFragment : BottomSheetDialogFragment(), OnDialogClickListener,
    FileActionListener {

    /**
     * Read lazily, only on first access, and null when newInstance got no URI; API 33+ uses the
     * typed getParcelable overload, older APIs the untyped one.
     */
    private val localDirectoryUri: Uri? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments()
            .run {
                if (Build.VERSION.SDK_INT >= 33)
                    getParcelable(KEY_ARG_LOCAL_DIRECTORY_URI, Uri::class.java)
                else
                    getParcelable<Uri>(KEY_ARG_LOCAL_DIRECTORY_URI)
            }
    }
    /**
     * Deserialized from the arguments the same way as the URI; null means the caller gave no
     * target, and onCreate then falls back to TargetFolder.root.
     */
    private val targetFolder: TargetFolder? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments()
            .run {
                if (Build.VERSION.SDK_INT >= 33)
                    getSerializable(KEY_ARG_TARGET_FOLDER, TargetFolder::class.java)
                else
                    getSerializable(KEY_ARG_TARGET_FOLDER) as TargetFolder?
            }
    }

    /**
     * Bundle.getString with a default also returns the default when the key holds an explicit
     * null, so a null origin passed to newInstance ends up as this fixed value.
     */
    private val origin: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_ARG_ORIGIN, "upload_folder_menu_action")
    }

    /**
     * Scoped to this fragment, so the chosen URI and target folder survive configuration changes;
     * onCreate relies on this and only seeds the model on first creation.
     */
    private val viewModel: UploadFolderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[UploadFolderViewModel::class.java]
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is started, as
     * the Activity Result API requires; both the initial pick and later re-picks use it.
     */
    private val localDirectoryPickerLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val documentUri = result.data?.data
                if (documentUri != null) {
                    // Takes a persistable read grant so the tree stays readable after this picker
                    // result, for example while the upload child fragment works with it.
                    requireActivity().contentResolver.takePersistableUriPermission(
                        documentUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    viewModel.setLocalDocumentTreeUri(documentUri)
                } else {
                    // The picker reported success but returned no URI, so the flow ends as a
                    // failure.
                    setResultAndFinish(ActionResult.FAIL)
                }
            } else if (viewModel.localDocumentUri.value == null) {
                // A cancelled picker closes the sheet only when no folder has been chosen yet;
                // cancelling a re-pick keeps the earlier choice on screen.
                setResultAndFinish(ActionResult.CANCEL)
            }
        }

    /**
     * Narrowed return type so callers get the custom dialog that onCreateDialog creates; null
     * before the dialog exists.
     */
    override fun getDialog(): CustomizableBottomSheetDialog? {
        return super.getDialog() as CustomizableBottomSheetDialog?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): CustomizableBottomSheetDialog {
        // Fit-to-contents with skipCollapsed and a 100% peek height opens the sheet fully expanded
        // and never leaves it half-collapsed; the width is capped by a dimension resource.
        return CustomizableBottomSheetDialog(requireContext(), theme).apply {
            behavior.isFitToContents = true
            behavior.skipCollapsed = true
            setPeekHeightPercent(100)
            setMaxWidth(context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // Wrap-content height lets the fit-to-contents sheet size itself to the Compose content.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun displayDiscardDialog() {
        val fragmentManager = childFragmentManager
        // The tag check stops repeated back presses from stacking several discard dialogs; the
        // positive button comes back through onClick with this same tag.
        if (fragmentManager.findFragmentByTag(TAG_DISCARD_DIALOG) == null) {
            MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.label_discard_folder_upload_title))
                .setMessage(getString(R.string.label_discard_upload_folder_message))
                .setPositiveButtonText(R.string.action_discard)
                .setNegativeButtonText(R.string.cancel_label)
                .create()
                .let { fragmentManager.beginTransaction().add(it, TAG_DISCARD_DIALOG).commit() }
        }
    }

    private fun setContainerBackground(
        dialog: CustomizableBottomSheetDialog,
        @DrawableRes backgroundRes: Int,
        @ColorRes backgroundTintRes: Int,
    ) {
        // Throws if the dialog layout has no standard bottom sheet container.
        val bottomSheet: View = checkNotNull(dialog.findViewById(R.id.design_bottom_sheet))

        // Apply the background to your preferred container.
        bottomSheet.setBackgroundResource(backgroundRes)

        // The drawable is tinted with the color resource through a blend-mode color filter;
        // nothing is tinted if setting the resource left no background.
        bottomSheet.background?.let {
            it.setBlendModeColorFilter(
                backgroundTintRes,
                bottomSheet.resources
            )
        }
    }

    internal fun setResultAndFinish(result: ActionResult) {
        // Only SUCCESS counts as started. CANCEL counts as cancelled, and any other ActionResult
        // is logged as a failure.
        val eventName = when (result) {
            ActionResult.SUCCESS -> "folder_upload_started"
            ActionResult.CANCEL -> "folder_upload_canceled"
            else -> "folder_upload_failed"
        }

        event(
            eventName,
            emptySet(),
            emptyMap(),
            origin,
            EventsLogger.default
        )

        // The listener is told under this fragment's own tag, which is the tag given by the
        // launcher functions below.
        val actionListener =
            AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)
        actionListener?.onActionResult(tag, result)
        FragmentUtils.removeSelf(this)
    }

    private fun startFolderUpload(folderId: Long, localDocumentTree: Uri) {
        val fragmentManager = childFragmentManager
        // Reuses an upload fragment that is already attached under the tag, so a second save does
        // not add a duplicate child.
        val uploadFragment = fragmentManager.findFragmentByTag(TAG_UPLOAD_FRAGMENT)
            ?: UploadActionFragment.newInstance()
                .apply { fragmentManager.beginTransaction().add(this, TAG_UPLOAD_FRAGMENT).commit() }
        (uploadFragment as UploadActionFragment).upload(folderId, localDocumentTree)
    }

    override fun onActionResult(key: String?, actionResult: ActionResult) {
        // Only results from the upload child are forwarded. A SUCCESS from it closes the sheet and
        // logs "folder_upload_started".
        if (key == TAG_UPLOAD_FRAGMENT) {
            setResultAndFinish(actionResult)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the discard dialog's positive button ends the flow; its negative button leaves the
        // sheet open.
        if (tag == TAG_DISCARD_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            setResultAndFinish(ActionResult.CANCEL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; on recreation the retained view model already holds the URI
        // and target, so the picker does not reopen.
        if (savedInstanceState == null) {
            viewModel.setTargetFolder(targetFolder ?: TargetFolder.root)
            // The let result is non-null when a URI was given, so the run branch runs only when
            // the arguments hold no local URI.
            localDirectoryUri?.let(viewModel::setLocalDocumentTreeUri)
                ?: run {
                    // Bring the system picker directly if no local directory was provided
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // launch throws when no activity can handle ACTION_OPEN_DOCUMENT_TREE;
                    // runCatching turns that into a toast and a FAIL result.
                    val result = runCatching { localDirectoryPickerLauncher.launch(intent) }
                    if (result.isFailure) {
                        Toast.makeText(
                            requireContext(),
                            R.string.error_cant_open, Toast.LENGTH_LONG
                        ).apply { show() }
                        setResultAndFinish(ActionResult.FAIL)
                    }
                }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss caused by a configuration change is skipped, because the fragment is recreated
        // rather than abandoned; any other dismiss counts as a cancel.
        if (!requireActivity().isChangingConfigurations) {
            setResultAndFinish(ActionResult.CANCEL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rounded, tinted background goes on the sheet container itself, not only on the
        // Compose content.
        setContainerBackground(
            checkNotNull(dialog),
            R.drawable.extra_large_rounded_background,
            R.color.md_theme_surface
        )
        (view as ComposeView).setupContent {
            // Back presses never dismiss the sheet directly; they ask for confirmation through the
            // discard dialog.
            BackHandler(enabled = true) { displayDiscardDialog() }
            val targetFolderState = viewModel.targetFolder.collectAsState()
            val selectedDocumentUriState = viewModel.localDocumentUri.collectAsState()
            val folderName = viewModel.documentName.collectAsState()
            val folderMetadata = viewModel.documentMetadata.collectAsState()
            val context = LocalContext.current
            // Nothing is drawn until a local folder is known, so the sheet stays empty while the
            // first picker is open.
            if (selectedDocumentUriState.value != null) {
                Surface(
                    modifier = Modifier
                        .padding(bottom = WindowInsets.navigationBarHeight()),
                    shape = remember { RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp) },
                ) {
                    val targetFolder = targetFolderState.value
                    if (targetFolder != null) {
                        // Safe to force-unwrap here because the enclosing branch already checked
                        // the same state for null.
                        val selectedDocumentUri = selectedDocumentUriState.value!!
                        // Only a FolderSelected result replaces the target folder; any other
                        // picker result leaves the current target unchanged.
                        val pickerLauncher = rememberLauncherForActivityResult(
                            contract = PickerContract,
                            onResult = { result ->
                                if (result is PickerContract.Result.FolderSelected)
                                    viewModel.setTargetFolder(
                                        TargetFolder(
                                            result.folderId,
                                            result.folderName,
                                            result.isEncrypted
                                        )
                                    )
                            }
                        )
                        // The destination can be picked while the local folder's name is still
                        // loading, but saving needs a Loaded name.
                        when (val nameState = folderName.value) {
                            is State.None, is State.Loading -> {
                                LoadingScreen(
                                    Modifier.fillMaxWidth(0.25f)
                                )
                            }

                            is State.Loaded -> {
                                // A Loaded state with a null name throws here rather than showing
                                // an empty name.
                                val folderNameValue = requireNotNull(nameState.value)
                                val metadata = folderMetadata.value.value
                                FolderUploadScreen(
                                    targetFolderName = targetFolder.name,
                                    directoryName = folderNameValue,
                                    metadata = metadata,
                                    onSaveClick = {
                                        startFolderUpload(targetFolder.folderId, selectedDocumentUri)
                                    },
                                    onPickLocalDirectoryClick = {
                                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                                            .putExtra(
                                                DocumentsContract.EXTRA_INITIAL_URI,
                                                selectedDocumentUriState.value
                                            )
                                        val result = runCatching {
                                            // Re-picking opens at the current folder through
                                            // EXTRA_INITIAL_URI. Unlike in onCreate, a launch
                                            // failure only shows a toast and keeps the sheet open.
                                            localDirectoryPickerLauncher.launch(intent)
                                        }
                                        if (result.isFailure) {
                                            Toast.makeText(
                                                context,
                                                context.getString(R.string.error_cant_open), Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    },
                                    onPickDestinationFolderClick = {
                                        pickerLauncher.launch(
                                            PickerContract.Request.FolderPicker(
                                                if (targetFolder.isEncrypted) null else 0L,
                                                targetFolder.isEncrypted,
                                                filter = NoBackupDevicesRoot and NoBackupDevices,
                                            )
                                        )
                                    }
                                )
                            }

                            is State.Error -> {
                                // Keyed on Unit, so the toast and FAIL run once while the Error
                                // branch stays in the composition, not on every recomposition.
                                LaunchedEffect(Unit) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.error_unknown),
                                        Toast.LENGTH_LONG
                                    ).apply { show() }
                                    setResultAndFinish(ActionResult.FAIL)
                                }

                            }
                        }
                    } else {
                        // The target folder is always set in onCreate, so this full-size loader
                        // covers only the frames before the state flow emits it.
                        LoadingScreen(
                            Modifier.fillMaxSize()
                        )
                    }

                }
            }
        }
    }

    companion object {

        /**
         * Every key is prefixed with the class name so it cannot clash with other tags in the same
         * fragment manager or with other argument keys.
         */
        private const val TAG_UPLOAD_FRAGMENT =
            "UploadFolderBottomSheetDialogFragment.TAG_UPLOAD_FRAGMENT"
        private const val TAG_DISCARD_DIALOG =
            "UploadFolderBottomSheetDialogFragment.TAG_DISCARD_DIALOG"
        private const val KEY_ARG_LOCAL_DIRECTORY_URI =
            "UploadFolderBottomSheetDialogFragment.KEY_ARG_LOCAL_DIRECTORY_URI"
        private const val KEY_ARG_TARGET_FOLDER =
            "UploadFolderBottomSheetDialogFragment.KEY_ARG_TARGET_FOLDER"
        private const val KEY_ARG_ORIGIN =
            "UploadFolderBottomSheetDialogFragment.KEY_ARG_ORIGIN"

        fun newInstance(
            localDocumentTree: Uri? = null,
            targetFolder: TargetFolder? = null,
            origin: String? = null
        ): UploadFolderBottomSheetDialogFragment {
            // Null values are stored as they are; the lazy readers then see null, and the origin
            // reader falls back to its default.
            return UploadFolderBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ARG_LOCAL_DIRECTORY_URI, localDocumentTree)
                    putSerializable(KEY_ARG_TARGET_FOLDER, targetFolder)
                    putString(KEY_ARG_ORIGIN, origin)
                }
            }
        }
    }
}

/**
 * A [Fragment] extension function that launches the folder upload action bottom sheet dialog.
 *
 * The dialog is shown through this fragment's child fragment manager.
 *
 * @param tag The tag to associate with the launched dialog fragment. Used to identify and manage
 *            the fragment in the FragmentManager. Defaults to "upload_folder".
 * @param uri The source URI of the folder to upload. Defaults to null.
 * @param folder The target [RemoteFolder] to upload the folder to. Defaults to null.
 * @param analyticsContext Optional context object, handed to the dialog in its string form.
 *                         Defaults to null.
 */
fun Fragment.launchUploadFolderAction(
    tag: String = "upload_folder",
    uri: Uri? = null,
    folder: RemoteFolder? = null,
    analyticsContext: Any? = null
) {
    // The RemoteFolder is copied into a TargetFolder with its id, name and encryption flag so it
    // can travel in the Bundle; a null folder leaves the dialog to use the root.
    childFragmentManager.launchUploadFolderAction(
        tag,
        uri,
        folder?.let { TargetFolder(it.folderId, it.name, it.isEncrypted) },
        analyticsContext
    )
}

/**
 * A [FragmentManager] extension function that launches the folder upload action bottom sheet dialog.
 *
 * The dialog is created through [UploadFolderBottomSheetDialogFragment.newInstance] and is only
 * added if no fragment with the same [tag] is present yet.
 *
 * @param tag The tag to associate with the launched dialog fragment. Used to identify and manage
 *            the fragment in the FragmentManager. Defaults to "upload_folder".
 * @param uri The source URI of the folder to upload. Defaults to null.
 * @param folder The target [TargetFolder] to upload the folder to. Defaults to null.
 * @param analyticsContext Optional context object, handed to the dialog in its string form.
 *                         Defaults to null.
 */
fun FragmentManager.launchUploadFolderAction(
    tag: String = "upload_folder",
    uri: Uri? = null,
    folder: TargetFolder? = null,
    analyticsContext: Any? = null
) {
    // The tag check makes repeated taps a no-op while a dialog with that tag is attached.
    if (findFragmentByTag(tag) == null) {
        // A missing analytics context reaches the dialog as null, so the dialog falls back to its
        // default origin.
        val dialog = UploadFolderBottomSheetDialogFragment.newInstance(uri, folder, analyticsContext?.toString())
        // commit is asynchronous, so calls made before the transaction runs can still pass the tag
        // check.
        beginTransaction()
            .add(dialog, tag)
            .commit()
    }
}

/**
 * Defines a contextual menu action for uploading folders.
 * This entry is visible when there is no entry or the entry allows creating or uploading content.
 * Tapping this menu item logs the action and launches the folder upload action.
 *
 * @param host The [Fragment] hosting the contextual menu.
 * @param origin Optional context object for logging, defaults to null.
 * @see launchUploadFolderAction
 */
fun ContextualMenuBuilderScope<ShareableCloudEntry>.uploadFolderMenuAction(
    host: Fragment,
    origin: Any? = null
) {
    // Kept in the overflow only, through the OverflowOnly flag.
    contextualItem(
        id = R.id.action_upload_folder,
        title = StringDefinition.Resource(R.string.mi_upload_folder),
        icon = IconDefinition.Resource(R.drawable.ic_folder_upload),
        flags = setOf(ActionMenuFlags.OverflowOnly),
    ) {
        // A null entry keeps the item visible, so the action can start with no entry selected.
        isVisible { it == null || it.canCreateOrUpload }
        onClickOrDefault {
            logFileAction(
                "upload_folder",
                host = origin
            )
            // With a null entry the folder argument is null, and the dialog then targets
            // TargetFolder.root; the same origin feeds both the action log and the dialog's
            // analytics origin.
            host.launchUploadFolderAction(folder = it?.asFolder(), analyticsContext = origin)
            true
        }
    }
}
