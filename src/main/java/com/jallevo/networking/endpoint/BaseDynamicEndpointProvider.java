/*
 * Keeps the endpoint that a dynamic provider currently hands out, starting at the default, and
 * tells registered listeners when it changes. currentEndpoint is read and written only under
 * stateLock, while listeners sit in a copy-on-write list that needs no lock. endpoint(Endpoint)
 * swaps the value under the lock and calls listeners after releasing it. OnEndpointChangedListener
 * objects are stored as Function1 wrappers kept in listenerForms, so adding and removing them goes
 * through the Function1 methods.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDynamicEndpointProvider implements DynamicEndpointProvider {

    private final Endpoint defaultEndpoint;
    /**
     * Guards currentEndpoint. It may be supplied by the caller and is handed out by
     * getStateLock(), so code outside this class can hold the same lock.
     */
    private final ReentrantLock stateLock;

    /**
     * Copy-on-write, so notification iterates a snapshot: listeners added or removed during a
     * round don't affect that round. Duplicates are kept and each entry is called once.
     */
    private final CopyOnWriteArrayList<Function1<Endpoint, Unit>> listeners;
    private Endpoint currentEndpoint;

    public BaseDynamicEndpointProvider(Endpoint defaultEndpoint, ReentrantLock stateLock, int defaultsMask, DefaultConstructorMarker marker) {
        // Kotlin default-argument form: when bit 2 of defaultsMask is set, the stateLock argument
        // is ignored and a fresh lock is used. For example, mask 2 gives a new lock and mask 0
        // keeps the given one.
        this(defaultEndpoint, (defaultsMask & 2) != 0 ? new ReentrantLock() : stateLock);
    }

    public BaseDynamicEndpointProvider(Endpoint defaultEndpoint) {
        this(defaultEndpoint, new ReentrantLock());
    }

    public BaseDynamicEndpointProvider(Endpoint defaultEndpoint, ReentrantLock stateLock) {
        Intrinsics.checkNotNullParameter(defaultEndpoint, "defaultEndpoint");
        Intrinsics.checkNotNullParameter(stateLock, "stateLock");
        this.defaultEndpoint = defaultEndpoint;
        this.stateLock = stateLock;
        this.listeners = new CopyOnWriteArrayList<>();

        this.currentEndpoint = defaultEndpoint;

    }

    @Override
    public Endpoint endpoint() {
        stateLock.lock();
        try {
            return currentEndpoint;
        } finally {
            stateLock.unlock();
        }
    }

    public void endpoint(Endpoint newEndpoint) {
        Intrinsics.checkNotNullParameter(newEndpoint, "endpoint");
        boolean notifyListeners = false;

        stateLock.lock();
        try {
            // Uses a null-safe equals, so setting an endpoint equal to the current one changes
            // nothing and notifies no one.
            if(!Intrinsics.areEqual(currentEndpoint, newEndpoint)) {
                notifyListeners = true;
                currentEndpoint = newEndpoint;
            }
        } finally {
            stateLock.unlock();
        }

        // Listeners run on the caller's thread after the lock is released, so a slow listener
        // doesn't block endpoint() on other threads.
        if (notifyListeners) {
            notifyEndpointChanged(newEndpoint);
        }
    }

    private void notifyEndpointChanged(Endpoint endpoint) {
        for(Function1<Endpoint, Unit> listener : listeners) {
            listener.invoke(endpoint);
        }
    }

    @Override
    public void addOnEndpointChangedListener(Function1<? super Endpoint, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add((Function1<Endpoint, Unit>) listener);
    }

    @Override
    public Endpoint defaultEndpoint() {
        return defaultEndpoint;
    }

    @Override
    public void removeOnEndpointChangedListener(Function1<? super Endpoint, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    /**
     * Each OnEndpointChangedListener is kept as the Function1 that wraps it, so the same listener
     * can be removed again.
     */
    private final java.util.Map<OnEndpointChangedListener, Function1<Endpoint, Unit>> listenerForms = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void addOnEndpointChangedListener(OnEndpointChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // computeIfAbsent gives one wrapper per listener, so a second add reuses the same
        // Function1 that remove later looks up.
        Function1<Endpoint, Unit> form = listenerForms.computeIfAbsent(listener, l -> endpoint -> {
            l.onEndpointChanged(endpoint);
            return Unit.INSTANCE;
        });
        addOnEndpointChangedListener(form);
    }

    @Override
    public void removeOnEndpointChangedListener(OnEndpointChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Function1<Endpoint, Unit> form = listenerForms.remove(listener);
        if (form != null) {
            removeOnEndpointChangedListener(form);
        }
    }

    public final ReentrantLock getStateLock() {
        return this.stateLock;
    }
}
