/*
 * Runs a periodic WorkManager job that, each time it fires, enqueues a media upload scan job from
 * the stored auto-upload configuration unless the scan-job check reports one already scheduled.
 * The companion extensions enqueue, query and cancel this periodic job under one unique work name,
 * and the @JvmName wrappers expose them as plain functions taking a WorkManager. Enqueue it to
 * start the cycle; remove it to stop further runs.
 */
package com.jallevo.autoupload.scan

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jallevo.autoupload.scan.MediaUploadScanWorker.Companion.enqueueMediaUploadScanJob
import com.jallevo.autoupload.scan.MediaUploadScanWorker.Companion.hasScheduledMediaUploadScanJob
import com.jallevo.settings.AutoUploadStateStore
import com.jallevo.utils.AssistedWorkerFactory
import java.time.Duration
import java.util.EnumSet
import kotlinx.coroutines.guava.await

internal class MediaUploadScanScheduleWorker(
    private val autoUploadStateStore: AutoUploadStateStore,
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Both branches return success, so WorkManager never retries a run; the check first avoids
     * enqueueing a second scan job while one is already scheduled.
     */
    override suspend fun doWork(): Result {
        val workManager = WorkManager.getInstance(applicationContext)
        if (workManager.hasScheduledMediaUploadScanJob()) {
            return Result.success()
        }

        // The configuration is read on every run, so changes saved between runs reach the next
        // enqueued scan.
        val autoUploadConfiguration = autoUploadStateStore.getAutoUploadConfiguration()
        workManager.enqueueMediaUploadScanJob(autoUploadConfiguration, false)
        return Result.success()
    }

    companion object {
        private const val MEDIA_UPLOAD_SCHEDULE_WORK_ID = "MediaUploadJobScheduler"

        suspend fun WorkManager.enqueueMediaUploadScanScheduleJob() {
            // KEEP leaves an existing enqueued or running request untouched, so repeated calls
            // neither reset the 6-hour period nor add duplicates; the 1-hour flex lets each run
            // start in the last hour of its period.
            enqueueUniquePeriodicWork(
                MEDIA_UPLOAD_SCHEDULE_WORK_ID,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(
                    MediaUploadScanScheduleWorker::class.java,
                    Duration.ofHours(6), // Repeat interval
                    Duration.ofHours(1), // Flex interval
                ).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                ).build()
            ).result.await()
        }

        suspend fun WorkManager.hasScheduledMediaUploadScanScheduleJob(): Boolean {
            // Only ENQUEUED or RUNNING entries count, so an empty list or only cancelled, failed
            // or succeeded records yield false.
            return getWorkInfosForUniqueWork(MEDIA_UPLOAD_SCHEDULE_WORK_ID).await()
                .any { it.state in EnumSet.of(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING) }
        }

        suspend fun WorkManager.removeMediaUploadScanScheduleJob() {
            cancelUniqueWork(MEDIA_UPLOAD_SCHEDULE_WORK_ID).result.await()
        }

        @JvmName("removeMediaUploadScanScheduleJobOn")
        suspend fun removeMediaUploadScanScheduleJob(workManager: WorkManager) =
            workManager.removeMediaUploadScanScheduleJob()

        @JvmName("enqueueMediaUploadScanScheduleJobOn")
        suspend fun enqueueMediaUploadScanScheduleJob(workManager: WorkManager) =
            workManager.enqueueMediaUploadScanScheduleJob()

        @JvmName("hasScheduledMediaUploadScanScheduleJobOn")
        suspend fun hasScheduledMediaUploadScanScheduleJob(workManager: WorkManager): Boolean =
            workManager.hasScheduledMediaUploadScanScheduleJob()
    }

    interface Factory : AssistedWorkerFactory<MediaUploadScanScheduleWorker>
}
