/*
 * Runs a scan-then-delete flow that collects the files the auto-upload client reports as deletable
 * and removes them to free space, publishing every step as a FreeSpaceState in one LiveData.
 * startScanning leads into Scan states, and startDeletion then uses the scan result. Below Android
 * R, startDeletion deletes through the client directly. From R on, it asks the user in batches
 * through MediaStore delete requests, and handleDeleteUserConsent continues after each answer.
 * Public calls check the current state, so they must follow the order the states allow, and a
 * single tracked job is what cancel and the auto-upload watcher stop.
 */
package com.jallevo.autoupload.freespace

import com.jallevo.ui.freespace.FreeSpaceScope

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.jallevo.autoupload.AutoUploadClient
import com.jallevo.autoupload.FileTarget
import com.jallevo.autoupload.FreeSpaceDeleteRequestLimit
import com.jallevo.features.RuntimeProperties
import com.jallevo.features.get
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.asFlow
import com.jallevo.utils.await
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.schedulers.Schedulers

@FreeSpaceScope
class FreeSpaceControllerImpl(
    val context: Context,
    private val autoUploadClient: AutoUploadClient,
    private val sessionScope: CoroutineScope,
    private val workDispatcher: CoroutineDispatcher
) : FreeSpaceController {

    /**
     * Defaults the work dispatcher to Dispatchers.IO; the primary constructor lets another
     * dispatcher be supplied.
     */
    constructor(
        @Global context: Context,
        autoUploadClient: AutoUploadClient,
        sessionScope: CoroutineScope
    ) : this(context, autoUploadClient, sessionScope, Dispatchers.IO)

    private val _state = MutableLiveData<FreeSpaceState>()

    override fun getState(): MutableLiveData<FreeSpaceState> = _state

    /**
     * Each scan or delete launch replaces this, so cancel and the disabled-upload watcher reach
     * only the latest job.
     */
    private var operationJob: Job? = null

    init {
        // Every setup emission resets state from the current enabled flag, not the emitted value,
        // overwriting whatever state was showing.
        sessionScope.launch {
            autoUploadClient.hasSetupAutoUpload().asFlow().collect {
                if (autoUploadClient.isAutoUploadEnabled) {
                    _state.value = FreeSpaceState.Idle
                } else {
                    _state.value = FreeSpaceState.AutomaticUploadNotEnabled
                }
            }
        }

        // Acts only once auto upload is off; the job is cancelled first, so its
        // CancellationException branch leaves state untouched before NotEnabled is published.
        sessionScope.launch {
            autoUploadClient.autoUploadState().asFlow().collect {
                if (!autoUploadClient.isAutoUploadEnabled) {
                    operationJob?.cancel()
                    _state.value = FreeSpaceState.AutomaticUploadNotEnabled
                }
            }
        }
    }

    override fun startScanning() {
        // Any other state makes check throw IllegalStateException; PermissionsRequired and Error
        // are allowed so the caller can retry.
        check(_state.value is FreeSpaceState.Idle
                || _state.value is FreeSpaceState.Scan.PermissionsRequired
                || _state.value is FreeSpaceState.Scan.Error)

        val requiredPermissions = REQUIRED_SCAN_PERMISSIONS
        // Without permission the flow stops at PermissionsRequired; granting and calling again
        // passes the check above.
        if (!ContextUtils.arePermissionsGranted(context, requiredPermissions)) {
            _state.value = FreeSpaceState.Scan.PermissionsRequired(requiredPermissions)
            return
        }

        _state.value = FreeSpaceState.Scan.InProgress(-1, -1)

        operationJob = sessionScope.launch {
            try {
                // The Rx collect folds every target into a list plus a running byte total, and
                // await suspends until the stream completes, so state changes once at the end;
                // targets of 10, 20 and 30 bytes give three entries and 60.
                val (result, confirmedFileSize) = withContext(workDispatcher) {
                    autoUploadClient.deletableTargets.subscribeOn(Schedulers.io())
                            .collect({
                                ArrayList<FileTarget>() to AtomicLong()
                            }, { (result, confirmedFileSize), element ->
                                result += element
                                confirmedFileSize.addAndGet(element.fileSize())
                            }).toSingle().await()
                }

                _state.value = FreeSpaceState.Scan.Completed(ScanResult(confirmedFileSize.get(), result))
            } catch (ce: CancellationException) {
                // No-op
            } catch (e: Exception) {
                _state.value = FreeSpaceState.Scan.Error(e)
            }
        }
    }

    override fun startDeletion() {
        check(_state.value is FreeSpaceState.Scan.Completed
                || _state.value is FreeSpaceState.Delete.PermissionsRequired
                || _state.value is FreeSpaceState.Delete.Error)

        // The check above admits only states carrying a scan result, so this cast holds.
        val scanResult = (_state.value as WithScanResult).scanResult

        val requiredPermissions = REQUIRED_DELETE_PERMISSIONS
        if (!ContextUtils.arePermissionsGranted(context, requiredPermissions)) {
            _state.value = FreeSpaceState.Delete.PermissionsRequired(requiredPermissions, scanResult)
            return
        }

        // From R, deletion needs user consent; the zero result makes the first batch start at
        // target index 0.
        operationJob = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestUserConsent(scanResult, DeleteResult(0L, 0))
        } else {
            deleteFileTargets(scanResult)
        }
    }

    override fun handleDeleteUserConsent(result: Int) {
        check(_state.value is FreeSpaceState.Delete.UserConsentRequired)

        val consentRequired = _state.value as FreeSpaceState.Delete.UserConsentRequired
        when (result) {
            Activity.RESULT_OK -> {
                // RESULT_OK counts the whole batch of requestSize as deleted; with 100 already
                // done and requestSize 50, targets 100 to 149 are added to the freed total.
                val intermediateResult = calculateDeleteResult(consentRequired.scanResult, consentRequired.deleteResult, consentRequired.requestSize)
                // The flow finishes only when every scanned target is counted; otherwise the next
                // batch is requested.
                if (intermediateResult.deletedfileCount == consentRequired.scanResult.targets.size) {
                    _state.value = FreeSpaceState.Delete.Completed(intermediateResult)
                } else {
                    operationJob = requestUserConsent(consentRequired.scanResult, intermediateResult)
                }
            }
            Activity.RESULT_CANCELED -> {
                // Declining consent ends the whole flow as Cancelled rather than an error.
                cancel()
            }
            else -> {
                // Other result codes become an Error that keeps the delete result from before this
                // batch.
                _state.value = FreeSpaceState.Delete.Error(RemoteException(), consentRequired.scanResult, consentRequired.deleteResult)
            }
        }
    }

    override fun cancel() {
        operationJob?.cancel()
        _state.value = FreeSpaceState.Cancelled
    }

    override fun release() {
        // After the scope is cancelled, the watchers stop and later launches in it do not run, so
        // the controller is not reusable.
        sessionScope.cancel()
    }

    @TargetApi(Build.VERSION_CODES.R)
    private fun requestUserConsent(scanResult: ScanResult, result: DeleteResult): Job {
        // Batch size comes from a runtime property.
        val uriBatchLimit = get(RuntimeProperties, FreeSpaceDeleteRequestLimit)
        _state.value = FreeSpaceState.Delete.InProgress(-1, -1)

        return sessionScope.launch {
            try {
                val deletePendingIntent = withContext(workDispatcher) {
                    // Skips targets already confirmed and takes up to the limit; with 250 targets,
                    // a limit of 100 and 100 deleted, this picks indices 100 to 199.
                    val uris = scanResult.targets.asSequence()
                            .drop(result.deletedfileCount)
                            .take(uriBatchLimit)
                            .map { target -> getMediaUri(target) }
                            .toList()

                    // The real batch size travels with the intent because the last batch can be
                    // smaller than the limit, and handleDeleteUserConsent counts by it.
                    MediaStore.createDeleteRequest(context.contentResolver, uris) to uris.size
                }

                _state.value = FreeSpaceState.Delete.UserConsentRequired(deletePendingIntent.first, deletePendingIntent.second, scanResult, result)
            } catch (ce: CancellationException) {
                // no-op
            } catch (e: Exception) {
                _state.value = FreeSpaceState.Delete.Error(e, scanResult, result)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun deleteFileTargets(scanResult: ScanResult): Job {
        _state.value = FreeSpaceState.Delete.InProgress(-1, -1)

        return sessionScope.launch {
            // Counters live outside the try so the error path can report partial progress.
            val deletedSpace = AtomicLong()
            val deletedFiles = AtomicInteger()

            try {
                withContext(workDispatcher) {
                    // Each element the client emits counts as one deleted target, and the
                    // collection suspends until the stream completes.
                    autoUploadClient.deleteUploadTargets(scanResult.targets)
                            .subscribeOn(Schedulers.io())
                            .asFlow()
                            .collect {
                                deletedSpace.addAndGet(it.fileSize())
                                deletedFiles.incrementAndGet()
                            }
                }

                _state.value = FreeSpaceState.Delete.Completed(DeleteResult(deletedSpace.get(), deletedFiles.get()))
            } catch (ce: CancellationException) {
                // no-op
            } catch (e: Exception) {
                _state.value = FreeSpaceState.Delete.Error(e, scanResult, DeleteResult(deletedSpace.get(), deletedFiles.get()))
            }
        }
    }

    /**
     * A null current yields an all-zero result; otherwise the sizes of the next deletedFiles
     * targets after the already-counted ones are summed onto it.
     */
    private fun calculateDeleteResult(scanResult: ScanResult, current: DeleteResult? = null, deletedFiles: Int = 0): DeleteResult {
        if (current != null) {
            val newlyConfirmedDeletedSpace = scanResult.targets
                    .asSequence()
                    .drop(current.deletedfileCount)
                    .take(deletedFiles)
                    .map(FileTarget::fileSize)
                    .sum()
            return DeleteResult(current.totalFreedSpace + newlyConfirmedDeletedSpace, current.deletedfileCount + deletedFiles)
        }

        return DeleteResult(0L, 0)
    }

    private fun getMediaUri(target: FileTarget): Uri {
        // Only images and videos map to a MediaStore URI; other types throw, which during batch
        // building ends in the Delete Error state.
        val uri = when (target.mediaType()) {
            FileTarget.MediaType.IMAGE -> MediaStore.Images.Media.getContentUri(target.volumeName(), target.id())
            FileTarget.MediaType.VIDEO -> MediaStore.Video.Media.getContentUri(target.volumeName(), target.id())
            else -> throw IllegalArgumentException()
        }

        return uri
    }

    companion object {
        private val REQUIRED_SCAN_PERMISSIONS = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
         * Evaluated once when the companion loads; below R direct deletion needs write permission
         * too, while from R read suffices because the system consent dialog performs the delete.
         */
        private val REQUIRED_DELETE_PERMISSIONS = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
