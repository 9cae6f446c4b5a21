/*
 * Bridges RxJava 1 types and coroutines in both directions. Observable and Single become Flows
 * through a Subscriber inside callbackFlow, which forwards items, completion and errors to the
 * channel and unsubscribes when the collector stops. A Flow becomes an Observable by collecting it
 * in a GlobalScope job that unsubscription cancels. Single and Completable can be awaited from a
 * suspend function, which unsubscribes on coroutine cancellation. RxUtils repeats these as static
 * members for Java callers.
 */
package com.jallevo.utils

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Completable
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscriber
import rx.Subscription
import rx.subscriptions.Subscriptions
import rx.Emitter
import com.jallevo.utils.asFlow as rxAsFlow
import com.jallevo.utils.suspendAwait as rxSuspendAwait

fun <T> Observable<T>.asFlow(): Flow<T> =
    callbackFlow {
        val subscriber: AtomicReference<Subscription> = AtomicReference()
        val rxJavaSubscriber = object : Subscriber<T>() {
            override fun onStart() {
                // The slot holds only the first subscriber; if it is already set, for example to
                // the unsubscribed placeholder the close block stores, this subscriber stops at
                // once.
                if (subscriber.compareAndSet(null, this).not()) {
                    unsubscribe()
                }
            }

            override fun onCompleted() {
                close()
            }

            override fun onError(e: Throwable) {
                close(e)
            }

            override fun onNext(t: T) {
                // Blocks the Rx emitting thread while the channel buffer is full, which is the
                // only backpressure the source gets.
                trySendBlocking(t)
            }
        }
        subscribe(rxJavaSubscriber)
        awaitClose {
            // Swapping in an unsubscribed placeholder makes any later onStart see a taken slot;
            // the previous value is null if onStart never ran.
            subscriber.getAndSet(Subscriptions.unsubscribed())?.unsubscribe()
        }
    }

/**
 * Same bridge as the Observable version, fed by a Single, so the flow ends after its one value or
 * error.
 */
fun <T> Single<T>.asFlow(): Flow<T> =
    callbackFlow {
        val subscriber: AtomicReference<Subscription> = AtomicReference()
        val rxJavaSubscriber = object : Subscriber<T>() {
            override fun onStart() {
                if (subscriber.compareAndSet(null, this).not()) {
                    unsubscribe()
                }
            }

            override fun onCompleted() {
                close()
            }

            override fun onError(e: Throwable) {
                close(e)
            }

            override fun onNext(t: T) {
                trySendBlocking(t)
            }
        }
        subscribe(rxJavaSubscriber)
        awaitClose {
            subscriber.getAndSet(Subscriptions.unsubscribed())?.unsubscribe()
        }
    }

/**
 * Emitter mode LATEST keeps only the newest item while the Rx consumer is slow.
 */
@OptIn(DelicateCoroutinesApi::class)
@JvmOverloads
fun <T : Any> Flow<T>.asObservable(
    context: CoroutineContext = EmptyCoroutineContext,
    mode: Emitter.BackpressureMode = Emitter.BackpressureMode.LATEST
): Observable<T> = Observable.create<T>({ emitter ->
    val job = GlobalScope.launch(Dispatchers.Main + context) {
        try {
            collect { emitter.onNext(it) }
            emitter.onCompleted()
        } catch (e: Throwable) {
            // Cancelled the producing job
            if (e is CancellationException)
                // Covers both job.cancel() from unsubscription and cancellation coming through the
                // given context.
                emitter.onCompleted()
            else
                emitter.onError(e)
        }
    }

    // Unsubscribing from the Observable cancels the collecting job, which stops the flow upstream.
    emitter.setCancellation {
        job.cancel()
    }
}, mode)

suspend fun <T : Any> Single<T>.await(): T =
    suspendCancellableCoroutine { continuation ->
        val subscriber = object : SingleSubscriber<T>() {
            override fun onSuccess(value: T) = continuation.resume(value)
            override fun onError(error: Throwable) = continuation.resumeWithException(error)
        }

        // Registered before subscribing, so a cancellation during subscribe still unsubscribes.
        continuation.invokeOnCancellation {
            subscriber.unsubscribe()
        }

        subscribe(subscriber)
    }


suspend inline fun Completable.suspendAwait(): Unit =
    suspendCancellableCoroutine { continuation ->
        val subscriber = object : Subscriber<Unit>() {
            // A Completable delivers no items, so any onNext call fails loudly.
            override fun onNext(t: Unit) = throw UnsupportedOperationException()
            override fun onCompleted() = continuation.resume(Unit)
            override fun onError(error: Throwable) = continuation.resumeWithException(error)
        }

        continuation.invokeOnCancellation {
            subscriber.unsubscribe()
        }

        subscribe(subscriber)
    }

/**
 * The functions above as members, for callers that name them through RxUtils
 * (Java, or Kotlin as `RxUtils.asFlow(source)`).
 */
object RxUtils {

    /**
     * Goes through the rxAsFlow alias to reach the top-level extension; inside this object a plain
     * asFlow() on an Observable would resolve to the member extension below and call itself.
     */
    @JvmStatic
    fun <T> asFlow(observable: Observable<T>): Flow<T> = observable.rxAsFlow()

    @JvmStatic
    fun <T> asFlow(single: Single<T>): Flow<T> = single.rxAsFlow()

    /**
     * On the JVM this extension compiles to the same signature as asFlow(Observable), so it needs
     * its own name.
     */
    @JvmStatic
    @JvmName("observableAsFlow")
    fun <T> Observable<T>.asFlow(): Flow<T> = rxAsFlow()

    @JvmStatic
    @JvmOverloads
    fun <T : Any> asObservable(
        flow: Flow<T>,
        context: CoroutineContext = EmptyCoroutineContext,
        mode: Emitter.BackpressureMode = Emitter.BackpressureMode.LATEST
    ): Observable<T> = flow.asObservable(context, mode)

    @JvmStatic
    suspend fun <T : Any> await(single: Single<T>): T = single.await()

    @JvmStatic
    suspend fun suspendAwait(completable: Completable): Unit = completable.rxSuspendAwait()

    /**
     * Same clash as observableAsFlow: without the name it matches suspendAwait(Completable).
     */
    @JvmStatic
    @JvmName("completableSuspendAwait")
    suspend fun Completable.suspendAwait(): Unit = rxSuspendAwait()
}
