/*
 * Puts every accessor of a channel upgrade data store behind one ReadWriteLock. The channel name,
 * current version, upgrade event ids and upgrade data are read under the shared side, and each
 * setter runs under the exclusive side. Readers therefore never overlap a write made through any
 * store that shares the same lock instance.
 */
package com.jallevo.subscriptions;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * A channel's upgrade data store guarded by a shared lock.
 * Reads take the read lock and writes the write lock of the given lock, so a write and the work
 * the delegate does for it happen as one step for every holder of that lock.
 */
final class SynchronizedUpgradeDataStore extends ForwardingUpgradeDataStore {

    private final ReadWriteLock lock;

    SynchronizedUpgradeDataStore(ChannelUpgradeDataStore delegate, ReadWriteLock lock) {
        super(delegate);
        this.lock = com.jallevo.utils.Preconditions.checkNotNull(lock);
    }

    @Override
    public String channelName() {
        // Acquired outside the try: if lock() threw inside it, finally would unlock a lock this
        // thread never held.
        lock.readLock().lock();
        try {
            return super.channelName();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public int currentVersion() {
        lock.readLock().lock();
        try {
            return super.currentVersion();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void currentVersion(int currentVersion) {
        // Exclusive hold, so no currentVersion() read runs while this write is in progress.
        lock.writeLock().lock();
        try {
            super.currentVersion(currentVersion);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public long upgradeCurrentEventId() {
        // Several threads may read the ids at once; only a holder of the write lock stops them.
        lock.readLock().lock();
        try {
            return super.upgradeCurrentEventId();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void upgradeCurrentEventId(long upgradeCurrentEventId) {
        lock.writeLock().lock();
        try {
            super.upgradeCurrentEventId(upgradeCurrentEventId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public long upgradeLastEventId() {
        lock.readLock().lock();
        try {
            return super.upgradeLastEventId();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void upgradeLastEventId(long upgradeLastEventId) {
        lock.writeLock().lock();
        try {
            super.upgradeLastEventId(upgradeLastEventId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public ChannelUpgradeData upgradeData() {
        lock.readLock().lock();
        try {
            return super.upgradeData();
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void upgradeData(ChannelUpgradeData upgradeData) {
        // Only this single call is guarded. Reading upgradeData() and then writing it back takes
        // two separate holds, and another writer can run between them.
        lock.writeLock().lock();
        try {
            super.upgradeData(upgradeData);
        } finally {
            lock.writeLock().unlock();
        }
    }
}
