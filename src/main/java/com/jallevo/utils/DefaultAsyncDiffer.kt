/*
 * Holds a current value and reports to subscribers what changed each time a new value is
 * submitted. Each submit launches a job that takes the shared mutex, compares against the current
 * value, computes a diff and publishes the new value to the state flow and every subscriber. A
 * newer submit cancels the previous job. subscribe replays a diff from null to the current value
 * before adding the callback, under the same mutex, so it cannot interleave with an update.
 */
package com.jallevo.utils

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultAsyncDiffer<T>(
    private val diffCallbackFactory: suspend (oldValue: T?, newValue: T?) -> Differ.Callback,
    private val itemCountExtractor: (value: T) -> Int,
    private val valueEquals: (oldValue: T?, newValue: T?) -> Boolean = { oldValue, newValue -> oldValue === newValue },
    scope: CoroutineScope? = null,
    internal val detectMoves: Boolean = true,
    private val dispatchChanges: Boolean = true,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    changesReportDispatcher: CoroutineDispatcher = Dispatchers.Main) : AsyncDiffer<T> {

    private val _currentValue = MutableStateFlow<T?>(null)
    private val _loadingState = MutableStateFlow<Boolean>(false)
    // A SupervisorJob under the given scope's job, so one failed update does not cancel this
    // scope; with no scope it has no parent.
    private val changesScope = CoroutineScope(
        SupervisorJob(scope?.coroutineContext?.job) + changesReportDispatcher
    )
    // Latest update job, so the next submit can cancel it.
    private val currentUpdateJob = AtomicReference<Job?>()
    private val stateMutex = Mutex()
    // Guards the subscriber set's emptiness check together with the direct value assignment, and
    // each add and remove.
    private val subscribersLock = ReentrantLock()

    internal val subscribers = CopyOnWriteArraySet<suspend (oldValue: T?, newValue: T?, changes: Differ.Changes) -> Unit>()

    override val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    override val currentValue: StateFlow<T?> = _currentValue.asStateFlow()

    override val currentItemCount: Int
        get() {
            // A null value counts as zero items.
            return currentValue.value?.let(itemCountExtractor) ?: 0
        }

    override fun submit(newValue: T?): Job {
        _loadingState.compareAndSet(false, true)
        // UNDISPATCHED runs the body on the caller's thread until its first suspension, so with a
        // free mutex and no subscribers the value is set before submit returns.
        val updateJob = changesScope.launch(start = CoroutineStart.UNDISPATCHED) {
            stateMutex.withLock {
                val oldValue = currentValue.value
                val equal = valueEquals(oldValue, newValue)
                // An unchanged value ends the loading state right away.
                _loadingState.compareAndSet(true, !equal)
                if (!equal) {
                    // Stops here if a newer submit cancelled this job.
                    ensureActive()
                    var immediateUpdate = false
                    subscribersLock.withLock {
                        // With nobody to notify, or dispatching off, no diff is needed.
                        immediateUpdate = !dispatchChanges || subscribers.isEmpty()
                        if (immediateUpdate) {
                            _currentValue.value = newValue
                            _loadingState.value = false
                        }
                    }
                    if (!immediateUpdate) {
                        val callback = diffCallbackFactory(oldValue, newValue).cancellable()
                        // Only when both sides hold items does the diff move to
                        // backgroundDispatcher; old with 0 items and new with 5 computes inline.
                        val diff = if (oldValue == null
                            || itemCountExtractor(oldValue) == 0
                            || newValue == null
                            || itemCountExtractor(newValue) == 0) {
                            Differ.calculateDiff(callback, detectMoves)
                        } else {
                            withContext(backgroundDispatcher) {
                                Differ.calculateDiff(callback, detectMoves)
                            }
                        }

                        ensureActive()
                        // Once the value is published, every subscriber still receives the diff
                        // even if a newer submit cancels this job, keeping subscribers in step
                        // with currentValue.
                        withContext(NonCancellable) {
                            _currentValue.value = newValue
                            subscribers.forEach {
                                it(oldValue, newValue, diff)
                            }
                        }
                        // A cancelled job leaves loading true, since the newer submit still owns
                        // that state.
                        ensureActive()
                        _loadingState.compareAndSet(true, false)
                    }
                }
            }
        }
        // The replaced job may still be waiting on the mutex; cancelling it drops that stale
        // update.
        currentUpdateJob.getAndSet(updateJob)?.cancel()
        return updateJob
    }

    override fun subscribe(onChange: suspend (oldValue: T?, newValue: T?, changes: Differ.Changes) -> Unit): DisposableHandle {
        // A cancelled scope yields an already disposed handle.
        if (!changesScope.isActive) {
            return Disposable.Disposed
        }
        val disposable = Disposable().attachTo(changesScope)
        val job = changesScope.launch(start = CoroutineStart.UNDISPATCHED) {
            stateMutex.withLock {
                val currentValue = currentValue.value
                // Diffing from null gives the new subscriber a change set for all current items.
                val callback = diffCallbackFactory(null, currentValue)
                val changes = Differ.calculateDiff(callback)
                subscribersLock.withLock {
                    ensureActive()
                    // Adding the same lambda twice throws.
                    require(subscribers.add(onChange)) { "Already subscribed." }
                    disposable += DisposableHandle {
                        subscribersLock.withLock {
                            subscribers.remove(onChange)
                        }
                    }
                }
                ensureActive()
                onChange(null, currentValue, changes)
            }
        }
        // Disposing also cancels this job if it has not yet finished.
        disposable += job
        return disposable
    }
}
