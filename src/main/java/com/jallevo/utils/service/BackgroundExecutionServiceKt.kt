/*
 * Binds to the service class, waits for its instance to arrive through the binder, promotes it to
 * the foreground and runs the action in a scope tied to the caller's job. The connection callback
 * publishes the instance into a state flow that the caller suspends on. However the action ends,
 * cleanup runs without cancellation: it leaves the foreground, stops the service and unbinds. If
 * the service reported a foreground timeout, the action is cancelled and cleanup throws
 * ForegroundServiceTimeoutException.
 */
package com.jallevo.utils.service

import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.jallevo.utils.SLog
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Runs the specified action in a foreground scope of [BackgroundExecutionService].
 *
 * @see BackgroundExecutionService
 * @see ServiceScope
 */
suspend inline fun <reified T : BackgroundExecutionService, R> runWithForegroundService(
    context: Context,
    id: Int,
    notification: Notification,
    stopForegroundFlags: Int = Service.STOP_FOREGROUND_REMOVE,
    noinline action: suspend ServiceScope<T>.() -> R
): R = runWithForegroundService(
    context = context,
    serviceClass = T::class.java,
    id = id,
    notification = notification,
    stopForegroundFlags = stopForegroundFlags,
    action = action
)


/**
 * Runs the specified action in a foreground scope of [BackgroundExecutionService].
 *
 * @see BackgroundExecutionService
 * @see ServiceScope
 */
suspend fun <T : BackgroundExecutionService, R> runWithForegroundService(
    context: Context,
    serviceClass: Class<T>,
    id: Int,
    notification: Notification,
    stopForegroundFlags: Int = Service.STOP_FOREGROUND_REMOVE,
    action: suspend ServiceScope<T>.() -> R
): R {
    val intent = Intent(context, serviceClass)
    // Starts as null, so the wait below suspends until the connection callback sets the instance.
    val currentTaskService: MutableStateFlow<T?> = MutableStateFlow(null)

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
        }
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast throws if the service's binder is not a ServiceInstanceBinder.
            @Suppress("UNCHECKED_CAST")
            currentTaskService.value = (service as ServiceInstanceBinder<T>).service
        }
    }

    // The compareAndSet calls make a repeated bind or unbind a no-op, so the error path and
    // cleanup never unbind twice.
    val bound = AtomicBoolean(false)
    val bind = {
        if (bound.compareAndSet(false, true)) {
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    val unbind = {
        if (bound.compareAndSet(true, false)) {
            context.unbindService(serviceConnection)
            currentTaskService.value = null
        }
    }

    bind()

    val service = try {
        // If the caller is cancelled while waiting here, the binding is released before the
        // exception is rethrown.
        currentTaskService.filterNotNull().first()
    }catch (ex: Exception){
        unbind()
        throw ex
    }

    context.startForegroundService(intent)
    SLog.v(service.tag, "Service is being started: $service")
    service.startForeground(id, notification)
    SLog.v(service.tag, "Service is foreground: $service")

    var timeout = false
    // The SupervisorJob is a child of the caller's job, so the caller's cancellation still reaches
    // the action, while cancelling this scope on timeout leaves the caller's job running.
    val serviceScope = CoroutineScope(coroutineContext + SupervisorJob(coroutineContext.job))
    val timeoutHandle = service.invokeOnForegroundServiceTimeoutStop {
        // Cancels the running action; the flag set next makes cleanup throw the timeout exception.
        serviceScope.cancel(CancellationException("Service timed out: $service"))
        timeout = true
    }

    val scope = DefaultServiceScope(serviceScope, service, stopForegroundFlags)

    suspend fun cleanup(){
        // The action may have changed the mode through the scope's setter.
        service.stopForeground(scope.stopForegroundMode)
        SLog.v(service.tag, "Service stopped being foreground: $service")
        service.stopWhenStarted()
        SLog.v(service.tag, "Service is stopped: $service")

        unbind()

        if (timeout) {
            SLog.v(service.tag, "Service timeout: $service")
            timeoutHandle.dispose()
            // Thrown from finally, this replaces both the action's result and the
            // CancellationException rethrown by await.
            throw ForegroundServiceTimeoutException()
        }
    }

    return try {
        // Running the action in async on this scope lets the timeout cancellation reach it; await
        // then rethrows that cancellation.
        scope.async {
            scope.action()
        }.await()
    }finally {
        // NonCancellable lets cleanup's suspending calls run even after the caller or the scope
        // was cancelled.
        withContext(NonCancellable){
            cleanup()
        }
    }
}

/**
 * The service's log tag, read as a property as the functions above do.
 */
private val BackgroundExecutionService.tag: String
    get() = getTag()
