/*
 * A WorkManager coroutine worker that first waits until the DiffChannel subscription state is no
 * longer catching up, then runs the duplicate file scan. It logs a started event and then either a
 * completed event carrying the scan counts or a failed event. On success it stores the current
 * time as client data. getForegroundInfo supplies the notification used when the work runs in the
 * foreground. The companion extension enqueues the worker as unique work under WORK_ID.
 */
package com.jallevo.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jallevo.file.DuplicateFilesScanner
import com.jallevo.pcloud.R
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.tracking.EventsLogger
import com.jallevo.user.UserManager
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.asFlow
import com.jallevo.utils.await
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

internal class DuplicateScanWorker(
    private val subscriptionManager: SubscriptionManager,
    private val duplicateFilesScanner: DuplicateFilesScanner,
    private val userManager: UserManager,
    private val statusBarNotifier: StatusBarNotifier,
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * Lazy, so EventsLogger.default is read only on first use, which happens inside doWork.
     */
    private val eventsLogger: EventsLogger by lazy { EventsLogger.default }

    /**
     * The notification is auto-cancelling and not ongoing, and it shows the app name as title and
     * the loading-account text as body.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            R.id.duplicate_scan_notification_id,
            statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(context.getString(com.jallevo.sync.R.string.app_name))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setColor(
                    ThemeUtils.resolveColorAttribute(
                        context,
                        android.R.attr.colorPrimary
                    )
                )
                .setSubText(null)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentText(context.getString(R.string.lbl_loading_your_account))
                .build()
        )
    }

    /**
     * The order matters: the started event is logged only after awaitDiffsCatchup returns. If
     * markLastDuplicationCheck throws after the completed event, the outer catch still turns the
     * run into failure. Its Boolean result is discarded, so a false return still gives success.
     */
    override suspend fun doWork(): Result {
        return try {
            awaitDiffsCatchup()
            eventsLogger.logEvent("duplicate_scan_started")
            // Scanner exceptions other than cancellation become null so that they log "duplicate_scan_failed"; exceptions
            // from any other step reach the outer catch with no event logged.
            val duplicateCountData = try {
                duplicateFilesScanner.scanDuplicates()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (duplicateCountData != null) {
                eventsLogger.logEvent(
                    "duplicate_scan_completed",
                    properties = buildMap {
                        put("total_files_count", duplicateCountData.totalFilesCount)
                        put("duplicate_files_count", duplicateCountData.duplicateFilesCount)
                        put("files_with_duplicates_count", duplicateCountData.filesWithDuplicatesCount)
                        put("max_duplicates_for_single_file", duplicateCountData.maxDuplicatesForSingleFile)
                    }
                )
                markLastDuplicationCheck()
                Result.success()
            } else {
                eventsLogger.logEvent("duplicate_scan_failed")
                Result.failure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure()
        }
    }

    /**
     * Suspends until the first state emission whose isCatchingUp is false, after which first stops
     * collecting. If the flow completes without such a state, first throws NoSuchElementException,
     * which doWork turns into Result.failure with no event logged.
     */
    private suspend fun awaitDiffsCatchup() {
        subscriptionManager.state(DiffChannel::class.java)
            .asFlow()
            .first { !it.isCatchingUp }
    }

    /**
     * Stores the epoch milliseconds as a decimal string under "last_duplication_scan" and returns
     * the awaited result of setClientData.
     */
    private suspend fun markLastDuplicationCheck(): Boolean {
        val time = Clock.System.now().toEpochMilliseconds().toString()
        return userManager.setClientData("last_duplication_scan", time).await()
    }

    companion object {
        internal const val WORK_ID = "DuplicationScanWork"

        /**
         * With ExistingWorkPolicy.REPLACE, a second call cancels any pending or running work named
         * WORK_ID and enqueues the new request, so each call restarts the scan.
         */
        fun WorkManager.enqueueDuplicationScan() {
            val request = OneTimeWorkRequestBuilder<DuplicateScanWorker>()
                .build()
            enqueueUniqueWork(
                WORK_ID,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    internal interface Factory : AssistedWorkerFactory<DuplicateScanWorker>
}
