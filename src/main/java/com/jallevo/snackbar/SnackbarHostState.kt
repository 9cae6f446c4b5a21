/*
 * Queues snackbar specs for a host to show one at a time. submit enqueues without suspending, and
 * next suspends until a spec is queued, then takes it.
 */
package com.jallevo.snackbar

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

class SnackbarHostState {

    private val _pendingSnackbars = Channel<SnackbarSpec>(Int.MAX_VALUE)

    val queue: Flow<SnackbarSpec> = _pendingSnackbars.receiveAsFlow()

    suspend fun next(): SnackbarSpec = queue.first()

    fun submit(snackbarSpec: SnackbarSpec): Boolean = _pendingSnackbars.trySend(snackbarSpec).isSuccess
}
