/*
 * Records analytics events by turning each one into a SendEventWorker job queued with WorkManager.
 * The tracker owns its own coroutine scope, so callers never wait on the work itself.
 */
package com.jallevo.analytics

import android.content.Context
import androidx.work.WorkManager
import com.jallevo.utils.SLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AndroidEventTracker(
        private val context: Context,
        private val workerTag: String = "Event Worker",
        enqueueDispatcher: CoroutineDispatcher = Dispatchers.Default
) : EventTracker{

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events can still
     * be queued.
     */
    private val scope = CoroutineScope(SupervisorJob() + enqueueDispatcher)

    override fun trackEvent(event: Event) {
        // UNDISPATCHED starts the body at once on the calling thread, up to its first suspension
        // point. Any exception is logged here and never reaches the caller.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                val workManager = WorkManager.getInstance(context)
                SendEventWorker.enqueueEventJob(workManager,event,workerTag)
            } catch (exception: Exception) {
                SLog.w(LOG_TAG, "Error while constructing event.", exception)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "EventsLogger"
    }
}

/**
 * Builds the tracker with the default worker tag and the Default dispatcher.
 */
fun EventTracker.Companion.create(context: Context): EventTracker = AndroidEventTracker(context)
