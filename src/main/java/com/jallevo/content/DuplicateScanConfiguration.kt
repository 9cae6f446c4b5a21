/*
 * Enqueues a duplicate scan for the user when none is queued and none has been recorded. Running
 * it launches a coroutine in the user scope that checks WorkManager for the unique work and
 * suspends until the network is connected. It then reads client data and enqueues the worker only
 * when the last-scan value is missing or not a number.
 */
package com.jallevo.content

import android.content.Context
import androidx.work.WorkManager
import com.jallevo.subscriptions.model.ClientData
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.User
import com.jallevo.networking.NetworkState
import com.jallevo.user.UserManager
import com.jallevo.utils.RxUtils
import kotlinx.datetime.Instant
import com.jallevo.utils.hasScheduledUniqueWork
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val LAST_DUPLICATION_SCAN = "last_duplication_scan"

internal class DuplicateScanConfiguration(@Global private val context: Context,
                                          @User private val coroutineScope: CoroutineScope,
                                          private val userManagerProvider: Lazy<UserManager>,
                                          private val networkStateProvider: StateFlow<NetworkState>
) : Runnable {

    override fun run() {
        coroutineScope.launch {
            // Any exception in the steps below is caught and dropped, so on failure no scan is
            // enqueued on this run.
            try {
                val workManager = WorkManager.getInstance(context)
                val scheduledForScan = hasDuplicationScanScheduled(workManager)

                if (!scheduledForScan) {
                    awaitNetworkConnection()
                    enqueueDuplicationScanIfNeeded(workManager)
                }
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun hasDuplicationScanScheduled(workManager: WorkManager): Boolean {
        return workManager.hasScheduledUniqueWork("DuplicationScanWork")
    }

    private suspend fun awaitNetworkConnection() {
        // Returns at once if the current state is already connected; otherwise suspends until a
        // connected state is emitted.
        networkStateProvider.first { it.isConnected }
    }

    private suspend fun enqueueDuplicationScanIfNeeded(workManager: WorkManager) {
        if (shouldScanForDuplications()) {
            with(DuplicateScanWorker) { workManager.enqueueDuplicationScan() }
        }
    }

    private suspend fun getClientData(): ClientData {
        return RxUtils.await(userManagerProvider.get().clientData)
    }

    private suspend fun shouldScanForDuplications(): Boolean {
        val clientData = getClientData()
        val lastDuplicationScan = lastDuplicationCheck(clientData)
        // Any stored timestamp, however old, blocks a new scan; only its absence triggers one.
        return lastDuplicationScan == null
    }

    private fun lastDuplicationCheck(clientData: ClientData): Instant? {
        return try {
            clientData.getValue(LAST_DUPLICATION_SCAN)?.let { Instant.fromValue(it.toLong()) }
        } catch (e: NumberFormatException) {
            // A non-numeric stored value counts as no previous scan, so a scan would be enqueued.
            null
        }
    }
}

// The stored value is the scan time in epoch milliseconds, as DuplicateScanWorker writes it.
private fun Instant.Companion.fromValue(value: Long): Instant = fromEpochMilliseconds(value)
