/*
 * Handles two scheduler job ids by rebuilding WorkManager work. onStartJob injects dependencies
 * and launches an IO coroutine that recreates either the media scan jobs from the stored
 * auto-upload configuration or the free-space availability job. It then reports jobFinished,
 * asking for a retry only on failure. onStopJob cancels the matching coroutine and asks for a
 * reschedule only when WorkManager lacks the expected scheduled work. Unknown ids return false
 * from both methods.
 */
package com.jallevo.sync

import android.app.job.JobParameters
import android.app.job.JobService
import androidx.work.WorkManager
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker
import com.jallevo.autoupload.scan.MediaUploadScanWorker
import com.jallevo.autoupload.scan.recreateFreeSpaceAvailabilityJob
import com.jallevo.autoupload.scan.recreateMediaScanJobs
import com.jallevo.graph.DependencyInjection
import com.jallevo.settings.AutoUploadStateStore
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PCloudJobService : JobService() {

    companion object {
        private const val JOB_ID_AUTOUPLOAD_SCAN = 1
        private const val JOB_ID_FREE_SPACE_SCAN = 2
    }

    /**
     * Lazy delays building the store until get() runs inside the IO coroutine, not during
     * onStartJob.
     */
    @Inject
    internal lateinit var autoUploadStateStore: Lazy<AutoUploadStateStore>

    private val workManager by lazy {
        WorkManager.getInstance(this)
    }

    /**
     * These keep the launched coroutine so onStopJob can cancel it; a later start overwrites the
     * reference.
     */
    private var freeSpaceIntializerJob: Job? = null
    private var mediaScanIntializerJob: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        return when (params.jobId) {
            JOB_ID_AUTOUPLOAD_SCAN -> {
                DependencyInjection.inject(this)
                mediaScanIntializerJob = GlobalScope.launch(Dispatchers.IO) {
                    try {
                        workManager.recreateMediaScanJobs(
                            autoUploadStateStore.get().autoUploadConfiguration,
                        )
                        // Passing false means no reschedule, because the work was rebuilt.
                        jobFinished(params, false)
                    } catch (e: Exception) {
                        // Passing true asks the scheduler to run this job again after any failure.
                        jobFinished(params, true)
                    }
                }
                // Returning true tells the system the work continues asynchronously until
                // jobFinished is called.
                return true
            }
            JOB_ID_FREE_SPACE_SCAN -> {
                DependencyInjection.inject(this)
                freeSpaceIntializerJob = GlobalScope.launch(Dispatchers.IO) {
                    try {
                        workManager.recreateFreeSpaceAvailabilityJob(
                            false,
                        )
                        jobFinished(params, false)
                    } catch (e: Exception) {
                        jobFinished(params, true)
                    }
                }
                return true
            }
            else -> false
        }
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return when (params.jobId) {
            JOB_ID_AUTOUPLOAD_SCAN -> {
                mediaScanIntializerJob?.cancel()
                // Reschedule unless both media scan jobs are already scheduled.
                with(workManager) {
                    // runBlocking holds the thread calling onStopJob until the WorkManager queries
                    // return.
                    runBlocking {
                        // If the scan job is missing, the result is true. If it exists, the result
                        // is true only when the schedule job is missing, so both must exist to
                        // skip a reschedule.
                        if (!MediaUploadScanWorker.hasScheduledMediaUploadScanJob(this@with)) {
                            return@runBlocking true
                        }
                        !MediaUploadScanScheduleWorker.hasScheduledMediaUploadScanScheduleJob(this@with)
                    }
                }
            }
            JOB_ID_FREE_SPACE_SCAN -> {
                freeSpaceIntializerJob?.cancel()
                with(workManager) {
                    runBlocking {
                        // The result is true, meaning reschedule, only when no free-space
                        // availability job is scheduled.
                        !FreeSpaceAvailabilityWorker.hasScheduledFreeSpaceAvailabilityJob(this@with)
                    }
                }
            }
            else -> false
        }
    }
}
