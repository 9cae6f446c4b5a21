/*
 * Turns Android's asynchronous service binding into a blocking call for a worker thread.
 * bindToService raises connectingFlag, calls bindService, then waits on stateMonitor until a
 * connection callback, close() or the timeout ends the wait. It returns the T made by the subclass
 * hook onServiceBinderConnected. The ServiceConnection callbacks store or clear that T under
 * serviceLock, clear the flag and wake every waiter. close() unbinds only if bindService had
 * succeeded, then wakes waiters the same way. serviceLock guards the service and bound fields,
 * while stateMonitor is used only for wait and notify.
 */
package com.jallevo.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.jallevo.utils.SLog;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BlockingServiceBinder<T> implements AutoCloseable, Closeable {

    private final Context context;
    /**
     * True while a bind is pending. It is cleared by either callback, by close() and by a refused
     * bindService, and the wait loops in bindToService read it again after each wakeup.
     */
    private final AtomicBoolean connectingFlag;
    private final Object serviceLock = new Object();
    private final Object stateMonitor = new Object();
    private final Intent serviceIntent;
    private final int serviceBindFlags;
    /**
     * The converted binder, guarded by serviceLock: null before connection, after a disconnect and
     * after close().
     */
    private T service;
    /**
     * True from a successful bindService call until close(). Guarded by serviceLock.
     */
    private boolean bound;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (serviceLock) {
                try {
                    BlockingServiceBinder.this.service = onServiceBinderConnected(service);
                } catch (ClassCastException ex) {
                    // The exception leaves before connectingFlag is cleared, so a waiting
                    // bindToService is released only by its timeout or by close().
                    throw new IllegalStateException("Service connected, but the object returned from onServiceBinderConnected.", ex);
                }
            }
            // The flag is cleared before notifyAll, so a woken waiter re-reads false and leaves
            // its loop.
            connectingFlag.set(false);
            synchronized (stateMonitor) {
                stateMonitor.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (serviceLock) {
                // Only the service is dropped and bound stays true, so a later close() still calls
                // unbindService.
                BlockingServiceBinder.this.service = null;
            }
            connectingFlag.set(false);
            synchronized (stateMonitor) {
                stateMonitor.notifyAll();
            }
        }
    };

    /**
     * The intent and flags are kept as given and handed to bindService on every bind attempt.
     */
    public BlockingServiceBinder(Context context, Intent serviceIntent, int serviceBindFlags) {
        this.context = context;
        this.connectingFlag = new AtomicBoolean(false);
        this.serviceIntent = serviceIntent;
        this.serviceBindFlags = serviceBindFlags;
    }

    public final T bindToService() throws ServiceBindException {
        // A timeout of 0 selects the branch that waits with no time limit.
        return bindToService(0, TimeUnit.MILLISECONDS);
    }

    /**
     * Subclass hook that turns the raw binder into T; it runs while serviceLock is held, so it
     * must not call getService on another thread and wait for it.
     */
    public abstract T onServiceBinderConnected(IBinder service);

    @Override
    public final void close() {
        synchronized (serviceLock) {
            // unbindService is called only after bindService returned true; bound is then reset,
            // so repeated close() calls, or a call before any bind, do nothing.
            if (bound) {
                context.unbindService(mServiceConnection);
            }
            bound = false;
            service = null;
        }
        // Waking waiters makes a blocked bindToService find a null service and throw "Failed to
        // bind".
        connectingFlag.set(false);
        synchronized (stateMonitor) {
            stateMonitor.notifyAll();
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // A binder that is still connected when it is collected is logged and released here.
            if (getService() != null) {
                SLog.e(getClass().getSimpleName(), "A bound service was not unbound accordingly.");
                close();
            }
        } finally {
            super.finalize();
        }
    }

    public T getService() {
        synchronized (serviceLock) {
            return service;
        }
    }

    /**
     * Reports a live connection, not the bound field: after onServiceDisconnected this is false
     * even though the binding is still registered.
     */
    public boolean isBound() {
        return getService() != null;
    }

    public final T bindToService(long timeout, TimeUnit unit) throws ServiceBindException {
        // ServiceConnection callbacks arrive on the main thread by default, so waiting here on
        // that thread would block the very callback the wait depends on.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Method should not be called on the main thread.");
        }

        if (isBound()) {
            throw new ServiceBindException("Already bound to service.");
        }

        // The flag is set before the bind call, so an early callback clears it.
        connectingFlag.set(true);
        boolean connecting;
        synchronized (serviceLock) {
            // The bind runs under serviceLock, so onServiceConnected, which takes the same lock,
            // cannot store the service before bound records the outcome.
            connecting = context.bindService(serviceIntent, mServiceConnection, serviceBindFlags);
            bound = connecting;
        }
        if (!connecting) {
            connectingFlag.set(false);
            throw new ServiceBindException("Could not bind to the service.");
        }

        if (timeout != 0) {
            // The remaining time is always the total minus the time elapsed since the start, so
            // early wakeups never stretch the wait. For 1500 ms the total is 1 500 000 000 ns, and
            // after a wakeup at 400 ms the next wait is about 1.1 s.
            final long totalTimeout = unit.toNanos(timeout);
            long nanoTimeout = totalTimeout;
            long now = System.nanoTime();
            synchronized (stateMonitor) {
                // The flag is read while holding stateMonitor, and the callbacks notify under the
                // same monitor, so a callback between this read and wait() cannot slip past
                // unseen.
                boolean isWaiting = connectingFlag.get();
                while (nanoTimeout > 0 && isWaiting) {
                    long millisTimeout = TimeUnit.NANOSECONDS.toMillis(nanoTimeout);
                    // wait() takes milliseconds plus a nanosecond remainder below one million. For
                    // example, 1 250 000 ns splits into 1 ms and 250 000 ns.
                    int nanos = (int) (nanoTimeout - TimeUnit.MILLISECONDS.toNanos(millisTimeout));
                    try {
                        stateMonitor.wait(millisTimeout, nanos);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait, but a bind that already succeeded stays
                        // registered until close().
                        throw new ServiceBindException(e);
                    }
                    long elapsed = System.nanoTime() - now;
                    nanoTimeout = totalTimeout - elapsed;
                    isWaiting = connectingFlag.get();
                }
            }
        } else {
            synchronized (stateMonitor) {
                boolean isWaiting = connectingFlag.get();
                while (isWaiting) {
                    try {
                        stateMonitor.wait();
                    } catch (InterruptedException e) {
                        throw new ServiceBindException(e);
                    }
                    isWaiting = connectingFlag.get();
                }
            }
        }
        // A timeout and a wakeup from close() or a disconnect both end here with a null service
        // and fall through to the exception.
        T service = getService();
        if (service != null) {
            return service;
        }

        throw new ServiceBindException("Failed to bind to the service.");
    }
}
