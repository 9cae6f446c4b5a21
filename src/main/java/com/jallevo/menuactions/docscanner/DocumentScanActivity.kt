/*
 * Runs a document scan and uploads the result as a PDF. The scan request comes from the launching
 * intent and seeds a view model with the target folder and file name. A Compose tree then reacts
 * to the view model's scan state: it initializes the scanner, starts the scan through an
 * activity-result launcher and shows a review screen once the scan completes. Saving hands the PDF
 * to a headless UploadActionFragment, and its callback through onActionResult sets the activity
 * result and finishes. Back on the review screen opens a discard dialog, and confirming it cancels
 * the scan and finishes.
 */
package com.jallevo.menuactions.docscanner

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.account.SyncedContentComponent
import com.jallevo.compose.GooglePlayServicesErrorSpecProvider
import com.jallevo.compose.LocalErrorSpecProvider
import com.jallevo.compose.compose
import com.jallevo.menuactions.docscanner.DocumentScanState.InitializationFailed
import com.jallevo.menuactions.docscanner.DocumentScanState.Initialized
import com.jallevo.menuactions.docscanner.DocumentScanState.Initializing
import com.jallevo.menuactions.docscanner.DocumentScanState.None
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanCancelled
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanComplete
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanFailed
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanInProgress
import com.jallevo.pcloud.R
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.files.DocumentScanContract
import com.jallevo.ui.files.NoBackupDevices
import com.jallevo.ui.files.NoBackupDevicesRoot
import com.jallevo.ui.files.PickerContract
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.files.and
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.uploads.UploadActionFragment
import com.jallevo.util.GeneralErrorSpecProvider
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.NoNetworkErrorSpecProvider
import com.jallevo.util.setContent
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener

/**
 * Listens both for the upload fragment's result and for the discard dialog's buttons; RESULT_OK is
 * set in just one place, after a successful upload.
 */
@Screen("Document Scan")
class DocumentScanActivity : FragmentActivity(), SyncedContentComponent, FileActionListener,
    OnDialogClickListener {

    /**
     * Lazy, so the intent is parsed on first use inside onCreate and every later read of origin,
     * folder or name shares that one parsed request.
     */
    private val request: DocumentScanContract.ScanRequest by lazy { with(DocumentScanContract) { intent.getScanRequest() } }

    private fun displayDiscardDialog() {
        val fragmentManager = supportFragmentManager
        // The tag check stops a second dialog from stacking when back is pressed again, or after
        // recreation when the fragment manager has already restored the dialog.
        if (fragmentManager.findFragmentByTag(TAG_DISCARD_DIALOG) == null) {
            MessageDialogFragment.Builder(this@DocumentScanActivity)
                .setTitle(R.string.title_discard_scan)
                .setMessage(R.string.label_discard_scan_message)
                .setPositiveButtonText(R.string.action_discard)
                .setNegativeButtonText(R.string.cancel_label)
                .create()
                .also {
                    fragmentManager.beginTransaction()
                        .add(it, TAG_DISCARD_DIALOG)
                        .commit()
                }
        }
    }

    /**
     * Logs the finish event with the request's origin, then reuses or creates the upload fragment
     * under TAG_UPLOAD_ACTION; its outcome returns through onActionResult with that same tag.
     */
    private fun saveScannedDocument(folderId: Long, pdfUri: Uri, filename: String) {
        val requestOrigin = request.origin
        event(
            "document_scan_finish",
            emptySet(),
            emptyMap(),
            requestOrigin,
            EventsLogger.default
        )

        val fragmentManager = supportFragmentManager
        // Reusing a fragment restored after recreation avoids adding a second uploader under the
        // same tag.
        var actionFragment = fragmentManager.findFragmentByTag(TAG_UPLOAD_ACTION)
        if (actionFragment == null) {
            actionFragment = UploadActionFragment.newInstance().also {
                // commitNow attaches the fragment before upload is called below; a plain commit
                // would still be pending at that point.
                fragmentManager.beginTransaction().add(it, TAG_UPLOAD_ACTION).commitNow()
            }
        }
        (actionFragment as UploadActionFragment).upload(folderId, pdfUri, filename)
    }

    override fun onActionResult(tag: String?, result: ActionResult) {
        // Results under any other tag are ignored and the activity stays open.
        if (tag == TAG_UPLOAD_ACTION) {
            when (result) {
                ActionResult.SUCCESS -> setResult(RESULT_OK)
                ActionResult.CANCEL -> {
                    event("document_scan_cancel", origin = request.origin)
                    setResult(RESULT_CANCELED)
                }
                else -> Unit
            }
            finish()
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        // Only the positive button of the discard dialog acts; the negative button and other
        // dialogs change nothing here.
        if (tag == TAG_DISCARD_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            event("document_scan_cancel", origin = request.origin)
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetFolder = request.targetFolder
        // A request without a name falls back to "Document", which is saved as "Document.pdf".
        val documentName = request.documentName ?: "Document"

        // Resolved through ViewModelProvider by the injector, so the same instance survives
        // configuration changes; NONE is enough because it is read on the main thread only.
        val viewModel: DocumentScanViewModel by lazy(
            LazyThreadSafetyMode.NONE,
            DocumentScanViewModelInjector(providerOwner = this, scope = this)
        )

        // Seeding only empty values keeps what a surviving view model already holds; for example,
        // after a rename to "Receipt" and a rotation the name is not empty, so "Document" is not
        // applied again.
        if (viewModel.getTargetFolder().value == null) {
            viewModel.setTargetFolder(targetFolder)
        }

        if (viewModel.getFilename().value.isEmpty()) {
            viewModel.updateFileName(documentName)
        }

        setContent {
            DocumentScanContent(viewModel = viewModel, activity = this@DocumentScanActivity, targetFolder = targetFolder)
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    private fun DocumentScanContent(
        viewModel: DocumentScanViewModel,
        activity: DocumentScanActivity,
        targetFolder: TargetFolder
    ) {
        val scanState by viewModel.getScanState().collectAsState()
        val filename by viewModel.getFilename().collectAsState()
        val selectedFolder by viewModel.getTargetFolder().collectAsState()

        // Throws IllegalStateException if no store owner is present in the composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Uses the owner's default creation extras when it offers them, otherwise the empty set.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModelFactory = LocalViewModelProviderFactory.current
        // The key null never changes, so one lazy delegate is kept, and the image loader view
        // model is resolved on its first read through the local provider factory.
        val imageLoaderViewModel: ImageLoaderViewModel by remember(null) {
            lazy(ImageLoaderViewModelFactory(viewModelFactory, viewModelStoreOwner, extras, null))
        }

        // The scanner's activity result goes to handleScanResult, which drives scanState onward.
        val scanLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) {
                viewModel.handleScanResult(it)
            }
        // Serves resolution intents from the error providers; whatever result comes back, it only
        // calls reset.
        val scanResetLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) {
                viewModel.reset()
            }
        // A picked folder is applied only while the scan is still complete; a cancelled pick or
        // another result keeps the current folder.
        val pickFolderLauncher =
            rememberLauncherForActivityResult(contract = PickerContract) { result ->
                if (result is PickerContract.Result.FolderSelected
                    && viewModel.getScanState().value is ScanComplete) {
                    viewModel.setTargetFolder(result.folderId, result.folderName, result.isEncrypted)
                }
            }

        // Built once per activity from the providers in the listed order; a failed launch inside
        // runCatching is dropped instead of crashing, and the general provider's retry button
        // calls reset.
        val errorSpecProvider = remember(activity) {
            compose(
                GooglePlayServicesErrorSpecProvider(activity) { pendingIntent ->
                    val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
                    runCatching { scanResetLauncher.launch(intentSenderRequest) }
                },
                MLKitErrorSpecProvider(activity) { pendingIntent ->
                    val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
                    runCatching { scanResetLauncher.launch(intentSenderRequest) }
                },
                NoNetworkErrorSpecProvider(activity),
                GeneralErrorSpecProvider(activity, activity.getString(R.string.action_retry), viewModel::reset)
            )
        }

        // The image loader and error provider reach every screen below, including
        // ErrorMessageScreen.
        CompositionLocalProvider(
            LocalImageLoader provides imageLoaderViewModel,
            LocalErrorSpecProvider provides errorSpecProvider
        ) {
            // Binding the state to a local val allows smart casts to the states that carry an
            // error or a URI.
            when (val state = scanState) {
                // The effect runs once while this branch stays composed; leaving the state and
                // coming back to it starts a new effect.
                None -> LaunchedEffect(Unit) {
                    viewModel.initializeScanner(activity)
                }
                is InitializationFailed -> ErrorMessageScreen(
                    Modifier.systemBarsPadding(),
                    error = state.error
                )
                Initialized -> LaunchedEffect(Unit) {
                    viewModel.startScan(scanLauncher)
                }
                Initializing -> LoadingScreen(Modifier.systemBarsPadding().fillMaxSize())
                is ScanFailed -> ErrorMessageScreen(
                    Modifier.systemBarsPadding(),
                    error = state.error
                )
                ScanInProgress -> LoadingScreen(Modifier.systemBarsPadding().fillMaxSize())
                // A scan cancelled inside the scanner finishes without the cancel event that the
                // discard path logs.
                ScanCancelled -> LaunchedEffect(Unit) {
                    activity.setResult(RESULT_CANCELED)
                    activity.finish()
                }

                is ScanComplete -> {
                    val windowSizeClass = calculateWindowSizeClass(activity)
                    // Recomputed only when the width class changes, for example on rotation or a
                    // window resize.
                    val isCompact = remember(windowSizeClass.widthSizeClass) {
                        windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
                    }
                    // Back is intercepted only on the review screen; the earlier states keep the
                    // default back behaviour.
                    BackHandler(enabled = true) { activity.displayDiscardDialog() }

                    // The folder was seeded in onCreate before setContent, so the screen expects
                    // it to be set.
                    val targetFolderState = selectedFolder!!
                    // On save, the folder is read at click time, so a folder picked after this
                    // composition is used, and the name gets ".pdf" appended, so "Scan" becomes
                    // "Scan.pdf".
                    DocumentScanScreen(
                        isCompact = isCompact,
                        scanState = state,
                        filename = filename,
                        targetFolder = targetFolderState,
                        imageLoader = imageLoaderViewModel,
                        onSaveDocument = {
                            activity.saveScannedDocument(
                                folderId = selectedFolder!!.folderId,
                                pdfUri = state.pdfOutputUri,
                                filename = "$filename.pdf"
                            )
                        },
                        onBack = activity::displayDiscardDialog,
                        onFilenameChange = viewModel::updateFileName,
                        onFolderSelection = {
                            event("document_scan_pick_folder", origin = activity.request.origin)

                            // The picker is constrained by the encryption of the originally requested folder.
                            pickFolderLauncher.launch(
                                PickerContract.Request.FolderPicker(
                                    rootFolderId = if (targetFolder.isEncrypted) null else 0L,
                                    isEncrypted = targetFolder.isEncrypted,
                                    filter = NoBackupDevicesRoot and NoBackupDevices
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These tags link the fragment lookups to their callbacks; changing one value on its own
         * breaks that match.
         */
        private const val TAG_UPLOAD_ACTION = "upload_scan"
        private const val TAG_DISCARD_DIALOG = "discard_dialog"
    }
}
