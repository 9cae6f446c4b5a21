/*
 * Bridges state between a Kotlin StateFlow and an Rx Observable in both directions, and derives
 * mapped views. asRxStateHolder turns a StateFlow into an RxStateHolder: each subscription to
 * state() starts its own coroutine that collects the flow into an Rx emitter. asStateFlow goes the
 * other way, reading the holder's current state for value and replaying the Rx stream through
 * asFlow. map applies a function to both the current state and the stream.
 */
package com.jallevo.utils.state

import com.jallevo.utils.RxUtils.asFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rx.Emitter
import rx.Observable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

interface RxStateHolder<T>: StateHolder<T> {

    fun state(): Observable<T>

    companion object {
        fun <T> StateFlow<T>.asRxStateHolder(context: CoroutineContext = EmptyCoroutineContext):  RxStateHolder<T> {
            return object : RxStateHolder<T>{
                override fun state(): Observable<T> {
                    // Each subscriber gets a separate coroutine, and LATEST keeps only the newest
                    // value when a subscriber falls behind.
                    return Observable.create({ emitter ->
                        val job = GlobalScope.launch(Dispatchers.Default + context, CoroutineStart.LAZY) {
                            this@asRxStateHolder.collect { emitter.onNext(it) }
                        }
                        emitter.setCancellation { job.cancel() }
                        // A CancellationException, including the one raised when a subscriber
                        // unsubscribes, is ignored so nothing is sent to a subscriber that has
                        // left; any other failure reaches onError.
                        job.invokeOnCompletion {
                            when (it) {
                                null -> emitter.onCompleted()
                                is CancellationException -> {}
                                else -> emitter.onError(it)
                            }
                        }
                        // The job is created lazily and started only here, after the cancellation
                        // and completion handlers are attached, so a job that ends at once still
                        // signals the emitter.
                        job.start()
                    }, Emitter.BackpressureMode.LATEST)
                }

                override fun getState(): T
                    = this@asRxStateHolder.value
            }
        }

        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        fun <T> RxStateHolder<T>.asStateFlow(): StateFlow<T> {
            val stateHolder = this
            val valueFlow  = state().asFlow()
            return object : StateFlow<T> {
                override val value: T
                    get() = stateHolder.state

                // StateFlow.collect must never return, so if the Rx stream completes, this
                // suspends until the collector is cancelled.
                override suspend fun collect(collector: FlowCollector<T>): Nothing {
                    valueFlow.collect(collector)
                    coroutineContext.ensureActive()
                    awaitCancellation()
                }
                override val replayCache: List<T>
                    get() = listOf(stateHolder.state)

            }
        }

        // Nothing is cached, so mapFunction runs again on every getState call and on every
        // emission.
        fun <T, R> RxStateHolder<T>.map(mapFunction: (T) -> R): RxStateHolder<R> {
            val stateHolder = this
            return object : RxStateHolder<R> {
                override fun getState(): R
                    = mapFunction(stateHolder.state)

                override fun state(): Observable<R> {
                    return stateHolder.state().map(mapFunction)
                }
            }
        }
    }
}
