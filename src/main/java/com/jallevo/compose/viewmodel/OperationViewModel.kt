/*
 * Runs suspend operations on a shared manager and publishes their progress as Compose state. The
 * execute methods cancel the previously launched job and start a new one in viewModelScope. The
 * launch methods do the work under one Mutex, so operations never overlap. Loading states carry
 * the last value forward.
 */
package com.jallevo.compose.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.utils.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public open class OperationViewModel<R, out M>(public val manager: M) : ViewModel() {

    public var operationsStatus: State<R> by mutableStateOf(State.None())
        private set

    private val operationsMutex = Mutex()

    private var operationJob: Job? = null

    public fun executeOperation(
        onError: (suspend (R?, Throwable) -> R)? = null,
        operation: suspend M.() -> R
    ) {
        // A newer call supersedes the older one, but its coroutine still waits for the mutex until
        // the cancelled one releases it.
        operationJob?.cancel()
        operationJob = viewModelScope.launch {
            launchOperation(onError, operation)
        }
    }

    public fun executeOperationSequence(
        onError: (suspend (Throwable) -> R)? = null,
        operations: List<suspend M.() -> R>
    ) {
        operationJob?.cancel()
        operationJob = viewModelScope.launch {
            launchOperationSequence(onError, operations)
        }
    }

    public suspend fun launchOperation(
        onError: (suspend (R?, Throwable) -> R)? = null,
        operation: suspend M.() -> R
    ): Unit = operationsMutex.withLock {
        // The previous value is kept so the UI can keep showing it. That same value is what
        // onError receives below.
        operationsStatus = State.Loading(value = operationsStatus.value)
        try {
            val result = manager.operation()
            operationsStatus = State.Loaded(result)
        } catch (e: Exception) {
            // Rethrowing cancellation lets a newer call or reset() stop this coroutine instead of
            // recording the cancellation as an Error; a timeout is recorded as an Error.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            } else {
                operationsStatus = State.Error(e, onError?.invoke(operationsStatus.value, e))
            }
        }
    }

    public suspend fun launchOperationSequence(
        onError: (suspend (Throwable) -> R)? = null,
        operations: List<suspend M.() -> R>
    ): Unit = operationsMutex.withLock {
        var state: State<R> = State.None()
        for ((index, operation) in operations.withIndex()) {
            val previousValue = operationsStatus.value
            // Progress is counted before each step runs. With three operations it reads 1/3, 2/3,
            // then 1.0, so 1.0 means the last step is running.
            operationsStatus = State.Loading((index + 1) / operations.size.toFloat(), previousValue)
            // A failed step does not stop the loop. Only the last step's outcome becomes the final
            // status, and an empty list ends in None.
            state = try {
                val result = manager.operation()
                State.Loaded(result)
            } catch (e: Exception) {
                // Unlike launchOperation, a timeout is rethrown here too.
                if (e is CancellationException) {
                    throw e
                } else {
                    State.Error(e, onError?.invoke(e))
                }
            }
        }
        operationsStatus = state
    }

    public fun maybeExecuteOperation(
        onError: (suspend (R?, Throwable) -> R)? = null,
        operation: suspend M.() -> R
    ): Boolean {
        // The method returns true only when no job was active and a new one was started.
        val running = operationJob?.isActive == true
        if (!running) {
            executeOperation(onError, operation)
        }
        return !running
    }

    public fun reset() {
        operationJob?.cancel()
        viewModelScope.launch {
            // Earlier values are dropped, so the next Loading has no previous value.
            operationsStatus = State.None()
        }
    }

}
