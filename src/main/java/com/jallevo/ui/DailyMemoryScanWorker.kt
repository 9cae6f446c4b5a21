/*
 * A WorkManager job that, while the memories notification setting is on, looks up one memory for
 * today, loads that file's image as a bitmap and passes both to the notification controller.
 * Network IO errors are retried for up to five attempts, and any other error is retried once.
 * Unless the result is a retry, and while notifications stay enabled, the job enqueues a new copy
 * of itself under the same unique name. The companion functions schedule, check and cancel that
 * single unique work.
 */
package com.jallevo.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import androidx.concurrent.futures.await
import kotlinx.datetime.LocalDate
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.images.ImageLoader
import com.jallevo.localDate
import com.jallevo.now
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.SLog
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

class DailyMemoryScanWorker (
    private val dataSetProvider: DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>,
    private val notificationController: DailyMemoryNotificationController,
    private val memoriesNotificationStore: MemoriesNotificationStore,
    private val imageLoader: ImageLoader,
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val result: Result = try {
            if (memoriesNotificationStore.showNotification()) {
                val localDate = LocalDate.now()
                SLog.v(LOG_TAG, "Checking for memories for date $localDate.")
                // The rule asks for at most one entry. If that entry is not a file, firstOrNull
                // finds nothing and no notification is shown, yet the run still succeeds.
                val fileDataSetRule = memoriesRuleForToday(localDate) { limit = 1 }
                dataSetProvider.getDataSetStream(fileDataSetRule)
                    .first()
                    .firstOrNull { it.isFile }
                    ?.asFile()
                    ?.let { file ->
                        SLog.v(LOG_TAG, "Memories found, preparing memory for file id ${file.fileId}.")
                        // If the image fails to load, the failure is only logged and the run still
                        // ends in success.
                        loadImageBitmap(file)?.let {
                            notificationController.displayNotification(file.localDate, file, it)
                        } ?: SLog.v(LOG_TAG, "Failed to load image for file id ${file.fileId}.")
                    }
            }
            Result.success()
        } catch (e: IOException) {
            // runAttemptCount starts at 0, so attempts 0 to 4 retry and attempt 5 fails. The
            // exponential backoff starts at the one minute set when the job is enqueued.
            if (PCloudIOUtils.isNetworkError(e) && runAttemptCount < 5) {
                Result.retry()
            } else {
                Result.failure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the general Exception branch below cannot turn it
            // into a retry or failure.
            throw e
        } catch (e: Exception) {
            EventsLogger.default.logException(e, "Error while displaying for daily memory notification.")
            SLog.v(LOG_TAG, "Error while displaying for daily memory notification.", e)
            // A non-IO error gets exactly one retry, on the first attempt, and fails after that.
            if (runAttemptCount == 0) Result.retry() else Result.failure()
        }

        // The setting is read again here, so turning it off during the run ends the chain. On
        // retry WorkManager reruns this same request, so no new one is enqueued.
        if (memoriesNotificationStore.showNotification() && result !is Result.Retry) {
            enqueueDailyMemoryScanWorker(WorkManager.getInstance(applicationContext))
        }
        return result
    }

    /**
     * Resumes with null when loading fails or when the drawable is not a BitmapDrawable.
     */
    private suspend fun loadImageBitmap(file: RemoteFile): Bitmap? = suspendCancellableCoroutine { continuation ->
        val listener = object : ImageLoader.ImageLoadCallback {
            override fun onFailed(drawable: Drawable?) {
                continuation.resume(null)
            }

            override fun onSuccess(drawable: Drawable) {
                continuation.resume((drawable as? BitmapDrawable)?.bitmap)
            }
        }

        // Cancelling the coroutine cancels the pending image request for this listener.
        continuation.invokeOnCancellation { imageLoader.cancelRequest(listener) }
        imageLoader.load(file)
            .resize(1440, 720)
            .centerCrop()
            .into(listener)
    }

    interface Factory : AssistedWorkerFactory<DailyMemoryScanWorker>

    companion object {
        private const val MEMORIES_WORK_ID = "DailyMemoryScanWorker"
        private const val LOG_TAG = "DailyMemoryScanWorker"

        /**
         * With withDelay set, the delay is the DailyMemoryNotificationInterval property in
         * seconds. A value of zero or less adds no delay. removeCurrentlyRunning picks REPLACE,
         * which supersedes existing work under this name, or KEEP, which leaves existing work in
         * place.
         */
        suspend fun enqueueDailyMemoryScanWorker(workManager: WorkManager, withDelay: Boolean = true, removeCurrentlyRunning: Boolean = true) {
            val jobRequestBuilder = OneTimeWorkRequest.Builder(DailyMemoryScanWorker::class.java).apply {
                if (withDelay)
                    with(PropertyProvider) { RuntimeProperties[DailyMemoryNotificationInterval] }
                        .takeIf { it > 0L }
                        ?.let {
                            setInitialDelay(
                                it,
                                TimeUnit.SECONDS
                            )
                        }
            }

            val jobRequest = jobRequestBuilder
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            workManager.enqueueUniqueWork(MEMORIES_WORK_ID, if (removeCurrentlyRunning) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, jobRequest).await()
        }

        /**
         * Returns true only when some work under this name is ENQUEUED or RUNNING. Blocked,
         * finished or cancelled work counts as not scheduled.
         */
        suspend fun hasScheduledDailyMemoryScanJob(workManager: WorkManager): Boolean {
            return workManager.getWorkInfosForUniqueWork(MEMORIES_WORK_ID).await()
                .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
        }

        /**
         * Suspends until WorkManager reports that the cancel operation has completed.
         */
        suspend fun removeDailyMemoryScanJob(workManager: WorkManager) {
            workManager.cancelUniqueWork(MEMORIES_WORK_ID).result.await()
        }
    }
}
