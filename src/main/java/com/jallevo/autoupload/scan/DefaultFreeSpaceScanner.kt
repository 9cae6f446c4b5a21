/*
 * Finds local media files that match files in the device's auto-upload cloud folder and deletes
 * them to free space, publishing each step as a FreeSpaceState. A scan loads every file under that
 * folder, matches each one against local media, and ends in Scan.Completed, which holds the
 * targets that a later deletion reads. Below Android R the files are deleted directly through the
 * content resolver. On R and later they go out in MediaStore delete-request batches, each launched
 * through IntentResultController, and every confirmed batch either submits the next one or
 * completes. Scans and deletions run in actionsScope, and a collector of the auto-upload
 * configuration cancels them when media upload is switched off.
 */
package com.jallevo.autoupload.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.RemoteException
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.AutoUploadOperations
import com.jallevo.autoupload.folders.AutoUploadFolderProvider
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.MissingPermissionsException
import com.jallevo.utils.asFlow
import com.jallevo.utils.distinct
import com.jallevo.utils.now
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class DefaultFreeSpaceScanner(
        @Global
        private val context: Context,
        private val autoUploadManager: AutoUploadManager,
        private val localFileMatcher: LocalFileMatcher,
        private val autoUploadFolderProvider: AutoUploadFolderProvider,
        private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
        private val uploadedMediaCache: UploadedMediaCache,
        @AutoUploadOperations
        parentScope: CoroutineScope,
) : FreeSpaceScanner {

    /**
     * Each transition replaces the whole state object. The scan and deletion paths read the
     * current value to decide what they may do next, so writes outside the listed transitions can
     * strand a request or a deletion.
     */
    private val _state = MutableStateFlow<FreeSpaceState>(FreeSpaceState.Idle)
    override fun getState(): StateFlow<FreeSpaceState> =
        _state

    /**
     * The SupervisorJob keeps a failing scan or deletion from cancelling the scope or its other
     * children. Parenting it to the parent scope's job means cancelling that scope cancels all
     * actions too.
     */
    private val actionsScope = CoroutineScope(SupervisorJob(parent = parentScope.coroutineContext.job) + Dispatchers.Default).apply {
        // The job is always present because a SupervisorJob was added above. The handler runs when
        // the scope itself completes, through release() or parent cancellation, and reports that
        // as Cancelled.
        coroutineContext[Job]!!.invokeOnCompletion { error ->
            if (error != null) {
                _state.value = FreeSpaceState.Cancelled
            }
        }
    }

    private val stateJob: Job = parentScope.launch {
        withContext(Dispatchers.IO) {
            // The scan pairs each configuration with the one before it, seeded with (current,
            // current). A StateFlow replays its current value, so if upload starts disabled, the
            // first pair is (off, off) and the state becomes AutomaticUploadNotEnabled at once.
            autoUploadManager.autoUploadConfiguration
                .scan(initial = autoUploadManager.autoUploadConfiguration.value.let { it to it }) { acc, value ->
                    acc.second to value
                }
                .collect { (old, new) ->
                    when {
                        // Media upload was disabled.
                        !new.mediaUploadEnabled -> {
                            // Cancels the running scan or deletion; the scope stays usable for the
                            // scan that starts once media upload is enabled again.
                            actionsScope.coroutineContext.cancelChildren()
                            _state.value = FreeSpaceState.AutomaticUploadNotEnabled
                        }
                        // Only an off-to-on transition resets to Idle. Repeated enabled values
                        // leave a running scan or a finished result untouched.
                        !old.mediaUploadEnabled && new.mediaUploadEnabled -> {
                            // Media upload was enabled again, reset the state.
                            _state.value = FreeSpaceState.Idle
                        }
                    }
                }
        }
    }

    override fun startScanning() {
        val previousState = _state.value
        // The check runs on the caller's thread before launching, so calling this during a scan or
        // deletion throws IllegalStateException to the caller.
        check(
                previousState is FreeSpaceState.Idle
                        || previousState is FreeSpaceState.Scan.PermissionsRequired
                        || previousState is FreeSpaceState.Scan.Error
                        || previousState is FreeSpaceState.Scan.Completed
        )
        actionsScope.launch {
            // Missing media permissions end the attempt with PermissionsRequired, which is itself
            // an accepted starting state for a retry.
            if (!ContextUtils.arePermissionsGranted(context, REQUIRED_MEDIA_PERMISSIONS)) {
                _state.value = FreeSpaceState.Scan.PermissionsRequired(REQUIRED_MEDIA_PERMISSIONS)
                return@launch
            }
            // This mutable progress object is shared by every InProgress state of this scan, and a
            // new wrapper is published after each change.
            val initialState = MutableScanOperationState(startTime = now())
            _state.value = FreeSpaceState.Scan.InProgress(initialState)


            try {
                val autoUploadFolder = autoUploadFolderProvider.loadCurrentDeviceFolder(true)
                val folderId = autoUploadFolder.folderId
                val result: ScanResult

                // The total is the recursive child count of the folder. Progress is added once per
                // matched local entry, so the two counts need not end equal.
                val childrenCount = cloudEntryLoader.getChildrenCount(folderId, recursive = true)
                initialState.setTotalCount(childrenCount.toInt())
                _state.value = FreeSpaceState.Scan.InProgress(initialState)

                val scanTargets = mutableListOf<MediaEntry>()
                freeSpaceScan(folderId)
                        .collect { match ->
                            scanTargets.add(match)
                            initialState.addProgress(1, match.fileSize)
                            _state.value = FreeSpaceState.Scan.InProgress(initialState)
                        }
                result = ScanResult(totalSpace = initialState.fileSize, targets = scanTargets)
                _state.value = FreeSpaceState.Scan.Completed(initialState.startTime, result)
            } catch (e: CancellationException) {
                // Cancelled
            } catch (e: CloudEntryNotFoundException) {
                // A missing auto-upload folder is reported the same way as disabled upload.
                _state.value = FreeSpaceState.AutomaticUploadNotEnabled
            } catch (e: MissingPermissionsException) {
                _state.value = FreeSpaceState.Scan.PermissionsRequired(e.requiredPermissions)
            } catch (e: Exception) {
                _state.value = FreeSpaceState.Scan.Error(e)
            }
        }
    }

    /**
     * Unlike startScanning, the state check runs inside the coroutine. A failing check does not
     * throw to the caller; it fails only that child of the supervisor scope.
     */
    override fun startDeletion() {
        actionsScope.launch {
            val currentState = _state.value
            check(
                    currentState is FreeSpaceState.Scan.Completed
                            || currentState is FreeSpaceState.Delete.PermissionsRequired
                            || currentState is FreeSpaceState.Delete.Error
            )
            // The cast relies on each of the three accepted states carrying the scan result.
            val scanResult = (_state.value as WithScanResult).scanResult
            if (!ContextUtils.arePermissionsGranted(context, REQUIRED_DELETE_PERMISSIONS)) {
                _state.value = FreeSpaceState.Delete.PermissionsRequired(REQUIRED_DELETE_PERMISSIONS, scanResult)
                return@launch
            }
            // R and later require user confirmation through a MediaStore delete request. Older
            // versions delete directly with the storage permissions checked above.
            if (SDK_INT >= Build.VERSION_CODES.R) {
                submitDeleteRequest(scanResult)
            } else {
                deleteFileTargets(scanResult)
            }
        }
    }

    /**
     * Registers under request.id once the owner reaches CREATED. It launches the intent sender
     * only while the state is still PendingDeleteRequest for this same request, so a recreated
     * owner does not relaunch a stale or finished request.
     */
    override fun <T> launchRequestIn(request: DeleteRequest, context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
        IntentResultController(
                contract = ActivityResultContracts.StartIntentSenderForResult(),
                requestId = request.id,
                launcherCallback = { launcher ->
                    val currentState = state.value.let {
                        if (it is FreeSpaceState.Delete.PendingDeleteRequest) {
                            it
                        } else {
                            null
                        }
                    }
                    if (currentState?.request == request) {
                        launcher.launch(IntentSenderRequest.Builder(request.token).build())
                        // The state moves to WaitingForRequestResult asynchronously, on
                        // actionsScope.
                        handleDeleteRequestLaunch()
                    }
                },
                resultCallback = { result ->
                    handleDeleteRequestResult(result)
                }
        ).attachTo(context)
    }

    /**
     * Registers under the same request id but never launches. A result arriving for that key is
     * applied only while the state waits for this exact request.
     */
    override fun <T> getRequestResultIn(request: DeleteRequest, context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
        IntentResultController(
                contract = ActivityResultContracts.StartIntentSenderForResult(),
                requestId = request.id,
                launcherCallback = { },
                resultCallback = { result ->
                    val currentState = state.value.let {
                        if (it is FreeSpaceState.Delete.WaitingForRequestResult) {
                            it
                        } else {
                            null
                        }
                    }
                    if (currentState?.request == request) {
                        handleDeleteRequestResult(result)
                    }
                }
        ).attachTo(context)
    }

    /**
     * Cancels running children but keeps the scope usable. The state becomes Cancelled even if
     * nothing was running.
     */
    override fun cancel() {
        actionsScope.coroutineContext.cancelChildren()
        _state.value = FreeSpaceState.Cancelled
    }

    /**
     * After this, actionsScope accepts no new work, and its completion handler sets Cancelled.
     */
    override fun release() {
        actionsScope.cancel()
        stateJob.cancel()
    }

    private suspend fun deleteFileTargets(result: ScanResult) {
        val scanState: MutableScanOperationState = MutableScanOperationState(startTime = now())
        scanState.setTotalCount(result.targets.size)
        _state.value = FreeSpaceState.Delete.DeletingFiles(scanState)
        try {
            // The cache editor is applied in finally, so entries for files already deleted are
            // recorded even when the loop fails or is cancelled partway.
            uploadedMediaCache.edit().use { editor ->
                editor.begin()
                try {
                    var i = 0
                    val iterator = result.targets.iterator()
                    while (iterator.hasNext()) {
                        val autoUploadMedia = iterator.next()
                        // Each delete call blocks, so cancellation is checked once per file.
                        coroutineContext.ensureActive()
                        val deletedRows = try {
                            context.contentResolver.delete(MediaEntry.getUri(autoUploadMedia), null, null)
                        } catch (e: SecurityException) {
                            // If checkRequiredPermissions throws MissingPermissionsException, it
                            // is caught below and becomes Delete.PermissionsRequired. Otherwise
                            // the SecurityException is rethrown and ends as Delete.Error.
                            val deletePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
                            ContextUtils.checkRequiredPermissions(context, deletePermission)
                            throw e
                        }
                        // The cache entry is dropped only when the provider reports a removed row.
                        // Progress still counts every target.
                        if (deletedRows > 0) {
                            editor.remove(autoUploadMedia)
                        }
                        scanState.addProgress(1, autoUploadMedia.fileSize)
                        // i equals the target's index here, because it grows only when another
                        // target follows. So progress is published at targets 0, 100, 200 and so
                        // on, and the final figures come with Completed.
                        if (i % 100 == 0) {
                            _state.value = FreeSpaceState.Delete.DeletingFiles(scanState)
                        }
                        if (iterator.hasNext()) {
                            i++
                        }
                    }
                } finally {
                    editor.apply()
                }
            }
            _state.value = FreeSpaceState.Delete.Completed(scanState.startTime, DeleteResult(scanState.fileSize, scanState.count))
        } catch (e: CancellationException) {
        } catch (e: MissingPermissionsException) {
            _state.value = FreeSpaceState.Delete.PermissionsRequired(e.requiredPermissions, result)
        } catch (e: Exception) {
            // The error keeps the partial counts so the UI can show what was freed before the
            // failure.
            _state.value = FreeSpaceState.Delete.Error(e, result, DeleteResult(scanState.fileSize, scanState.count))
        }
    }

    /**
     * Submits the next batch starting at deletedCount, sized by the runtime limit or the remaining
     * count. Example: 250 targets, a limit of 100 and deletedCount 200 give subList(200, 250), a
     * batch of 50.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun submitDeleteRequest(result: ScanResult, startTime: Long = now(), deletedCount: Int = 0, deletedFileSize: Long = 0) {
        try {
            val targets = result.targets.subList(deletedCount,
                    deletedCount + minOf(PropertyProvider[RuntimeProperties, FreeSpaceDeleteRequestLimit], result.targets.size - deletedCount))
            val pendingIntent = MediaStore.createDeleteRequest(context.contentResolver, targets.map { MediaEntry.getUri(it) })
            // The random id keys the ActivityResultRegistry registration made in launchRequestIn
            // and getRequestResultIn.
            val deleteRequest = DeleteRequest(
                    id = UUID.randomUUID().toString(),
                    size = targets.size,
                    token = pendingIntent
            )
            // The pending state carries the running totals, so the result handler can add this
            // batch to them.
            _state.value = FreeSpaceState.Delete.PendingDeleteRequest(
                    request = deleteRequest,
                    scanResult = result,
                    startTime = startTime,
                    count = deletedCount,
                    fileSize = deletedFileSize,
                    totalCount = result.targets.size
            )
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            _state.value = FreeSpaceState.Delete.Error(e, result, DeleteResult(totalFreedSpace = deletedFileSize, deletedFileCount = deletedCount))
        }
    }

    /**
     * Runs after the launcher fires. If the state changed in between, for example through
     * cancel(), nothing happens.
     */
    private fun handleDeleteRequestLaunch() {
        actionsScope.launch {
            val currentState = _state.value.let {
                if (it is FreeSpaceState.Delete.PendingDeleteRequest) {
                    it
                } else {
                    null
                }
            } ?: return@launch

            _state.value = FreeSpaceState.Delete.WaitingForRequestResult(
                    currentState,
                    currentState.request,
                    currentState.scanResult
            )
        }
    }

    /**
     * Applies only while a request result is awaited. Results for any other state are ignored.
     */
    private fun handleDeleteRequestResult(activityResult: ActivityResult) {
        actionsScope.launch {
            val currentState = _state.value.let {
                if (it is FreeSpaceState.Delete.WaitingForRequestResult) {
                    it
                } else {
                    null
                }
            } ?: return@launch

            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    // Example: count 100 with a request of size 100 gives deletedCount 200, and
                    // subList(100, 200) is exactly this batch.
                    val deletedCount = currentState.count + currentState.request.size
                    val deletedMediaCount = currentState.scanResult.targets.subList(currentState.count, deletedCount)
                    val deletedMediaFileSize = currentState.fileSize + deletedMediaCount.sumOf { it.fileSize }

                    // On failure the editor is aborted and the original error is rethrown, with
                    // any abort failure attached as suppressed.
                    uploadedMediaCache.edit().use { editor ->
                        editor.begin(null)
                        try {
                            deletedMediaCount.forEach(editor::remove)
                            editor.apply()
                        } catch (e: Throwable) {
                            try {
                                editor.abort()
                            } catch (abortError: Exception) {
                                e.addSuppressed(abortError)
                            }
                            throw e
                        }
                    }

                    // Once every target is covered the deletion completes. Otherwise the next
                    // batch is submitted with the accumulated count, size and original start time.
                    if (deletedCount == currentState.scanResult.targets.size) {
                        _state.value = FreeSpaceState.Delete.Completed(
                                startTime = currentState.startTime,
                                deleteResult = DeleteResult(totalFreedSpace = deletedMediaFileSize, deletedFileCount = deletedCount)
                        )
                    } else {
                        submitDeleteRequest(currentState.scanResult, currentState.startTime, deletedCount, deletedMediaFileSize)
                    }
                }
                // StartIntentSenderForResult reports RESULT_CANCELED both when the user declines
                // and when sending the intent failed. In the second case it puts the send
                // exception in the extras.
                Activity.RESULT_CANCELED -> {
                    val exception = activityResult.data?.extras?.run {
                        // The typed getSerializable overload exists only from API 33.
                        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getSerializable(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, Throwable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            getSerializable(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION) as Throwable?
                        }
                    }
                    if (exception != null) {
                        _state.value = FreeSpaceState.Delete.Error(
                                error = exception,
                                scanResult = currentState.scanResult,
                                deleteResult = DeleteResult(totalFreedSpace = currentState.fileSize, deletedFileCount = currentState.count)
                        )
                    } else {
                        // A plain decline counts as a cancellation. cancel() sets Cancelled right
                        // after cancelling this coroutine among the scope's children.
                        cancel()
                    }
                }
                else -> {
                    // Any other result code is turned into an error that keeps the progress made
                    // so far.
                    _state.value = FreeSpaceState.Delete.Error(
                            error = RemoteException("Unknown delete request result ${activityResult}."),
                            scanResult = currentState.scanResult,
                            deleteResult = DeleteResult(totalFreedSpace = currentState.fileSize, deletedFileCount = currentState.count)
                    )
                }
            }
        }
    }

    /**
     * Only file entries are matched. Folder entries from the recursive listing are skipped.
     */
    private fun freeSpaceScan(rootFolderId: Long): Flow<MediaEntry> {
        val autoUploadFiles = cloudEntryLoader
                .loadChildren(rootFolderId, true, false)
                .asFlow()
                .transform { entry ->
                    if (entry.isFile) {
                        emit(entry.asFile())
                    }
                }

        // Remote files are matched concurrently, up to the runtime concurrency setting, so matches
        // arrive in no fixed order.
        val scanFlow = autoUploadFiles.flatMapMerge(
                concurrency = PropertyProvider[RuntimeProperties, FreeSpaceScanConcurrency]
        ) { remoteFile ->
            if (SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                val externalDirectory = Environment.getExternalStorageDirectory().path
                localFileMatcher.match(remoteFile).filter { it.path.startsWith(externalDirectory, ignoreCase = true) }
            } else {
                localFileMatcher.match(remoteFile)
            }
        }
        // Several remote files can match the same local entry, and the merged flow passes through
        // distinct before collection.
        return scanFlow.distinct()
    }

    /**
     * Ties an ActivityResultRegistry registration to a lifecycle: it registers under requestId on
     * create and unregisters on destroy.
     */
    class IntentResultController<I, O>(
        private val contract: ActivityResultContract<I, O>,
        private val requestId: String,
        private val launcherCallback: (ActivityResultLauncher<I>) -> Unit,
        private val resultCallback: ActivityResultCallback<O>
    ) {

        private fun attach(registryOwner: ActivityResultRegistryOwner,
                           owner: LifecycleOwner,
                           requestId: String,
                           launcherCallback: ((ActivityResultLauncher<I>) -> Unit)? = null,
                           resultCallback: ActivityResultCallback<O>): Unit {
            // A newly added observer is brought up to the owner's current state, so attaching
            // after creation still triggers onCreate and the registration.
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                private var resultLauncher: ActivityResultLauncher<I>? = null

                override fun onCreate(owner: LifecycleOwner) {
                    resultLauncher = registryOwner.activityResultRegistry.register(requestId, contract, resultCallback).also {
                        launcherCallback?.invoke(it)
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    // The observer removes itself so a destroyed owner holds no reference to this
                    // controller.
                    resultLauncher?.unregister()
                }
            })
        }

        /**
         * One object serves both as the lifecycle owner and as the registry owner.
         */
        fun <T> attachTo(context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
            attach(context, context, requestId, launcherCallback, resultCallback)
        }
    }

    companion object {
        /**
         * Delete permissions depend on the SDK. Before R writing needs WRITE_EXTERNAL_STORAGE,
         * before Tiramisu read access is enough, and later versions use the granular media
         * permissions.
         */
        private val REQUIRED_DELETE_PERMISSIONS = when {
            SDK_INT < Build.VERSION_CODES.R -> setOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            SDK_INT < Build.VERSION_CODES.TIRAMISU -> setOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
            else -> setOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO)
        }
    }
}
