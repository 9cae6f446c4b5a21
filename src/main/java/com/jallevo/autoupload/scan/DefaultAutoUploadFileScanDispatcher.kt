/*
 * Checks, schedules and cancels the media upload scan through WorkManager, handing each step to
 * helpers on MediaUploadScanWorker and MediaUploadScanScheduleWorker. Scheduling enqueues a scan
 * with the given configuration and then the schedule job, while removal cancels those two jobs in
 * the same order.
 */
package com.jallevo.autoupload.scan

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.WorkManager
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import kotlinx.coroutines.coroutineScope

@UserScope
internal class DefaultAutoUploadFileScanDispatcher(
    @Global private val context: Context,
) : AutoUploadFileScanDispatcher {

    /**
     * The instance is resolved on first use; with PUBLICATION, racing threads may each call
     * getInstance, but every caller keeps the first value stored.
     */
    private val workManager: WorkManager by lazy(LazyThreadSafetyMode.PUBLICATION) {
        WorkManager.getInstance(context)
    }

    override suspend fun hasScheduledMediaUploadScanJob(): Boolean {
        return MediaUploadScanWorker.hasScheduledMediaUploadScanJob(workManager)
    }

    override suspend fun removeMediaUploadScanJob() {
        coroutineScope {
            MediaUploadScanWorker.removeMediaUploadScanJob(workManager)
            MediaUploadScanScheduleWorker.removeMediaUploadScanScheduleJob(workManager)
        }
    }

    @SuppressLint("NewApi")
    override suspend fun scheduleMediaUploadScanJob(configuration: AutoUploadConfiguration) {
        coroutineScope {
            MediaUploadScanWorker.enqueueMediaUploadScanJob(workManager, configuration, true)
            MediaUploadScanScheduleWorker.enqueueMediaUploadScanScheduleJob(workManager)
        }
    }
}
