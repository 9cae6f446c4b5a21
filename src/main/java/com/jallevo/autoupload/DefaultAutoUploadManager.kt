/*
 * Runs auto upload for one user session: it mirrors the stored configuration into a state flow,
 * resolves the remote upload folder and scans device media so that new entries become upload
 * tasks. The init block starts four long-lived collectors on sessionScope; they react to
 * configuration changes, folder changes and scan state. A configuration edit goes to
 * AutoUploadStateStore, comes back through a change listener into _autoUploadConfiguration, and is
 * then compared with the previous value to schedule or remove scans. Scans run in mediaScanScope,
 * and a mutex lets only one upload scan write to _mediaUploadScanState at a time.
 */
package com.jallevo.autoupload

import dagger.Lazy
import com.jallevo.autoupload.folders.AutoUploadFolderProvider
import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.AutoUploadConfiguration.Companion.toMediaFilters
import com.jallevo.autoupload.media.CommonMediaFolders.INSTANCE as CommonMediaFolders
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.scan.AutoUploadFileScanDispatcher
import com.jallevo.autoupload.scan.MediaUploadScanner
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.file.RemoteFolder
import com.jallevo.graph.UserScope
import com.jallevo.networking.NetworkState
import com.jallevo.settings.AutoUploadStateStore
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.task.TaskController
import com.jallevo.task.TaskManager
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.MissingPermissionsException
import com.jallevo.utils.SLog
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.now
import com.jallevo.utils.timeSince
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@UserScope
internal class DefaultAutoUploadManager(
    internal val backgroundTasksManager: Lazy<TaskManager>,
    internal val mediaUploadScanner: MediaUploadScanner,
    private val autoUploadStateStore: AutoUploadStateStore,
    internal val autoUploadFolderProvider: AutoUploadFolderProvider,
    private val mediaProvider: AutoUploadMediaProvider,
    private val scanDispatcher: AutoUploadFileScanDispatcher,
    internal val subscriptionManager: SubscriptionManager,
    internal val networkStateProvider: StateFlow<NetworkState>,
    @AutoUploadOperations
    private val sessionScope: CoroutineScope,
) : AutoUploadManager() {

    /**
     * The SupervisorJob is parented to the session job, so ending the session cancels every scan,
     * while a failing scan does not cancel its siblings or the session. cancelChildren stops scans
     * but leaves the scope usable for later launches.
     */
    private val mediaScanScope = CoroutineScope(SupervisorJob(sessionScope.coroutineContext.job) + Dispatchers.IO)

    /**
     * Seeded synchronously from the store; after that it changes only through the store listener
     * registered in monitorAutoUploadConfigurationChanges.
     */
    private val _autoUploadConfiguration = MutableStateFlow(autoUploadStateStore.autoUploadConfiguration)
    override fun getAutoUploadConfiguration(): StateFlow<AutoUploadConfiguration> = _autoUploadConfiguration

    /**
     * Stays Idle until concurrentMediaScan collects a scanner flow into it.
     */
    private val _mediaUploadScanState = MutableStateFlow<ScanState>(ScanState.Idle)
    override fun getMediaUploadScanState() = _mediaUploadScanState.asStateFlow()

    /**
     * Null until updateDeviceFolder resolves a folder, and null again when the lookup finds none
     * or gives up.
     */
    internal val _currentAutoUploadFolder = MutableStateFlow<RemoteFolder?>(null)
    override fun getAutoUploadFolder() = _currentAutoUploadFolder.asStateFlow()

    /**
     * Later callers of concurrentMediaScan suspend here until the running scan finishes or is
     * cancelled.
     */
    private val mediaUploadScanMutex = Mutex()

    /**
     * Stops running scans only; the job registered with scanDispatcher stays scheduled, unlike in
     * removeScheduledMediaScans.
     */
    override suspend fun cancelMediaScans() {
        mediaScanScope.coroutineContext.cancelChildren()
    }

    /**
     * The configuration is read before switching context, so the scan uses the value current at
     * call time. Running with mediaScanScope's context makes the block a child of that scope's
     * job, so cancelMediaScans also cancels it.
     */
    override suspend fun runMediaFoldersScan() {
        val configuration = _autoUploadConfiguration.value
        withContext(mediaScanScope.coroutineContext) {
            mediaFoldersScan(configuration)
        }
    }

    /**
     * The folder scan runs first. The upload scan then still uses the snapshot taken above, not
     * the folders it just stored.
     */
    override suspend fun runMediaUploadScan() {
        val configuration = _autoUploadConfiguration.value
        withContext(mediaScanScope.coroutineContext) {
            mediaFoldersScan(configuration)
            mediaUploadScan(configuration)
        }
    }

    /**
     * Only the store is written here; _autoUploadConfiguration follows through the store's change
     * listener, not through this call.
     */
    override suspend fun updateConfiguration(action: AutoUploadConfiguration.Builder.() -> Unit) =
        withContext(sessionScope.coroutineContext + Dispatchers.IO) {
            autoUploadStateStore.edit { autoUploadConfiguration ->
                autoUploadConfiguration.edit()
                    .apply(action)
                    .build()
            }
        }

    /**
     * Each call launches a coroutine on sessionScope, except the listener registration, which
     * happens synchronously. The state flows above are initialized before this block runs.
     */
    init {
        updateDeviceFolder()
        monitorForDeviceFolderChanges()
        monitorMediaUploadScanState()
        monitorAutoUploadConfigurationChanges()
    }

    /**
     * Cancels every task the manager lists under "upload_media" and returns TaskController's
     * result unchanged.
     */
    internal suspend fun cancelMediaUploadTasks(taskManager: TaskManager): Boolean {
        return TaskController.COMPANION.cancel(taskManager, taskManager.getTasks("upload_media"))
    }

    /**
     * The scanner's ScanState flow is collected straight into _mediaUploadScanState. onProgress
     * turns each batch of added entries into upload tasks; NonCancellable lets a batch that is
     * already found still be submitted if the scan is cancelled meanwhile.
     */
    private suspend fun concurrentMediaScan(
        autoUploadFolder: RemoteFolder,
        configuration: AutoUploadConfiguration
    ) {
        mediaUploadScanMutex.withLock {
            try {
                mediaUploadScanner.scan(
                    autoUploadFolder.folderId,
                    filters = configuration.toMediaFilters(),
                    expedite = true,
                    onProgress = { _, added ->
                        withContext(NonCancellable) {
                            scheduleMediaUploadTasks(
                                rootFolderId = autoUploadFolder.folderId,
                                mediaEntries = added
                            )
                        }
                    }
                )
                    .collect(_mediaUploadScanState)
            } catch (e: CancellationException) {
                // Mark the running scan as cancelled, keeping its original start time.
                _mediaUploadScanState.update { previousState ->
                    val startingTime = when (previousState) {
                        is ScanState.Initializing -> previousState.startTime
                        is ScanState.Started -> previousState.startTime
                        else -> now()
                    }
                    // Example: Started(t0) becomes Cancelled(t0); if the state was Idle or already
                    // finished, the cancel time now() is used instead.
                    ScanState.Cancelled(startingTime)
                }
            }
        }
    }

    private fun logStateChanges() {
        // Logs every emission of both flows at verbose level for as long as sessionScope lives.
        mediaUploadScanState.onEach { SLog.v(LOG_TAG, "Media upload scan state: $it") }.launchIn(sessionScope)
        autoUploadConfiguration.onEach { SLog.v(LOG_TAG, "Auto upload configuration: $it") }.launchIn(sessionScope)
    }

    /**
     * Failures other than cancellation leave allMediaFolders unchanged.
     * MissingPermissionsException is only logged locally, not reported to EventsLogger.
     */
    private suspend fun mediaFoldersScan(configuration: AutoUploadConfiguration) {
        try {
            val startTime = now()
            val mediaFolders = mediaProvider.getMediaFolders(
                setOf(MediaFilter.InMediaVolume("external"))
            )
            // A LinkedHashSet keeps the five common folders first in insertion order; a provider
            // folder equal to one of them is not added twice and keeps the common folder's
            // position.
            val allMediaFolders = linkedSetOf(
                CommonMediaFolders.camera,
                CommonMediaFolders.pictures,
                CommonMediaFolders.screenshots,
                CommonMediaFolders.movies,
                CommonMediaFolders.download,
            )
            allMediaFolders.addAll(mediaFolders)
            updateConfiguration { this.allMediaFolders = allMediaFolders }
            SLog.v(
                LOG_TAG,
                "Media Folder scan took ${TimeUnit.MILLISECONDS.toSeconds(timeSince(startTime))}s, found ${mediaFolders.size} folders."
            )
        } catch (e: CancellationException) {
            // Early rethrow so it doesn't hit the catch(Exception).
            throw e
        } catch (e: Exception) {
            if (e !is MissingPermissionsException) {
                EventsLogger.default.logException(e, "Error while scanning for new media folders")
            }
            SLog.v(LOG_TAG, "Error while scanning for new folders.", e)
        }
    }

    private suspend fun mediaUploadScan(configuration: AutoUploadConfiguration) {
        // Suspends until a non-null upload folder exists, so while none is resolved the scan waits
        // here until it is cancelled.
        val autoUploadFolder = autoUploadFolder.filterNotNull().first()
        concurrentMediaScan(autoUploadFolder, configuration)
    }

    /**
     * The scan operator turns the flow into (previous, next) pairs. The seed pair (c, c) and the
     * StateFlow's replayed first value both compare equal and trigger nothing. For example,
     * enabled false to true schedules scans, true to false removes them and cancels tasks, and
     * true to true with different media filters reschedules.
     */
    private fun monitorAutoUploadConfigurationChanges() {
        sessionScope.launch {
            // This is needed in order to compare the first emission of the stream to something.
            val initial =
                autoUploadConfiguration.value
                    .let { it to it }

            autoUploadConfiguration.scan(initial) { (_, current), next ->
                Pair(current, next)
            }.collect {

                val (oldConfig, newConfig) = it

                val removeOldJob = oldConfig.mediaUploadEnabled && !newConfig.mediaUploadEnabled
                val enableNewJob = !oldConfig.mediaUploadEnabled && newConfig.mediaUploadEnabled
                val updateJob = !enableNewJob && oldConfig.toMediaFilters() != newConfig.toMediaFilters()
                if (removeOldJob) {
                    removeScheduledMediaScans()
                    cancelMediaUploadTasks(backgroundTasksManager.get())
                } else if (enableNewJob || updateJob) {
                    scheduleMediaScans(newConfig)
                }
            }
        }

        // Copies the store's current configuration into the flow; StateFlow drops values equal to
        // the current one. The listener is unregistered when sessionScope completes.
        val autoUploadConfigurationListener: (AutoUploadStateStore) -> Unit = {
            _autoUploadConfiguration.value = it.autoUploadConfiguration
        }

        autoUploadStateStore.registerOnChangedListener(autoUploadConfigurationListener)
        sessionScope.invokeOnCompletion {
            autoUploadStateStore.unregisterOnChangedListener(autoUploadConfigurationListener)
        }
    }

    /**
     * collectLatest cancels the handling of the previous folder as soon as a new value arrives.
     */
    private fun monitorForDeviceFolderChanges() {
        sessionScope.launch {
            _currentAutoUploadFolder.collectLatest { currentFolder ->
                FolderChangeCollector(this@DefaultAutoUploadManager)(currentFolder)
            }
        }
    }

    /**
     * Only Initializing states pass. With conflate and collectLatest, a newer Initializing state
     * cancels the handler still working on an older one. flowOn moves the upstream filtering onto
     * Dispatchers.Default.
     */
    private fun monitorMediaUploadScanState() {
        sessionScope.launch {
            mediaUploadScanState
                .filterIsInstance<ScanState.Initializing>()
                .flowOn(Dispatchers.Default)
                .conflate()
                .collectLatest {
                    ScanStateInitializingHandler(this@DefaultAutoUploadManager)(it)
                }
        }
    }

    /**
     * Stops in-process scans and unregisters the dispatcher job, so no scan runs until
     * scheduleMediaScans is called again.
     */
    internal suspend fun removeScheduledMediaScans() {
        mediaScanScope.coroutineContext.cancelChildren()
        scanDispatcher.removeMediaUploadScanJob()
    }

    /**
     * The dispatcher job is always scheduled; an immediate scan starts only if the network reports
     * connected at this moment, and is not retried here when offline.
     */
    internal suspend fun scheduleMediaScans(configuration: AutoUploadConfiguration) {
        scanDispatcher.scheduleMediaUploadScanJob(configuration)
        if (networkStateProvider.value.isConnected) {
            mediaScanScope.launch {
                mediaFoldersScan(configuration)
                mediaUploadScan(configuration)
            }
        }
    }

    /**
     * Entries are mapped lazily into task requests and handed to the task manager as one batch on
     * the IO dispatcher; relativePath is null unless a caller gives one.
     */
    internal suspend fun scheduleMediaUploadTasks(
        rootFolderId: Long,
        relativePath: String? = null,
        mediaEntries: Iterable<MediaEntry>
    ) {
        withContext(Dispatchers.IO) {
            backgroundTasksManager.get().submit(
                mediaEntries.asSequence()
                    .map { mediaEntry ->
                        MediaUploadTasks.createMediaUploadTaskRequest(
                            mediaEntry = mediaEntry,
                            destinationFolderId = rootFolderId,
                            relativePath = relativePath
                        )
                    }
                    .asIterable()
            )
        }
    }

    /**
     * Reacts only when mediaUploadEnabled flips; collectLatest cancels a folder lookup still in
     * progress for the old value. first() takes the lookup's first emission, and catch turns an
     * error that exhausts the retries into null.
     */
    private fun updateDeviceFolder() {
        sessionScope.launch {
            _autoUploadConfiguration
                .map { configuration -> configuration.mediaUploadEnabled }
                .distinctUntilChanged()
                .collectLatest { enabled ->
                    // A missing device folder is emitted as null; I/O and internal API errors retry.
                    _currentAutoUploadFolder.value = flow { DeviceFolderEmitter(this@DefaultAutoUploadManager, enabled)(this) }
                        .retryWhen { e, attempt -> DeviceFolderRetryPredicate(this@DefaultAutoUploadManager)(this, e, attempt) }
                        .catch { emit(null) }
                        .first()
                }
        }
    }

    companion object {
        private const val LOG_TAG = "AutoUploadClient"
    }
}
