/*
 * A WorkManager worker waits for the upload manager's media scan to start and then re-enqueues
 * itself as unique work that fires on MediaStore changes. doWork awaits the scan state, fails on
 * an Error state, and retries only on the first attempt. Unless it is retrying, it reads the
 * current configuration and, when media upload is enabled, enqueues the next run under the same
 * unique name, so each run schedules its successor. The companion enqueues, checks and cancels
 * that single named work, with WorkManager extension forms of each.
 */
package com.jallevo.autoupload.scan

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.AutoUploadConfiguration.Companion.includedVolumes
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.media.MediaType
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.SLog
import com.jallevo.utils.hasScheduledUniqueWork
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class MediaUploadScanWorker(
    private val autoUploadManager: AutoUploadManager,
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // The scope's value becomes the run's Result, which the scheduling step below inspects
        // before returning it.
        val scanResult: Result = coroutineScope {
            try {
                EventsLogger.default.logEvent("Media upload scan worker started.")
                SLog.v("AutoUploadClient", "Media upload scan worker started.")
                val scanState = autoUploadManager.waitForMediaScanToStart()
                // The 10-second pause comes before the error check, so even a failed run waits
                // this long before finishing.
                delay(TimeUnit.SECONDS.toMillis(10))
                if (scanState is ScanState.Error) {
                    throw scanState.error
                }
                SLog.v("AutoUploadClient", "Media upload scan Job completed.")
                Result.success()
            } catch (e: CancellationException) {
                SLog.v("AutoUploadClient", "Media upload scan Job cancelled.")
                throw e
            } catch (e: Exception) {
                SLog.v("AutoUploadClient", "Media upload scan Job failed.", e)
                EventsLogger.default.logException(e, "Error while attempting to start media scan execution.")
                // runAttemptCount is 0 on the first run, so a failure gives exactly one retry, 30
                // seconds later under the backoff set below; a second failure ends with failure.
                if (runAttemptCount == 0) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
        // Schedule the next content-triggered scan unless this work is going to be retried.
        if (scanResult !is Result.Retry) {
            val autoUploadConfiguration = autoUploadManager.autoUploadConfiguration.value
            if (autoUploadConfiguration.mediaUploadEnabled) {
                // NonCancellable lets the successor be enqueued even while this worker is being
                // stopped; otherwise the self-rescheduling chain could end here.
                withContext(NonCancellable) {
                    val workManager: WorkManager = WorkManager.getInstance(applicationContext)
                    enqueueMediaUploadScanJob(workManager, autoUploadConfiguration)
                }
            }
        }
        return scanResult
    }

    interface Factory : AssistedWorkerFactory<MediaUploadScanWorker>

    companion object {
        private const val MEDIA_UPLOAD_WORK_ID = "MediaUploadJob"

        suspend fun enqueueMediaUploadScanJob(
            workManager: WorkManager,
            configuration: AutoUploadConfiguration,
            withContentTriggers: Boolean = true
        ) {
            val mediaVolumes: Set<String> = configuration.includedVolumes
            val mediaTypes: Set<MediaType> = configuration.mediaTypes

            // The set removes duplicates, so DOCUMENT and NONE, which both map to the Files URI,
            // add one URI per volume. Two types (IMAGE, VIDEO) over two volumes give 4 URIs.
            val contentUrisToMonitor = LinkedHashSet<Uri>()
            for (mediaType in mediaTypes) {
                when (mediaType) {
                    MediaType.IMAGE -> for (volume in mediaVolumes) {
                        contentUrisToMonitor.add(MediaStore.Images.Media.getContentUri(volume))
                    }

                    MediaType.VIDEO -> for (volume in mediaVolumes) {
                        contentUrisToMonitor.add(MediaStore.Video.Media.getContentUri(volume))
                    }

                    MediaType.AUDIO -> for (volume in mediaVolumes) {
                        contentUrisToMonitor.add(MediaStore.Audio.Media.getContentUri(volume))
                    }

                    MediaType.DOCUMENT, MediaType.NONE -> for (volume in mediaVolumes) {
                        contentUrisToMonitor.add(MediaStore.Files.getContentUri(volume))
                    }
                }
            }

            val mediaWorkRequest = OneTimeWorkRequestBuilder<MediaUploadScanWorker>()
            val constraints = Constraints.Builder()
            mediaWorkRequest.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS
            )
            constraints.setRequiredNetworkType(NetworkType.CONNECTED)
            // Without triggers the request has only the network constraint, so it runs as soon as
            // a connection is available.
            if (withContentTriggers) {
                for (uri in contentUrisToMonitor) {
                    // true also triggers on changes to descendant URIs of each collection.
                    constraints.addContentUriTrigger(uri, true)
                }
                // After a change the work waits for 10 quiet seconds, but runs no later than 30
                // seconds after the first change.
                constraints.setTriggerContentMaxDelay(Duration.ofSeconds(30))
                constraints.setTriggerContentUpdateDelay(Duration.ofSeconds(10))
            }
            mediaWorkRequest.setConstraints(constraints.build())
            val request = mediaWorkRequest.build()
            // REPLACE cancels any pending run under this name, so at most one scan request is
            // queued; await suspends until the enqueue operation finishes.
            workManager.enqueueUniqueWork(
                MEDIA_UPLOAD_WORK_ID,
                ExistingWorkPolicy.REPLACE,
                request
            ).await()
        }

        suspend fun hasScheduledMediaUploadScanJob(workManager: WorkManager): Boolean {
            return workManager.hasScheduledUniqueWork(MEDIA_UPLOAD_WORK_ID)
        }

        suspend fun removeMediaUploadScanJob(workManager: WorkManager) {
            workManager.cancelUniqueWork(MEDIA_UPLOAD_WORK_ID).await()
        }

        /**
         * These extensions compile to the same JVM signatures as the plain functions (WorkManager
         * as the first parameter), so distinct JvmNames are needed.
         */
        @JvmName("enqueueMediaUploadScanJobOn")
        suspend fun WorkManager.enqueueMediaUploadScanJob(
            configuration: AutoUploadConfiguration,
            withContentTriggers: Boolean = true
        ) = enqueueMediaUploadScanJob(this, configuration, withContentTriggers)

        @JvmName("hasScheduledMediaUploadScanJobOn")
        suspend fun WorkManager.hasScheduledMediaUploadScanJob(): Boolean = hasScheduledMediaUploadScanJob(this)

        @JvmName("removeMediaUploadScanJobOn")
        suspend fun WorkManager.removeMediaUploadScanJob() = removeMediaUploadScanJob(this)
    }
}
