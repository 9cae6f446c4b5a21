/*
 * Waits, off the main thread, for the auto-upload manager to report that a media scan has started,
 * then releases the broadcast; the wait is cut short by the broadcast's time budget, and any error
 * is swallowed.
 */
package com.jallevo.autoupload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallevo.autoupload.scan.waitForMediaScanToStart
import com.jallevo.graph.DependencyInjection
import com.jallevo.utils.now
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

class StartMediaScanReceiver: BroadcastReceiver() {

    @Inject
    lateinit var autoUploadManager: AutoUploadManager

    override fun onReceive(context: Context, intent: Intent) {
        val startTime = now()
        // goAsync keeps the broadcast alive after onReceive returns, until finish is called.
        val pendingResult = goAsync()
        GlobalScope.launch(context = Dispatchers.IO) {
            DependencyInjection.inject(this@StartMediaScanReceiver, context)
            try {
                // The broadcast may be held for up to 10 seconds.
                val timeoutMillis = 10 * 1000L
                // For example, if 300 ms have passed since onReceive, timeLeft is 10000 - 300 -
                // 1000 = 8700 ms.
                val timeLeft = timeoutMillis - (now() - startTime) - 1000
                // The wait is skipped when injection and dispatch have already used up the budget.
                if (timeLeft > 0) {
                    // Keep a one-second margin before the deadline.
                    withTimeoutOrNull(timeMillis = timeLeft) {
                        autoUploadManager.waitForMediaScanToStart()
                    }
                }
            } catch (e: Exception) {
                // Errors while waiting are ignored.
            } finally {
                // Release the broadcast when work is done.
                pendingResult.finish()
            }
        }
    }
}
