/*
 * Reloads a BackupsRepository, either once through executeOperation or repeatedly while a
 * lifecycle owner is resumed. runPeriodicReload keeps at most one polling job in
 * periodicReloadJob. Each job reloads, waits the interval, and repeats, bounding each reload by a
 * timeout and giving up after repeated failures. Both the returned handle and onCleared end
 * polling through clearPeriodicReload.
 */
package com.jallevo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.backups.BackupsRepository
import com.jallevo.compose.viewmodel.OperationViewModel
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class ReloadBackupsViewModel(
    manager: BackupsRepository
) : OperationViewModel<Unit, BackupsRepository>(manager) {

    private var periodicReloadJob: Job? = null

    override fun onCleared() {
        clearPeriodicReload()
    }

    fun reload() {
        executeOperation {
            this.reload()
        }
    }

    fun runPeriodicReload(lifecycleOwner: LifecycleOwner,
                          interval: Duration = PeriodicReloadDefaultIntervalMillis): DisposableHandle {
        // Cancels any earlier polling job, so a second call replaces the loop instead of adding
        // one.
        clearPeriodicReload()
        periodicReloadJob = lifecycleOwner.lifecycleScope
                .launch {
                    // The block restarts on each entry into RESUMED and is cancelled on leaving
                    // it, so the retry counter starts at zero every time.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        var onErrorRetries = 0
                        while (isActive) {
                            try {
                                // A null result means the reload ran past 10 seconds, and error
                                // turns that into an exception counted as a failure.
                                withTimeoutOrNull(PeriodicReloadTimeoutMillis) {
                                    manager.reload()
                                    onErrorRetries = 0
                                } ?: error("Periodic reload timed out")
                            } catch (exception: CancellationException) {
                                // Rethrown so that cancellation ends the loop instead of being
                                // counted as a failed reload.
                                throw exception
                            } catch (_: Exception) {
                                // Give up on periodic reloading after too many consecutive failures.
                                if (onErrorRetries >= PeriodicReloadMaxRetries) {
                                    // With a limit of 3, failures one to three raise the counter
                                    // to 3, and the fourth consecutive failure cancels this scope.
                                    cancel()
                                } else {
                                    onErrorRetries++
                                }
                            }

                            // The wait follows every attempt, whether it succeeded or failed.
                            delay(interval)
                        }
                    }
                }

        return DisposableHandle {
            clearPeriodicReload()
        }
    }

    private fun clearPeriodicReload() {
        periodicReloadJob?.cancel()
        // Clearing the field makes later calls skip the cancel.
        periodicReloadJob = null
    }

    companion object {
        private val PeriodicReloadDefaultIntervalMillis = 3.seconds
        private val PeriodicReloadTimeoutMillis = 10.seconds
        private const val PeriodicReloadMaxRetries = 3
    }
}
