/*
 * Runs an ML Kit document scan as a state machine held in a StateFlow. The state goes from None to
 * Initializing while the scanner client builds a start intent, then to Initialized or
 * InitializationFailed. startScan then launches that intent and sets ScanInProgress, and
 * handleScanResult turns the activity result into ScanComplete, ScanCancelled or ScanFailed. Calls
 * must come in this order, because each of these steps checks the current state and throws
 * IllegalStateException otherwise. reset cancels pending work and returns to None. The filename
 * and target folder live in separate flows, and the filename is copied into ScanComplete.
 */
package com.jallevo.menuactions.docscanner

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.RESULT_FORMAT_PDF
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.SCANNER_MODE_FULL
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.jallevo.menuactions.docscanner.DocumentScanState.InitializationFailed
import com.jallevo.menuactions.docscanner.DocumentScanState.Initialized
import com.jallevo.menuactions.docscanner.DocumentScanState.Initializing
import com.jallevo.menuactions.docscanner.DocumentScanState.None
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanCancelled
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanComplete
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanFailed
import com.jallevo.menuactions.docscanner.DocumentScanState.ScanInProgress
import com.jallevo.ui.files.TargetFolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DocumentScanViewModel : ViewModel() {

    private val _state = MutableStateFlow<DocumentScanState>(None)
    private val scanState = _state.asStateFlow()

    private val _filename = MutableStateFlow("")
    private val filename = _filename.asStateFlow()

    private val _targetFolder = MutableStateFlow<TargetFolder?>(null)
    private val targetFolder = _targetFolder.asStateFlow()

    /**
     * Holds the last coroutine started by initializeScanner or handleScanResult. reset cancels it,
     * and handleScanResult refuses a new result while it is still active.
     */
    private var pendingJob: Job? = null

    /**
     * Set only after the start intent is obtained, and cleared by reset. startScan cannot proceed
     * without it.
     */
    private var scanIntentSender: IntentSender? = null

    /**
     * Lazy, so the client is first created when initializeScanner runs.
     */
    private val documentScannerClient by lazy { GmsDocumentScanning.getClient(DefaultScanOptions) }

    fun setTargetFolder(folder: TargetFolder) {
        _targetFolder.value = folder
    }

    fun setTargetFolder(folderId: Long, name: String, isCloudFolder: Boolean) =
        setTargetFolder(TargetFolder(folderId, name, isCloudFolder))

    fun getFilename(): StateFlow<String> = filename

    fun getScanState(): StateFlow<DocumentScanState> = scanState

    fun getTargetFolder(): StateFlow<TargetFolder?> = targetFolder

    fun handleScanResult(result: ActivityResult) = with(_state) {
        // A result is only accepted while a scan runs and no result is still being processed.
        check(value is ScanInProgress)
        check(pendingJob == null || pendingJob?.isActive == false)
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val pdf = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
                    ?.pdf
                if (pdf != null) {
                    // ScanComplete is published from a coroutine. ensureActive drops the result if
                    // reset cancelled the job before it ran, so a stale scan cannot overwrite
                    // None. The filename is read when the coroutine runs.
                    pendingJob = viewModelScope.launch {
                        ensureActive()
                        value = ScanComplete(
                            filename.value,
                            pdf.uri,
                            pdf.pageCount
                        )
                    }
                } else {
                    // RESULT_OK that carries no PDF is treated as a failure.
                    value = ScanFailed(
                        IllegalStateException("Failed to reconstruct scan result.")
                    )
                }
            }

            Activity.RESULT_CANCELED -> {
                value = ScanCancelled
            }

            else -> {
                value = ScanFailed(
                    IllegalStateException(
                        "Scan result returned unknown result code ${result.resultCode}."
                    )
                )
            }
        }
    }

    fun initializeScanner(activity: Activity) = with(_state) {
        // update makes the None check and the switch to Initializing one atomic step. A second
        // call therefore throws before a second job is launched.
        update {
            check(it is None)
            Initializing
        }

        pendingJob = viewModelScope.launch {
            try {
                val intentSender = documentScannerClient.getStartScanIntent(activity).await()
                // If reset cancelled the job after the client answered, this throws, so the state
                // is left untouched.
                ensureActive()
                update {
                    check(it is Initializing)
                    Initialized
                }
                scanIntentSender = intentSender
            } catch (exception: Exception) {
                // Cancellation arrives here as an Exception. ensureActive rethrows it, so a
                // cancelled job is never reported as InitializationFailed.
                ensureActive()
                update {
                    check(it is Initializing)
                    InitializationFailed(exception)
                }
            }
        }
    }

    fun reset() {
        pendingJob?.cancel()
        pendingJob = null
        scanIntentSender = null
        _state.value = None
    }

    fun startScan(launcher: ActivityResultLauncher<IntentSenderRequest>) = with(_state) {
        check(value is Initialized)
        value = try {
            // A missing sender raises IllegalStateException, which is caught below like a launcher
            // failure. In both cases the state becomes ScanFailed rather than ScanInProgress.
            launcher.launch(IntentSenderRequest.Builder(scanIntentSender ?: error("Required value was null.")).build())
            ScanInProgress
        } catch (exception: Exception) {
            ScanFailed(exception)
        }
    }

    fun updateFileName(newName: String) {
        _filename.value = newName
    }

    companion object {
        /**
         * Only PDF output is requested, which is why handleScanResult reads only the pdf field.
         * Gallery import is also allowed.
         */
        private val DefaultScanOptions = GmsDocumentScannerOptions.Builder()
            .setGalleryImportAllowed(true)
            .setResultFormats(RESULT_FORMAT_PDF)
            .setScannerMode(SCANNER_MODE_FULL)
            .build()
    }
}
