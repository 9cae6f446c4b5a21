/*
 * Keeps a WorkManager job running while the auto-upload media scan is initializing or running,
 * then lets it finish successfully. The companion object enqueues, cancels and checks that job
 * under one unique work name, so at most one instance is pending or running at a time.
 */
package com.jallevo.media

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.hasScheduledUniqueWork
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

class MediaScanWorker(
    private val autoUploadManager: AutoUploadManager,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Collects the scan state flow until the first state that is neither Initializing nor Running.
     * If the state is already something else, the worker succeeds at once.
     */
    override suspend fun doWork(): Result {
        // Suspend while the media scan is initializing or running
        autoUploadManager.mediaUploadScanState
            .takeWhile { scanState ->
                scanState is ScanState.Initializing || scanState is ScanState.Running
            }
            .collect()
        return Result.success()
    }

    companion object {

        /**
         * Unique work name shared by enqueue, cancel and the scheduled check. Work queued under an
         * old name is no longer reached if this changes.
         */
        private const val MEDIA_SCAN_WORK_ID = "MediaScanWorker"
        suspend fun enqueueMediaScanWorker(
            workManager: WorkManager,
            delay: Duration = Duration.ZERO
        ) {
            with(workManager) {
                val request = with(OneTimeWorkRequestBuilder<MediaScanWorker>()) {
                    val constraints = Constraints.Builder()
                    // Set explicit delay if desired
                    if (delay != Duration.ZERO) {
                        // A delay and expedited mode are exclusive here, because WorkManager
                        // rejects an expedited request that has an initial delay. For example, a
                        // 90-second delay becomes 90000 ms on a normal request.
                        setInitialDelay(
                            delay.inWholeMilliseconds,
                            TimeUnit.MILLISECONDS
                        )
                    } else {
                        // Fall back to a regular request when out of expedited quota
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                    constraints.setRequiredNetworkType(NetworkType.CONNECTED)

                    // Set exponential backoff policy for this work
                    setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)

                    // Apply the constraints
                    setConstraints(constraints.build())

                    // Build a OneTimeWorkRequest
                    build()
                }

                // KEEP leaves any unfinished work with this name in place and drops the new
                // request, so a second call with a different delay does not reschedule it.
                enqueueUniqueWork(MEDIA_SCAN_WORK_ID, ExistingWorkPolicy.KEEP, request).await()
            }
        }

        suspend fun cancelMediaScanWorker(workManager: WorkManager) {
            workManager.cancelUniqueWork(MEDIA_SCAN_WORK_ID).await()
        }

        suspend fun hasScheduledMediaScanWorker(workManager: WorkManager): Boolean {
            return workManager.hasScheduledUniqueWork(MEDIA_SCAN_WORK_ID)
        }
    }

    interface Factory : AssistedWorkerFactory<MediaScanWorker>

}
