/*
 * When run, recreates the media scan jobs on an IO dispatcher from the stored auto-upload
 * configuration. Cleanup is tied to the user session: the launching scope and a job-removal action
 * are both added to the session's disposable.
 */
package com.jallevo.autoupload.scan

import android.content.Context
import androidx.work.WorkManager
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker.Companion.removeMediaUploadScanScheduleJob
import com.jallevo.autoupload.scan.MediaUploadScanWorker.Companion.removeMediaUploadScanJob
import com.jallevo.graph.qualifier.Global
import com.jallevo.settings.AutoUploadStateStore
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.plusAssign
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class MediaScanJobsInitializer(
    @Global context: Context,
    private val userSessionDisposable: CompositeDisposable,
    private val autoUploadStateStore: Lazy<AutoUploadStateStore>,
) : Runnable {

    /**
     * Resolved lazily, so WorkManager is looked up only when a launched coroutine or cleanup
     * action first uses it.
     */
    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    override fun run() {
        CoroutineScope(Dispatchers.Main).apply {
            userSessionDisposable += this
            launch(Dispatchers.IO) {
                // The lazily injected store is only obtained here, off the main thread.
                val configuration = autoUploadStateStore.get().autoUploadConfiguration
                workManager.recreateMediaScanJobs(configuration)
            }
        }
        // Remove the scan jobs once the user session ends.
        userSessionDisposable += {
            GlobalScope.launch {
                workManager.removeMediaUploadScanJob()
                workManager.removeMediaUploadScanScheduleJob()
            }
        }
    }

}
