/*
 * Computes free-space availability stats in the background and, when they cover at least one file,
 * passes them to the notifier. Each finished run schedules the next one under a single unique work
 * name, so the job repeats as a chain of one-time requests. Retries keep the current request
 * alive, and only a non-retry outcome enqueues the next link. The companion functions start or
 * restart the chain, report whether a link is pending or running, and cancel it.
 */
package com.jallevo.autoupload.scan

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.MissingPermissionsException
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.SLog
import com.jallevo.utils.now
import com.jallevo.utils.timeSince
import kotlinx.coroutines.guava.await
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

internal class FreeSpaceAvailabilityWorker(
    private val statsProvider: FreeSpaceAvailabilityProvider,
    private val notifier: FreeSpaceAvailabilityNotifier,
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    interface Factory : AssistedWorkerFactory<FreeSpaceAvailabilityWorker>

    override suspend fun doWork(): Result {
        val result = try {
            val startTime = now()
            SLog.v(LOG_TAG, "Calculating free space availability stats.")
            val stats = statsProvider.collectFreeSpaceAvailabilityStats()
            // The elapsed milliseconds are truncated to whole seconds, so 1999 ms is logged as 1s.
            val calculationDuration = TimeUnit.MILLISECONDS.toSeconds(timeSince(startTime))
            SLog.v(LOG_TAG, "Calculating free space availability stats took ${calculationDuration}s. $stats.")
            
            // An empty result shows nothing but still counts as success, so the next check is
            // still scheduled.
            if (stats.fileCount > 0) {
                notifier.displayFreeSpaceAvailabilityStats(stats)
            }
            Result.success()
        } catch (e: IOException) {
            // runAttemptCount starts at 0, so network errors are retried on attempts 0 to 4 and
            // fail on the attempt with count 5.
            if (PCloudIOUtils.isNetworkError(e) && runAttemptCount < MAX_RETRIES) {
                Result.retry()
            } else {
                Result.failure()
            }
        } catch (e: MissingPermissionsException) {
            Result.failure()
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so the generic catch below cannot log it or turn
            // it into a retry, and no next run is scheduled.
            throw e
        } catch (e: Exception) {
            EventsLogger.default.logException(e, "Error while displaying free space availability stats.")
            SLog.v(LOG_TAG, "Error while displaying free space availability stats .", e)
            // Any other error gets exactly one retry.
            if (runAttemptCount == 0) {
                Result.retry()
            } else {
                Result.failure()
            }
        }

        // The next check is scheduled unless a retry was requested; the retried attempt schedules it.
        if (result !is Result.Retry) {
            enqueueFreeSpaceAvailabilityJob(WorkManager.getInstance(applicationContext))
        }
        return result
    }

    companion object {
        private const val LOG_TAG = "FreeSpaceAvailability"
        private const val MAX_RETRIES = 5
        private const val FREE_SPACE_AVAILABILITY_WORK_ID = "FreeSpaceAvailabilityWorker"

        suspend fun enqueueFreeSpaceAvailabilityJob(workManager: WorkManager, useInitialDelay: Boolean = true) {
            OneTimeWorkRequest.Builder(FreeSpaceAvailabilityWorker::class.java)
                    .apply {
                        if (useInitialDelay) {
                            // The property value is taken as seconds. Zero or a negative value
                            // enqueues the run with no delay.
                            val delay = PropertyProvider.get(RuntimeProperties, FreeSpaceAvailabilityNotificationsInterval).toLong()
                            if (delay > 0) {
                                setInitialDelay(delay, TimeUnit.SECONDS)
                            }
                        }
                    }
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                    .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .build())
                    .build()
                    .let {
                        // REPLACE keeps at most one request under this name, so calling this again
                        // resets the schedule.
                        workManager.enqueueUniqueWork(FREE_SPACE_AVAILABILITY_WORK_ID, ExistingWorkPolicy.REPLACE, it)
                    }.result.await()
        }

        suspend fun hasScheduledFreeSpaceAvailabilityJob(workManager: WorkManager): Boolean {
            // Succeeded, failed, cancelled and blocked requests do not count. A request waiting
            // out a retry backoff is ENQUEUED, so it does count.
            return workManager.getWorkInfosForUniqueWork(FREE_SPACE_AVAILABILITY_WORK_ID)
                    .await()
                    .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
        }

        suspend fun removeFreeSpaceAvailabilityJob(workManager: WorkManager) {
            // A running doWork rethrows the resulting cancellation, so the chain is not
            // re-enqueued.
            workManager.cancelUniqueWork(FREE_SPACE_AVAILABILITY_WORK_ID).result.await()
        }
    }
}
