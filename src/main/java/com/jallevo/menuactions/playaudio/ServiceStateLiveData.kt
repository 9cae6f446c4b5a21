/*
 * Exposes the connection to the app's media browser service as LiveData, binding when it gains an
 * active observer and unbinding when it loses its last. It emits Loading while binding, Loaded
 * with a controller built from the binder once connected, and None after going inactive. It emits
 * Error if the bind call fails, the binding dies, a null binder is returned, or the service
 * disconnects while active.
 */
package com.jallevo.menuactions.playaudio

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.LiveData
import com.jallevo.media.AudioSessionController
import com.jallevo.utils.State

class ServiceStateLiveData(private val application: Application) : LiveData<State<AudioSessionController>>() {

    /**
     * Set by onInactive so that a disconnect arriving afterwards reports Loading instead of Error.
     */
    private var isInactive: Boolean = false

    /**
     * Cleared by the dead-binding and null-binding callbacks after they unbind, so onInactive does
     * not unbind a second time.
     */
    private var isBound: Boolean = false

    private val intent = Intent()
            .setPackage(application.packageName)
            .setAction("com.jallevo.media.PCloudMediaBrowserService")

    private val serviceConnection = object : ServiceConnection {
        override fun onBindingDied(name: ComponentName?) {
            application.unbindService(this)
            isBound = false
            value = State.Error(RemoteException("Service binding died."))
        }

        override fun onNullBinding(name: ComponentName?) {
            application.unbindService(this)
            isBound = false
            value = State.Error(IllegalStateException("Service returned null binder."))
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Throws IllegalStateException if the connected component belongs to another package.
            check(name.packageName == intent.`package`)
            value = State.Loaded(AudioSessionController.fromBinder(service))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            value = if (isInactive) {
                State.Loading()
            } else {
                State.Error(RemoteException("Disconnected from service."))
            }
        }
    }

    override fun onActive() {
        isInactive = false
        // Set before binding whatever bindService returns, so onInactive unbinds even after a
        // failed bind.
        isBound = true
        value = if (!application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            State.Error(IllegalStateException("Service binding died."))
        } else {
            State.Loading()
        }
    }

    override fun onInactive() {
        isInactive = true
        if (isBound) {
            application.unbindService(serviceConnection)
            isBound = false
        }
        value = State.None()
    }
}
