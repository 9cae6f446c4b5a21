package com.jallevo.autoupload.scan

import androidx.work.WorkManager
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.RemoteFile
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import dagger.Lazy
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Checks if the local file is equal to the remote file by comparing their sizes and the 
 * checksums as reported by the server.
 * 
 * In case of modification times being different it's possible for the files to be considered equal.
 * 
 */
internal suspend fun filesMatch(localTarget: MediaEntry, remoteTarget: RemoteFile, provider: Lazy<ChecksumProvider>): Boolean {
    // pre-pre-emptive check, no need to calculate checksums if the sizes don't match
    if (localTarget.fileSize != remoteTarget.size) return false

    return provider.get().run {
        coroutineScope {
            try {
                // Optimization, only trigger checksum calculation tasks if the sizes match.
                val remoteHashProgress = async { getRemoteFileChecksum(remoteTarget) }
                val localHashProgress = async { getLocalFileChecksum(localTarget) }

                // Both checksums are computed concurrently; if either throws, coroutineScope
                // cancels the other.
                val remoteHash = remoteHashProgress.await()
                val localHash = localHashProgress.await()

                remoteHash == localHash
            } catch (e: FileNotFoundException) {
                // A file missing on either side counts as a mismatch, not an error.
                false
            } catch (e: CloudEntryNotFoundException){
                false
            } catch (ex: Exception){
                // Cancellations and network errors are not reported.
                if(ex !is CancellationException && !PCloudIOUtils.isNetworkError(ex)){
                   EventsLogger.default.logException(ex, "Error during file matching.")
                }
                // The exception is always rethrown after any logging, so callers still see the
                // failure.
                throw ex
            }
        }
    }
}

internal suspend fun recreateFreeSpaceAvailabilityJob(workManager: WorkManager, replace: Boolean = true) {
    // An existing job is never replaced here, so `replace` only matters when none is scheduled
    // yet.
    if (FreeSpaceAvailabilityWorker.hasScheduledFreeSpaceAvailabilityJob(workManager)) return
    FreeSpaceAvailabilityWorker.enqueueFreeSpaceAvailabilityJob(workManager, replace)
}

internal suspend fun recreateMediaScanJobs(workManager: WorkManager,
                                           configuration: AutoUploadConfiguration,
                                           replace: Boolean = false) {
    if (!configuration.mediaUploadEnabled) return

    // Each job is enqueued only if not already scheduled, so repeated calls do not duplicate work.
    if (!MediaUploadScanScheduleWorker.hasScheduledMediaUploadScanScheduleJob(workManager)) {
        MediaUploadScanScheduleWorker.enqueueMediaUploadScanScheduleJob(workManager)
    }
    // `replace` applies only to the scan job; the schedule job is enqueued only when absent.
    if (!MediaUploadScanWorker.hasScheduledMediaUploadScanJob(workManager)) {
        MediaUploadScanWorker.enqueueMediaUploadScanJob(workManager, configuration, replace)
    }
}

/**
 * Starts a media scan and waits until the scan state moves to [ScanState.Initializing]
 * or [ScanState.Running].
 * 
 * Returns the first such state. This function will exit with the current state if media upload
 * is disabled.
 */
internal suspend fun waitForMediaScanToStart(manager: AutoUploadManager): ScanState = coroutineScope {
    val scanSettledOrCancelled = async {
        combine(manager.mediaUploadScanState, manager.autoUploadConfiguration) { scanAvailability, configuration ->
            scanAvailability to configuration
        }.transform { (scanAvailability, configuration) ->
            if (scanAvailability is ScanState.Initializing ||
                scanAvailability is ScanState.Running ||
                !configuration.mediaUploadEnabled){
                // first() stops collecting after this single emission; with media upload disabled,
                // the current state is returned as is.
                emit(scanAvailability)
            }
        }.first()
    }
    launch {
        manager.runMediaUploadScan()
    }

    // coroutineScope also waits for the launched runMediaUploadScan call to return before this
    // result is handed back.
    scanSettledOrCancelled.await()
}

internal suspend fun ChecksumProvider.getLocalFileChecksum(entry: MediaEntry): String =
    ChecksumProvider.COMPANION.getLocalFileChecksum(this, entry)

internal suspend fun ChecksumProvider.getRemoteFileChecksum(file: RemoteFile): String =
    ChecksumProvider.COMPANION.getRemoteFileChecksum(this, file)

@JvmName("recreateFreeSpaceAvailabilityJobOf")
internal suspend fun WorkManager.recreateFreeSpaceAvailabilityJob(replace: Boolean = true) =
    recreateFreeSpaceAvailabilityJob(this, replace)

internal suspend fun WorkManager.recreateMediaScanJobs(configuration: AutoUploadConfiguration) =
    recreateMediaScanJobs(this, configuration)

@JvmName("waitForMediaScanToStartOf")
internal suspend fun AutoUploadManager.waitForMediaScanToStart(): ScanState = waitForMediaScanToStart(this)
