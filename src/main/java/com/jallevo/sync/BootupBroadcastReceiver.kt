/*
 * Runs every Runnable injected under BootupAction when this receiver gets a broadcast, keeping the
 * broadcast alive with goAsync while they run concurrently in a GlobalScope coroutine. Injection
 * happens inside the coroutine, so bootupActions may only be read after it. The pending result is
 * finished after success, timeout or error alike.
 */
package com.jallevo.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallevo.sync.BootupAction
import com.jallevo.graph.DependencyInjection
import com.jallevo.utils.SLog
import com.jallevo.utils.now
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class BootupBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val LOG_TAG = "BootupActions"
    }

    @Inject
    @BootupAction
    internal lateinit var bootupActions: Set<@JvmSuppressWildcards Runnable>

    override fun onReceive(context: Context, intent: Intent) {
        SLog.v(LOG_TAG, "Called on boot, executing actions... receiver action ${intent.action}")
        // goAsync must be called inside onReceive, and the returned result must be finished once
        // the coroutine is done, or the broadcast stays open.
        val broadcastResult = goAsync()
        val startTime = now()
        GlobalScope.launch {
            try {
                // The actions only get what is left of an 8 second budget since the broadcast arrived.
                withTimeout(TimeUnit.SECONDS.toMillis(8) - (now() - startTime)) {
                    DependencyInjection.inject(this@BootupBroadcastReceiver, context)
                    // flatMapMerge wraps each Runnable in its own flow and collects them
                    // concurrently, so one slow action does not hold back the others.
                    bootupActions.asFlow()
                        .flatMapMerge { flow<Unit> { it.run() } }
                        .collect()
                }
                SLog.v(LOG_TAG, "Executing ${bootupActions.size} actions took ${now() - startTime}ms.")
            } catch (cancel: TimeoutCancellationException) {
                // A timeout is logged verbosely and is not reported as an error; unfinished
                // actions are cancelled with the scope.
                SLog.v(LOG_TAG, "Executing actions took ${now() - startTime}ms.")
            } catch (e: Exception) {
                SLog.w(LOG_TAG, "Error during action execution.", e)
            }
            // This sits after the try so that it is reached on success, on timeout and after a
            // caught exception.
            broadcastResult.finish()
        }
    }
}
