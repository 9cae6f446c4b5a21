package com.jallevo.library.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.jallevo.utils.SLog;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is an abstract class that provides means to block the current thread
 * while waiting to successfully get a connection to a {@link Service}.
 * <p/>
 * It provides a method {@link #bindToService()} and one with a timeout {@link #bindToService(long, TimeUnit)}
 * <p/>
 * It should be properly unbinded with the {@link #close()} method.
 *
 * @param <T> The object retrieved in the {@link android.content.ServiceConnection} callback.
 */
public abstract class BlockingServiceBinder<T> implements AutoCloseable, Closeable {

    private final Context context;
    private final Object serviceLock = new Object();
    private final Intent serviceIntent;
    private final int serviceBindFlags;
    private final Object stateMonitor = new Object();
    /**
     * True from just before a bindService call until the connection callback, a disconnect, a
     * refused bind or close() clears it. bindToService waits only while it is set.
     */
    private final AtomicBoolean connectingFlag;
    private T service;
    /**
     * True from a successful bindService call until close(). Guarded by serviceLock.
     */
    private boolean bound;

    protected BlockingServiceBinder(Context context, Intent serviceIntent, int flags) {
        this.context = context;
        this.connectingFlag = new AtomicBoolean(false);
        this.serviceIntent = serviceIntent;
        this.serviceBindFlags = flags;
    }

    /**
     * Should be called as soon as the process of binding is done of starting the service.
     *
     * @throws ClassCastException This method throw a {@link ClassCastException} if the returned object is not castable to {@code <T>}
     */
    protected abstract T onServiceBinderConnected(IBinder binder);

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // The service is stored before the flag is cleared and waiters are notified, so a
            // woken bindToService reads it.
            synchronized (serviceLock) {
                try {
                    service = onServiceBinderConnected(iBinder);
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Service connected, " +
                            "but the object returned from onServiceBinderConnected.", e);
                }
            }
            connectingFlag.set(false);
            synchronized (stateMonitor) {
                stateMonitor.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (serviceLock) {
                service = null;
            }
            connectingFlag.set(false);
            synchronized (stateMonitor) {
                stateMonitor.notifyAll();
            }
        }
    };

    /**
     * Unbind this service. It should be called when the client is done with the service
     */
    @Override
    public final void close() {
        synchronized (serviceLock) {
            // Unbinds also while a bind is still pending, so a request that timed out is released
            // here too.
            if (bound) {
                context.unbindService(mServiceConnection);
            }
            bound = false;
            service = null;
        }
        connectingFlag.set(false);
        synchronized (stateMonitor) {
            stateMonitor.notifyAll();
        }
    }

    /**
     * Bind to the service in the current thread and block it indefinitely.
     *
     * @return an instance of {@code <T>}.
     * @throws ServiceBindException If the service timed out or failed to bind.
     */
    public final T bindToService() throws ServiceBindException {
        return bindToService(0, TimeUnit.MILLISECONDS);
    }

    /**
     * The service has been connected and is ready to be used.
     */
    @Nullable
    public T getService() {
        synchronized (serviceLock) {
            return service;
        }
    }

    public boolean isBound() {
        return getService() != null;
    }

    /**
     * This is the same as the {@link #bindToService()} but with a defined
     * time that the calling thread waits.
     *
     * @throws ServiceBindException If the service timed out or failed to bind.
     */
    public final T bindToService(long timeout, TimeUnit timeUnit) throws ServiceBindException {
        // ServiceConnection callbacks arrive on the main thread, so waiting for them there would
        // never end.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Method should not be called on the main thread.");
        }

        if (isBound()) {
            throw new ServiceBindException("Already bound to service.");
        }
        // false means the service will not be created
        // Set before the bind call, so an early connection callback clears it. It is cleared
        // again when bindService refuses the bind.
        connectingFlag.set(true);
        boolean connectionIsCreated;
        synchronized (serviceLock) {
            connectionIsCreated = context.bindService(serviceIntent, mServiceConnection, serviceBindFlags);
            bound = connectionIsCreated;
        }
        if (!connectionIsCreated) {
            connectingFlag.set(false);
            throw new ServiceBindException("Could not bind to the service.");
        }

        // A timeout of 0 waits with no limit.
        if (timeout != 0) {
            long timeoutNanos = timeUnit.toNanos(timeout);
            long currentTimer = timeoutNanos;
            long startTime = System.nanoTime();
            synchronized (stateMonitor) {
                while (currentTimer > 0 && connectingFlag.get()) {
                    long timeToWaitMs = TimeUnit.NANOSECONDS.toMillis(currentTimer);
                    // wait() takes the remaining time as millis plus nanos below one million. For
                    // example, 1,500,000 ns becomes 1 ms and 500,000 ns.
                    int timeToWaitNanos = (int) (currentTimer - TimeUnit.MILLISECONDS.toNanos(timeToWaitMs));
                    try {
                        stateMonitor.wait(timeToWaitMs, timeToWaitNanos);
                    } catch (InterruptedException e) {
                        throw new ServiceBindException(e);
                    }
                    currentTimer = timeoutNanos - (System.nanoTime() - startTime);
                }
            }
        } else {
            synchronized (stateMonitor) {
                while (connectingFlag.get()) {
                    try {
                        stateMonitor.wait();
                    } catch (InterruptedException e) {
                        throw new ServiceBindException(e);
                    }
                }
            }
        }

        // Still null here means a disconnect, close() or an expired timeout. After a timeout the
        // bind stays pending until close().
        T service = getService();

        if (service == null) {
            throw new ServiceBindException("Failed to bind to the service.");
        }

        return service;
    }

    /**
     * Runs only when a service is held, and then closes it. A bind that is still pending when the
     * object is collected is not released here.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            if (getService() != null) {
                SLog.e(getClass().getSimpleName(), "A bound service was not unbound accordingly.");
                close();
            }
        } finally {
            super.finalize();
        }
    }
}
