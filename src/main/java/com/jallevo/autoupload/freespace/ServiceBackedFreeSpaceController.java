/*
 * Lets callers use a FreeSpaceController that lives in a bound service of the same app. The
 * constructor binds to the service, and until it connects, calls go to a no-op NotConnected
 * delegate while getState() reports Connecting. On connect, the delegate becomes the service's
 * controller and its state is mirrored into this object's own LiveData. release(), which also runs
 * on disconnect, unbinds, detaches the observer and falls back to NotConnected.
 */
package com.jallevo.autoupload.freespace;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LiveData;

import com.jallevo.autoupload.freespace.ServiceBackedFreeSpaceController.Companion.NotConnected;
import com.jallevo.graph.qualifier.Global;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ServiceBackedFreeSpaceController implements FreeSpaceController {
    private static final String ACTION_FREE_SPACE_SCAN = "com.jallevo.freespace.scan";

    public static final Companion Companion = new Companion();

    private final Context context;

    private final Intent bindIntent;

    private boolean released;

    /**
     * Never null: it holds NotConnected before connection and after release, so the forwarding
     * methods need no null checks.
     */
    private FreeSpaceController delegate = NotConnected.INSTANCE;

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Rejects a connection from any component outside the package set on bindIntent, which
            // is this app's own package.
            if (!componentName.getPackageName().equals(bindIntent.getPackage())) {
                throw new IllegalStateException("Check failed.");
            }
            // The cast below needs a local binder object in the same process; a binder proxy from
            // another process is not a FreeSpaceControllerBinder.
            if (!(iBinder instanceof FreeSpaceControllerBinder)) {
                throw new IllegalStateException("Invalid IBinder instance.");
            }

            delegate = ((FreeSpaceControllerBinder) iBinder).getFreeSpaceController$pcloud_ui_release();
            // observeForever keeps the observer attached regardless of any lifecycle, which is why
            // release() must remove it.
            delegate.getState().observeForever(stateObserver);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Treats a lost connection as final: release() unbinds and marks this controller
            // released, so it does not bind again.
            release();
        }
    };

    /**
     * Copies each delegate state into _state with setValue, which LiveData allows only on the main
     * thread.
     */
    private final Observer<FreeSpaceState> stateObserver = newState -> this._state.setValue(newState);

    /**
     * Starts as Connecting and keeps its last mirrored value after release, because falling back
     * to NotConnected does not touch it.
     */
    private final MutableLiveData<FreeSpaceState> _state = new MutableLiveData<>(FreeSpaceState.Connecting.INSTANCE);

    private final LiveData<FreeSpaceState> state = _state;

    public ServiceBackedFreeSpaceController(@Global Context context) {
        this.context = context;
        this.bindIntent = new Intent()
                .setAction(ACTION_FREE_SPACE_SCAN)
                .setPackage(context.getPackageName());
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback
        // arrives later, so methods called right after construction reach NotConnected.
        this.context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void startScanning() {
        delegate.startScanning();
    }

    @Override
    public void startDeletion() {
        delegate.startDeletion();
    }

    @Override
    public void handleDeleteUserConsent(int response) {
        delegate.handleDeleteUserConsent(response);
    }

    @Override
    public LiveData<FreeSpaceState> getState() {
        return state;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void release() {
        // The released flag turns a second release into a no-op, so unbindService, which throws
        // for a connection no longer bound, runs only once.
        if (released) {
            return;
        }
        released = true;
        context.unbindService(serviceConnection);
        if (delegate != NotConnected.INSTANCE) {
            delegate.getState().removeObserver(stateObserver);
            delegate = NotConnected.INSTANCE;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Stand-in controller used while no service is bound; does nothing.
         */
        public static final class NotConnected implements FreeSpaceController {

            public static final NotConnected INSTANCE = new NotConnected();

            /**
             * This Idle value is never mirrored by the outer controller, which only observes a
             * delegate once a service connects.
             */
            private static final MutableLiveData<FreeSpaceState> state = new MutableLiveData<>(FreeSpaceState.Idle.INSTANCE);

            private NotConnected() {
            }

            @Override
            public void startScanning() {
            }

            @Override
            public void startDeletion() {
            }

            @Override
            public void handleDeleteUserConsent(int response) {
            }

            @Override
            public MutableLiveData<FreeSpaceState> getState() {
                return state;
            }

            @Override
            public void cancel() {
            }

            @Override
            public void release() {
            }
        }
    }
}
