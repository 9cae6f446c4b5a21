/*
 * Runs a two-phase media migration as a state machine held in a StateFlow. scanForMigrationTargets
 * moves Idle to Scan.InProgress, then to Scan.Complete with the scanner's items grouped by
 * relative path. moveMigrationTargets needs Scan.Complete, moves each group into a matching remote
 * folder, and ends in Migration.Complete. Both phases run as coroutines in a supervised scope tied
 * to the injected parent scope, and non-cancellation failures become Scan.Error or
 * Migration.Error. Each end-of-phase update is a compare-and-set, so it only lands if the state is
 * still the expected in-progress one, and reset() cancels running work and returns to Idle.
 */
package com.jallevo.autoupload.migration

import android.content.Context
import com.jallevo.autoupload.AutoUploadOperations
import com.jallevo.autoupload.folders.AutoUploadFolderProvider
import com.jallevo.autoupload.media.StorageVolumes
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileOperationErrorStrategy
import com.jallevo.file.FileOperationsManager
import com.jallevo.file.RemoteFolder
import com.jallevo.file.folderId
import com.jallevo.file.loadOrNull
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.RxUtils
import com.jallevo.utils.now
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable

class DefaultMediaUploadMigrationController(
    @Global private val context: Context,
    private val autoUploadFolderProvider: AutoUploadFolderProvider,
    private val fileOperationsManager: FileOperationsManager,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    private val scanner: UploadedMediaMigrationScanner,
    @AutoUploadOperations parentScope: CoroutineScope
) : MediaUploadMigrationController {

    /**
     * Single source of truth for the phase. Every transition below either checks the current value
     * first or replaces it outright.
     */
    private val _state = MutableStateFlow<MediaMigrationState>(MediaMigrationState.Idle)
    private val actionsScope: CoroutineScope
    override val state = _state.asStateFlow()

    init {
        val parentJob: Job = parentScope.coroutineContext.job
        // SupervisorJob keeps one failed action from cancelling the scope for later actions.
        // Making it a child of the parent job means cancelling the parent also stops scans and
        // migrations here.
        actionsScope = CoroutineScope(SupervisorJob(parentJob) + Dispatchers.Default)
        // Runs when the scope ends; any cause, such as the parent being cancelled,
        // puts the state back to Idle.
        actionsScope.coroutineContext[Job]!!.invokeOnCompletion { cause ->
            if (cause != null) {
                _state.update { MediaMigrationState.Idle }
            }
        }
    }

    override fun moveMigrationTargets() {
        // Precondition: this method throws on the caller's thread unless a scan has completed.
        val scan = _state.value as? MediaMigrationState.Scan.Complete
            ?: error("Unexpected state while calling `moveMigrationTargets` ${_state.value}.")

        val targets = scan.targets
        val parentFolderId = scan.rootFolderId
        // Shared by all concurrent move coroutines. It starts with the current time, zero
        // progress, zero skipped and the scan's total. For example, 5 scanned items finish as
        // progress 5, or as progress 4 and skipped 1.
        val migrationOperationState = MutableMediaMigrationProgressState(
            now(),
            0,
            0,
            scan.totalItemCount
        )
        // Swaps only from the exact Scan.Complete instance read above.
        _state.compareAndSet(scan, MediaMigrationState.Migration.InProgress(migrationOperationState))

        actionsScope.launch {
            try {
                coroutineScope {
                    // Starts one IO coroutine per relative path so that all groups move in
                    // parallel. Inside coroutineScope, a throw in any group cancels its siblings
                    // and surfaces here.
                    targets.map { (relativePath, items) ->
                        async(Dispatchers.IO) {
                            // Null when the relative path does not resolve under the root folder.
                            // getParentFolderDirectory then creates it.
                            val folderId = cloudEntryLoader
                                .resolve(parentFolderId, relativePath)
                                ?.folderId
                            val folder: RemoteFolder = getParentFolderDirectory(
                                folderId = folderId,
                                deviceFolderId = parentFolderId,
                                relativePath = relativePath
                            )

                            // Bridges the Rx move result into a Flow so it can be collected inside
                            // this coroutine.
                            val moveOperation = RxUtils.asFlow(
                                fileOperationsManager.move(
                                    folder,
                                    Observable.from(items.map { CloudEntryUtils.getFileAsId(it) }),
                                    FileOperationErrorStrategy.MATCH_CONTENT
                                )
                            )

                            // Each emitted item either advances a counter or throws. A throw
                            // aborts every group and ends in Migration.Error.
                            moveOperation.collect { item ->
                                val error = item.error()
                                if (item.isSuccessful) {
                                    migrationOperationState.addProgress(1)
                                } else if (error is ApiException) {
                                    // Error 2009 still counts as progress, error 2004 as a skipped item.
                                    if (error.errorCode == 2009) {
                                        migrationOperationState.addProgress(1)
                                    } else if (error.errorCode == 2004) {
                                        migrationOperationState.addSkipped(1)
                                    } else {
                                        throw error
                                    }
                                } else {
                                    throw error!!
                                }
                            }
                        }
                    }.awaitAll()
                }

                // Publishes Complete only while the state is still Migration.InProgress. If the
                // CAS fails, the IllegalStateException thrown next is caught below and becomes
                // Migration.Error.
                if (!FlowUtils.compareAndSet(
                        _state,
                        MediaMigrationState::migrationInProgress,
                        MediaMigrationState.Migration.Complete(
                            migrationOperationState.totalCount,
                            migrationOperationState.skipped
                        )
                    )
                ) {
                    cancel()
                    error("Invalid current state ${_state.value}")
                }
            } catch (exception: CancellationException) {
                // Rethrown so that cancellation from reset() or the parent is not reported as a
                // migration error.
                throw exception
            } catch (error: Exception) {
                _state.update { MediaMigrationState.Migration.Error(error) }
            }
        }
    }

    /**
     * Returns the existing remote folder if folderId loads as a folder. Otherwise it creates
     * relativePath under deviceFolderId with the SKIP strategy.
     */
    private suspend fun getParentFolderDirectory(
        folderId: Long?,
        deviceFolderId: Long,
        relativePath: String
    ): RemoteFolder {
        var resultFolder: RemoteFolder? = null
        if (folderId != null) {
            val folderAsId = CloudEntryUtils.getFolderAsId(folderId)
            resultFolder = cloudEntryLoader.loadOrNull(folderAsId)
                ?.asFolder()
        }

        val parentFolder = if (resultFolder == null) {
            fileOperationsManager.createFolder(deviceFolderId, relativePath, FileOperationErrorStrategy.SKIP)
        } else {
            resultFolder
        }
        return parentFolder
    }

    override fun reset() {
        // Cancels running scan or migration coroutines first but keeps the scope usable, then
        // forces Idle regardless of the previous state.
        actionsScope.coroutineContext.cancelChildren()
        _state.update { MediaMigrationState.Idle }
    }

    override fun scanForMigrationTargets() {
        // Only allowed from Idle. A second call while scanning or migrating throws instead of
        // starting parallel scans.
        val canScan = FlowUtils.compareAndSet(_state, MediaMigrationState::isIdle, MediaMigrationState.Scan.InProgress)
        if (!canScan) {
            error("Unexpected state while calling `scanForMigrationTargets` ${_state.value}")
        }

        actionsScope.launch {
            try {
                val autoUploadFolder = autoUploadFolderProvider.loadCurrentDeviceFolder(false)
                val parentFolderId = autoUploadFolder.folderId
                val volumes = withContext(Dispatchers.IO) {
                    // Maps each app-specific external files directory to its storage volume root.
                    // mapNotNull drops entries for which no root is found.
                    context.getExternalFilesDirs(null)
                        .mapNotNull { file -> with(StorageVolumes) { context.getVolumeRoot(file.path) } }
                }
                val scanResult = scanner.scan(parentFolderId, volumes)

                autoUploadFolderProvider.loadCurrentDeviceFolder(false)
                // Sums item counts across groups, e.g. 3 items under one path and 2 under another
                // give 5.
                val migrationItemsCount = scanResult.values.fold(0) { acc, items -> acc + items.size }

                // Completes only if the scan is still in progress. A reset() in between leaves
                // Idle intact, and the failure path ends as Scan.Error.
                val canComplete = FlowUtils.compareAndSet(
                    _state,
                    MediaMigrationState::scanInProgress,
                    MediaMigrationState.Scan.Complete(
                        rootFolderId = parentFolderId,
                        targets = scanResult,
                        totalItemCount = migrationItemsCount
                    )
                )

                if (!canComplete) {
                    cancel()
                    error("Invalid current state ${_state.value}")
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (error: Exception) {
                // Any other exception from loading the folder, reading volumes or scanning is
                // published as Scan.Error.
                _state.update { MediaMigrationState.Scan.Error(error) }
            }
        }
    }
}
