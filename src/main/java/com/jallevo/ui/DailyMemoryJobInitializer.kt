/*
 * When run, starts the daily memory scan job if memories notifications are on and the job is not
 * already scheduled. The coroutine scope and a cleanup action are both added to the user session
 * disposable. On dispose, that cleanup removes the scan job.
 */
package com.jallevo.ui

import android.content.Context
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.work.WorkManager

class DailyMemoryJobInitializer(
    @Global context: Context,
    private val userSessionDisposable: CompositeDisposable,
    private val memoriesNotificationStore: MemoriesNotificationStore,
) : Runnable {

    /**
     * Lazy, so WorkManager is first looked up inside the coroutine rather than at construction.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    override fun run() {
        val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        userSessionDisposable += scope
        scope.launch(Dispatchers.Default) {
            if (memoriesNotificationStore.showNotification()) {
                // Checking first means repeated runs do not enqueue duplicates;
                // removeCurrentlyRunning false leaves any running scan alone.
                if (!DailyMemoryScanWorker.hasScheduledDailyMemoryScanJob(workManager)) {
                    DailyMemoryScanWorker.enqueueDailyMemoryScanWorker(
                        workManager = workManager,
                        removeCurrentlyRunning = false,
                    )
                }
            }
        }

        // Registered even when nothing was enqueued, so disposing the session always asks
        // WorkManager to drop the job.
        userSessionDisposable += {
            GlobalScope.launch {
                DailyMemoryScanWorker.removeDailyMemoryScanJob(workManager)
            }
        }
    }
}
