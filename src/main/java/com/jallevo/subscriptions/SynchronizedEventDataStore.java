/*
 * Wraps a channel event data store so that every accessor of the forwarding base runs under one
 * ReadWriteLock. Getters for the channel name, event ids, first-run flag and event data share the
 * lock. Setters hold it exclusively. Stores built on the same lock instance also exclude each
 * other's writes from every reader of that lock.
 */
package com.jallevo.subscriptions;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * A channel's event data store guarded by a shared lock.
 * Reads take the read lock and writes the write lock of the given lock, so a write and the work
 * the delegate does for it happen as one step for every holder of that lock.
 */
final class SynchronizedEventDataStore extends ForwardingEventDataStore {

    private final ReadWriteLock lock;

    SynchronizedEventDataStore(ChannelEventDataStore delegate, ReadWriteLock lock) {
        super(delegate);
        this.lock = com.jallevo.utils.Preconditions.checkNotNull(lock);
    }

    @Override
    public String channelName() {
        // lock() is called before try in every method, so a failed acquire never reaches finally
        // and never unlocks a lock this thread does not hold.
        lock.readLock().lock();
        try {
            // The delegate's value is computed inside try, and the read lock is released after it
            // is evaluated, also when the delegate throws.
            return super.channelName();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public long currentEventId() {
        lock.readLock().lock();
        try {
            return super.currentEventId();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void currentEventId(long currentEventId) {
        // The write lock waits until no other thread holds the read or write lock, then blocks new
        // readers and writers until the delegate's update returns.
        lock.writeLock().lock();
        try {
            super.currentEventId(currentEventId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public long latestEventId() {
        lock.readLock().lock();
        try {
            return super.latestEventId();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void latestEventId(long latestEventId) {
        lock.writeLock().lock();
        try {
            super.latestEventId(latestEventId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean firstRun() {
        lock.readLock().lock();
        try {
            return super.firstRun();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void firstRun(boolean firstRun) {
        lock.writeLock().lock();
        try {
            super.firstRun(firstRun);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public ChannelEventData eventData() {
        // The lock covers only the call itself. The returned event data object is used by the
        // caller after the lock is released.
        lock.readLock().lock();
        try {
            return super.eventData();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void eventData(ChannelEventData eventData) {
        lock.writeLock().lock();
        try {
            super.eventData(eventData);
        } finally {
            lock.writeLock().unlock();
        }
    }
}
