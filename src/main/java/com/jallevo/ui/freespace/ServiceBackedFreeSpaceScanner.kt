/*
 * Presents a `FreeSpaceScanner` that forwards every call to the scanner handed out by
 * `FreeSpaceService`, which it binds as soon as it is created. Until the binding connects, calls
 * go to `NotConnected`. That stub ignores commands and throws for delete requests, while the
 * exposed state stays `Connecting`. Once connected, the service scanner's state is copied into
 * this object's flow on the main thread. `release` stops the copying and unbinds once, and a
 * service disconnect triggers the same release.
 */
package com.jallevo.ui.freespace

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.jallevo.autoupload.scan.DeleteRequest
import com.jallevo.autoupload.scan.FreeSpaceScanner
import com.jallevo.autoupload.scan.FreeSpaceState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.ActivityResultRegistryOwner

private class ServiceBackedFreeSpaceScanner(private val context: Context) : FreeSpaceScanner {
    /**
     * Guards `unbindService` so repeated `release` calls unbind only once.
     */
    private var released: Boolean = false
    private var delegate: FreeSpaceScanner = NotConnected
    private val bindIntent: Intent = Intent(context, FreeSpaceService::class.java)
    /**
     * Collection runs on the main dispatcher. `SupervisorJob` keeps a failing child from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // `check` throws `IllegalStateException` when the connecting component is from another
            // package.
            check(name.packageName == bindIntent.component?.packageName)
            // After this check, `service` is smart-cast, so `freeSpaceScanner` can be read.
            check(service is FreeSpaceControllerBinder) { "Invalid IBinder instance." }
            delegate = service.freeSpaceScanner
            // Mirror the connected scanner's state into this scanner's state.
            scope.launch {
                delegate.state.collect {
                    _state.value = it
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // A disconnect releases this proxy for good: the scope is cancelled and the binding
            // dropped, so no later reconnect is mirrored.
            release()
        }
    }

    private val _state = MutableStateFlow<FreeSpaceState>(FreeSpaceState.Connecting)

    init {
        context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun getState(): StateFlow<FreeSpaceState> = _state

    /**
     * Before connection, or after release, this reaches `NotConnected` and does nothing.
     */
    override fun startScanning() {
        delegate.startScanning()
    }

    override fun startDeletion() {
        delegate.startDeletion()
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Before connection, or after release, this throws `IllegalStateException` from
     * `NotConnected`.
     */
    override fun <T> getRequestResultIn(request: DeleteRequest, context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
        delegate.getRequestResultIn(request, context)
    }

    override fun <T> launchRequestIn(request: DeleteRequest, context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
        delegate.launchRequestIn(request, context)
    }

    override fun release() {
        // This runs on every call. It stops the state mirroring, and the last copied state stays
        // in `_state`.
        scope.cancel()
        if (!released) {
            released = true
            context.unbindService(serviceConnection)
            if (delegate !== NotConnected) {
                delegate = NotConnected
            }
        }
    }

    companion object {
        /**
         * Its Idle state is never copied into the proxy's `_state`, which reads `Connecting` until
         * a real scanner connects.
         */
        object NotConnected : FreeSpaceScanner {
            private val idleState: MutableStateFlow<FreeSpaceState> = MutableStateFlow(FreeSpaceState.Idle)

            override fun getState(): MutableStateFlow<FreeSpaceState> = idleState

            override fun startScanning() {}

            override fun startDeletion() {}

            override fun cancel() {}

            override fun <T> getRequestResultIn(request: DeleteRequest, context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
                throw IllegalStateException()
            }

            override fun <T> launchRequestIn(request: DeleteRequest, context: T) where T : LifecycleOwner, T : ActivityResultRegistryOwner {
                throw IllegalStateException()
            }

            override fun release() {}

        }
    }
}
