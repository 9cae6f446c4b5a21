/*
 * Runs a set of sync jobs as one periodic WorkManager task and turns their combined outcome into
 * success, retry or failure. doWork checks the account state first. runPeriodicJobs then builds
 * one Completable per injected JobFactory through syncActionsStream and awaits them merged. The
 * companion's schedule enqueues the request under one unique name, with period, flex and backoff
 * read from runtime properties.
 */
package com.jallevo.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jallevo.account.AccountState
import com.jallevo.account.AccountStateProvider
import com.jallevo.constants.ErrorCodes
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.RxUtils
import com.jallevo.utils.SLog
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import rx.Completable
import rx.Observable
import rx.exceptions.CompositeException
import kotlinx.coroutines.Dispatchers

class PCloudSyncWorker(
        @SyncJob private val jobFactories: Set<@JvmSuppressWildcards JobFactory>,
        private val accountStateProvider: AccountStateProvider,
        context: Context,
        workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // An unauthorized account is retried later with the backoff set in schedule, while no
        // account cancels this worker's own periodic request so it stops recurring.
        when (accountStateProvider.currentState) {
            AccountState.AUTHORIZED -> runPeriodicJobs()
            AccountState.UNAUTHORIZED -> Result.retry()
            AccountState.NO_ACCOUNT -> {
                WorkManager.getInstance(applicationContext).cancelWorkById(id)
                Result.failure()
            }
        }
    }

    private suspend fun runPeriodicJobs(): Result {
        if (isStopped) {
            SLog.v(LOG_TAG, "Periodic sync jobs execution have been cancelled.")
            return Result.failure()
        }
        try {
            SLog.d(LOG_TAG, "Starting periodic sync jobs")

            val jobsStream = syncActionsStream()
            // At most this many merged jobs run at once; with 8 processors and 3 factories, all
            // three start together.
            val concurrencyLimit = Runtime.getRuntime().availableProcessors()
            // mergeDelayError lets every job finish before the stream errors, so one failing job
            // does not stop the others and several failures arrive together.
            RxUtils.suspendAwait(Completable.mergeDelayError(jobsStream, concurrencyLimit))
            return Result.success()
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // A single failure can arrive unwrapped, so it is wrapped to let the loop treat one
            // error and many the same way.
            val jobsError = if (e is CompositeException) e else CompositeException(listOf(e))
            SLog.w(LOG_TAG, "Periodic sync jobs error.", jobsError)
            // runAttemptCount starts at 0; with the default limit of 1, the first failed run may
            // retry and the second fails.
            if (runAttemptCount < PropertyProvider.get(RuntimeProperties, PeriodicSyncRetryAttempts)) {
                // Only network errors and internal API errors are worth a retry.
                for (cause in jobsError.exceptions) {
                    // One cause that is neither a network error nor an internal-code ApiException
                    // fails the whole period, even if the other causes were retryable.
                    val badError = !(PCloudIOUtils.isNetworkError(cause) ||
                            (cause is ApiException && cause.errorCode in ErrorCodes.INTERNAL_ERROR_CODES))
                    if (badError) {
                        return Result.failure()
                    }
                }
                EventsLogger.default.logException(jobsError, "Periodic sync job error.")
                return Result.retry()
            } else {
                return Result.failure()
            }
        }
    }

    private fun syncActionsStream(): Observable<Completable> {
        // The state is read again, so if it changed since doWork the stream is empty and the merge
        // completes at once as a success.
        return if (accountStateProvider.currentState == AccountState.AUTHORIZED) {
            Observable.from(jobFactories)
                    .map { factory: JobFactory -> factory.createJob(inputData.keyValueMap) }
        } else {
            Observable.empty()
        }
    }

    interface Factory : AssistedWorkerFactory<PCloudSyncWorker>

    companion object {
        private const val SYNC_WORK_TAG = "com.jallevo.SYNC_WORKER"

        private const val LOG_TAG = "Periodic Jobs"

        fun schedule(context: Context) {
            val period = PropertyProvider.get(RuntimeProperties, PeriodicSyncJobsIntervalWindow)
            val interval = PropertyProvider.get(RuntimeProperties, PeriodicSyncJobsFlexWindow)
            val work: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                    PCloudSyncWorker::class.java,
                    period,
                    TimeUnit.MINUTES,
                    interval,
                    TimeUnit.MINUTES
            ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                    PropertyProvider.get(RuntimeProperties, PeriodicSyncRetryWindow),
                    TimeUnit.SECONDS).setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()).build()
            // KEEP leaves an already enqueued request with this name untouched, so new property
            // values only apply once that work is cancelled.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(SYNC_WORK_TAG, ExistingPeriodicWorkPolicy.KEEP,
                    work)
        }
    }
}
