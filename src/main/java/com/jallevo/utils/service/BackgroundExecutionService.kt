/*
 * Base for Android services that keep the CPU awake with a partial wake lock from onCreate to
 * onDestroy and expose whether a start command has arrived. A state flow holding the started flag
 * is raised by onStartCommand and lowered by onDestroy or stopWhenStarted, so callers can suspend
 * until the service runs before stopping it. Waiting coroutines run in a scope owned by the
 * service, which onDestroy cancels. Callbacks registered for foreground service timeouts are
 * called in registration order when the platform reports a timeout.
 */
package com.jallevo.utils.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import com.jallevo.utils.SLog
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base service that holds a partial wake lock while it is alive, tracks whether it has been
 * started and notifies registered callbacks when a foreground service timeout occurs.
 */
@Suppress("LeakingThis")
abstract class BackgroundExecutionService() : SimpleService() {

    private val _serviceStarted = MutableStateFlow<Boolean>(false)
    /**
     * Waits in awaitStarted run here, so cancelling this scope in onDestroy ends any pending wait
     * and lets join return.
     */
    private val serviceScope = CoroutineScope(SupervisorJob())
    /**
     * Copy-on-write lets a callback dispose its own handle while onTimeout iterates, without a
     * ConcurrentModificationException.
     */
    private val onForegroundServiceTimeout = CopyOnWriteArrayList<() -> Unit>()
    private var wakeLock: WakeLock? = null

    abstract fun getTag(): String

    val isStarted
        get() = _serviceStarted.value

    suspend fun stopWhenStarted() {
        // NonCancellable keeps the caller's cancellation from skipping stopSelf once the wait
        // begins; the result of awaitStarted is not checked.
        withContext(NonCancellable) {
            awaitStarted()
            stopSelf()
            _serviceStarted.compareAndSet(true, false)
        }
    }

    fun invokeOnForegroundServiceTimeoutStop(block: () -> Unit): DisposableHandle {
        onForegroundServiceTimeout.add(block)
        // remove drops one matching entry, so a block registered twice needs both of its handles
        // disposed.
        return DisposableHandle { onForegroundServiceTimeout.remove(block) }
    }

    override fun onBind(intent: Intent): IBinder? {
        SLog.v(getTag(), "Service is being bound: $this")
        return super.onBind(intent)
    }

    @SuppressLint("WakelockTimeout")
    override fun onCreate() {
        super.onCreate()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getTag())
        // Acquired with no timeout, so the lock stays held until onDestroy releases it.
        wakeLock.acquire()
        this.wakeLock = wakeLock
        SLog.v(getTag(), "Service is created: $this")
    }


    override fun onDestroy() {
        super.onDestroy()
        _serviceStarted.compareAndSet(true, false)
        serviceScope.cancel()
        wakeLock?.run {
            if (isHeld) {
                release()
                wakeLock = null
            }
        }
        SLog.v(getTag(), "Service is destroyed: $this")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        SLog.v(getTag(), "Service is started: $this")
        // Repeated start commands leave the flag true; only the first change from false resumes
        // waiters in awaitStarted.
        _serviceStarted.compareAndSet(false, true)
        return result
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        SLog.v(getTag(), "Service timed out: $this")
        for (action in onForegroundServiceTimeout) {
            action.invoke()
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        SLog.v(getTag(), "Service is being unbound: $this")
        return super.onUnbind(intent)
    }

    // Suspends until the service is started; returns false if the wait got cancelled.
    private suspend fun awaitStarted(): Boolean {
        return try {
            serviceScope.launch {
                _serviceStarted.first { it }
            }.join()
            true
        } catch (e: CancellationException) {
            false
        }
    }
}
