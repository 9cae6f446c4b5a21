/*
 * Lends one lazily created shared value to coroutines started through a scope, creating it when
 * work first arrives and disposing of it once no work remains. Each async or launch call raises a
 * reference count, waits for a semaphore lease, then waits for the value and runs its action with
 * it. A collector on the count acts when it crosses zero: rising starts the factory, falling
 * disposes of the value at once or after an idle delay. A failing factory cancels the whole scope,
 * and completion of the scope disposes of any held value.
 */
package com.jallevo.utils

import java.time.Duration
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

interface ResourceScope<T>: CoroutineScope {
    fun <R> async(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, action: suspend ResourceScope<T>.(value: T) -> R): Deferred<R>
    fun launch(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, action: suspend (scope: ResourceScope<T>, value: T) -> Unit): Job

    companion object {
        operator fun <T> invoke(context: CoroutineContext, maxLeases: Int = Int.MAX_VALUE, idleTimeout: Duration? = null, onClose: ((value: T) -> Unit)? = null, factory: suspend () -> T): ResourceScope<T> = DefaultResourceScope(context, maxLeases, idleTimeout, onClose, factory)

        /**
         * Maps maxUsagesPerConsumer, linger, disposeResource and createResource in order onto
         * maxLeases, idleTimeout, onClose and factory, taking the context from the given scope.
         */
        operator fun <T> invoke(scope: CoroutineScope, maxUsagesPerConsumer: Int = Int.MAX_VALUE, linger: Duration? = null, disposeResource: ((value: T) -> Unit)? = null, createResource: suspend () -> T): ResourceScope<T> = DefaultResourceScope(scope.coroutineContext, maxUsagesPerConsumer, linger, disposeResource, createResource)
    }

    class DefaultResourceScope<T>(context: CoroutineContext, maxLeases: Int = Int.MAX_VALUE, idleTimeout: Duration? = null, private val onClose: ((T) -> Unit)? = null, val factory: suspend () -> T): ResourceScope<T> {

        companion object {
            // Sentinel marking that no value is currently held.
            private val NoValue = Any()
        }

        /**
         * The supervisor is a child of the caller's job, so cancelling the caller cancels this
         * scope, while one failed action does not cancel its siblings.
         */
        internal val scope = CoroutineScope(context + SupervisorJob(context[Job]))
        val idleTimeout = idleTimeout

        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

        /**
         * Caps how many actions hold the value at once; with maxLeases 2 and three calls, the
         * third waits until one finishes.
         */
        private val leasesSemaphore = Semaphore(maxLeases)
        /**
         * Holds either the NoValue sentinel or the live value, always compared by identity.
         */
        internal val currentValue = MutableStateFlow<Any?>(NoValue)
        /**
         * Counts calls that are queued for a lease as well as those running.
         */
        private val refCounter = MutableStateFlow(0)

        init {
            // Never null, because the scope's context was built with a SupervisorJob.
            val job = scope.coroutineContext[Job]!!
            job.invokeOnCompletion { e ->
                cleanupValue(currentValue.value)
                if (e != null && e !is CancellationException){
                    SLog.v("ResourceScope", "Cancelled, error: $e")
                }
            }

            scope.launch {
                refCounter.collect {
                    SLog.v("ResourceScope", "Ref count changed: $it")
                }
            }

            var valueCreateJob: Job? = null
            var valueCleanupJob: Job? = null

            // Creates the value when the first lease appears and releases it when the last one goes away.
            scope.launch {
                // runningReduce hands over each previous and new count, so only crossings of zero
                // act; returning newValue makes the next comparison use the latest count.
                refCounter.runningReduce { oldValue, newValue ->
                    if (oldValue > 0 && newValue == 0){
                        // Stops a factory still in flight from storing a value nobody waits for.
                        valueCreateJob?.cancel()
                        currentValue.value.let {
                            it !== NoValue || return@let
                            if (idleTimeout != null){
                                // With an idle timeout of 5 seconds, disposal happens 5000 ms
                                // after the count hits zero unless a new call arrives first and
                                // cancels this job.
                                valueCleanupJob = scope.launch {
                                    delay(idleTimeout.toMillis())
                                    cleanupValue(it)
                                }
                            } else {
                                cleanupValue(it)
                            }
                        }
                    } else if (oldValue == 0 && newValue > 0){
                        // Waiting for the cleanup lets the check below see whether the old value
                        // survived and can be reused.
                        valueCleanupJob?.cancelAndJoin()
                        if (currentValue.value === NoValue){
                            // Undispatched start runs the factory immediately in the collector's
                            // thread until it first suspends.
                            valueCreateJob = this@launch.launch(start = CoroutineStart.UNDISPATCHED) {
                                val newValue = try {
                                    factory()
                                } catch (e: Throwable) {
                                    if (e is CancellationException) throw e
                                    // Cancelling the scope here fails every pending action.
                                    scope.cancel("Error during value instantiation", e)
                                    return@launch
                                }
                                currentValue.update {
                                    // Throws if creation was cancelled while the factory ran, so
                                    // the result is not stored.
                                    ensureActive()
                                    if (it === NoValue){
                                        newValue
                                    } else {
                                        it
                                    }
                                }
                            }.also { job ->
                                job.invokeOnCompletion { e ->
                                    if (e != null && e !is CancellationException) {
                                        scope.cancel("Error during value instantiation", e)
                                    }
                                }
                            }
                        }
                    }
                    newValue
                }.collect()
            }
        }

        internal fun cleanupValue(value: Any?){
            value !== NoValue || return
            value as T
            // Resets to the sentinel only if this exact value is still held, so a newer value is
            // never cleared.
            currentValue.update {
                if(it === value){
                    NoValue
                } else {
                    it
                }
            }
            // onClose runs whether or not the held value was cleared above.
            onClose?.invoke(value)
        }

        override fun <R> async(context: CoroutineContext, start: CoroutineStart, action: suspend ResourceScope<T>.(value: T) -> R): Deferred<R>
            = scope.async(context, start) {
                // Incrementing before taking a permit lets a queued call already trigger creation.
                refCounter.update {
                    it + 1
                }
                try {
                    leasesSemaphore.withPermit {
                        SLog.v("ResourceScope", "Executing job")
                        val value = currentValue.first { it !== NoValue }
                        this@DefaultResourceScope.action(value as T)
                    }
                } finally {
                    // Runs on success, failure and cancellation alike, so every increment is
                    // undone.
                    refCounter.update {
                        it - 1
                    }
                }
            }

        override fun launch(context: CoroutineContext, start: CoroutineStart, action: suspend (scope: ResourceScope<T>, value: T) -> Unit): Job {
            // A Deferred<Unit> is a Job, and the two-parameter action is accepted as a receiver
            // lambda, the scope becoming the receiver.
            return async(context, start, action)
        }
    }
}
