package com.jallevo.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlin.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.scan

/**
 * Collects the delegate's states anew every time the device leaves its idle (doze) mode, since
 * network callbacks may be missed while it dozes.
 */
internal class DozeAwareNetworkCallbackStrategy(
    private val context: Context,
    private val delegate: NetworkStateProvider,
) : NetworkStateProvider {

    private val powerManager: PowerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(): Flow<NetworkState> = idleModeChanges()
        .scan(powerManager.isDeviceIdleMode.let { idle -> Pair(idle, idle) }) { previous, idle -> Pair(previous.second, idle) }
        // Only the change from idle to not idle triggers a new collection.
        .filter { (wasIdle, idle) -> wasIdle && !idle }
        .map { }
        // One collection starts at once, before any idle mode change.
        .onStart { emit(Unit) }
        .flatMapLatest { delegate() }

    private fun idleModeChanges(): Flow<Boolean> = callbackFlow {
        val idleReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(powerManager.isDeviceIdleMode)
            }
        }
        context.registerReceiver(idleReceiver, IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        awaitClose { context.unregisterReceiver(idleReceiver) }
    }
}

/**
 * Collects the delegate again after it fails, waiting as long as [retryStrategy] gives for the
 * error and the attempt number (0 for the first retry); each error is handed to
 * [backgroundErrorHandler] first.
 */
internal class ErrorRetryingStrategy(
    private val delegate: NetworkStateProvider,
    private val retryStrategy: (error: Throwable, attemptNumber: Long) -> Duration,
    private val backgroundErrorHandler: ((error: Throwable) -> Unit)? = null,
) : NetworkStateProvider {

    override fun invoke(): Flow<NetworkState> = delegate().retryWhen { error, attempt ->
        backgroundErrorHandler?.invoke(error)
        delay(retryStrategy(error, attempt))
        true
    }
}
