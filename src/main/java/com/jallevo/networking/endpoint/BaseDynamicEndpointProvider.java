package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.bg6;
import unnamed.eng;
import unnamed.fu3;
import unnamed.po7;

public abstract class BaseDynamicEndpointProvider implements DynamicEndpointProvider {

    private final Endpoint defaultEndpoint;
    private final ReentrantLock stateLock;

    /**
     * Copy-on-write, so listeners can be added or removed while notifyEndpointChanged iterates,
     * without taking stateLock.
     */
    private final CopyOnWriteArrayList<bg6<Endpoint, eng>> listeners;
    private Endpoint currentEndpoint;

    /**
     * If bit 2 of defaultsMask is set, the given lock is replaced by a new ReentrantLock. The
     * marker argument is not used.
     */
    public BaseDynamicEndpointProvider(Endpoint defaultEndpoint, ReentrantLock stateLock, int defaultsMask, fu3 marker) {
        this(defaultEndpoint, (defaultsMask & 2) != 0 ? new ReentrantLock() : stateLock);
    }

    public BaseDynamicEndpointProvider(Endpoint defaultEndpoint, ReentrantLock stateLock) {
        po7.h(defaultEndpoint, "defaultEndpoint");
        po7.h(stateLock, "stateLock");
        this.defaultEndpoint = defaultEndpoint;
        this.stateLock = stateLock;
        this.listeners = new CopyOnWriteArrayList<>();

        // Starts at the default endpoint until endpoint(Endpoint) replaces it.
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
        po7.h(newEndpoint, "endpoint");
        boolean notifyListeners = false;

        stateLock.lock();
        try {
            // Setting an equal endpoint changes nothing and fires no notification.
            if(!po7.c(currentEndpoint, newEndpoint)) {
                notifyListeners = true;
                currentEndpoint = newEndpoint;
            }
        } finally {
            stateLock.unlock();
        }

        // Listeners run after the lock is released, so a slow listener never holds up threads
        // reading endpoint().
        if (notifyListeners) {
            notifyEndpointChanged(newEndpoint);
        }
    }

    private void notifyEndpointChanged(Endpoint endpoint) {
        for(bg6<Endpoint, eng> listener : listeners) {
            listener.invoke(endpoint);
        }
    }

    @Override
    public void addOnEndpointChangedListener(bg6<? super Endpoint, eng> listener) {
        po7.h(listener, "listener");
        listeners.add(listener);
    }

    @Override
    public Endpoint defaultEndpoint() {
        return defaultEndpoint;
    }

    @Override
    public void removeOnEndpointChangedListener(bg6<? super Endpoint, eng> listener) {
        po7.h(listener, "listener");
        listeners.remove(listener);
    }

    /**
     * Returns the same lock that guards currentEndpoint.
     */
    public final ReentrantLock getStateLock() {
        return this.stateLock;
    }
}
