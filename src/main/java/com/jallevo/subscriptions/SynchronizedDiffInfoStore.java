/*
 * Wraps a DiffInfoStore so each of the seven overridden reads runs while holding one lock, which
 * defaults to a new ReentrantLock or can be passed in and shared with other code. The lock is
 * released in a finally block, so it is freed even when the delegate throws.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SynchronizedDiffInfoStore extends ForwardingDiffInfoStore {

    private final Lock readLock;

    public SynchronizedDiffInfoStore(DiffInfoStore diffInfoStore) {
        this(diffInfoStore, new ReentrantLock());
    }

    /**
     * Passing a lock that other code also takes makes these reads wait while that code holds it.
     */
    public SynchronizedDiffInfoStore(DiffInfoStore diffInfoStore, Lock readLock) {
        super(diffInfoStore);
        this.readLock = Preconditions.checkNotNull(readLock);
    }

    @Override
    public Set<String> channelNames() {
        readLock.lock();
        try {
            // The lock covers only this call; anything done with the returned set afterwards is
            // outside it, and the same holds for every method below.
            return super.channelNames();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Set<ChannelEventData> eventDataEntries() {
        readLock.lock();
        try {
            return super.eventDataEntries();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ChannelEventData eventDataEntry(String channelName) {
        readLock.lock();
        try {
            return super.eventDataEntry(channelName);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ChannelEventDataStore eventDataStore(String channelName) {
        readLock.lock();
        try {
            return super.eventDataStore(channelName);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Set<ChannelUpgradeData> upgradeDataEntries() {
        readLock.lock();
        try {
            return super.upgradeDataEntries();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ChannelUpgradeData upgradeDataEntry(String channelName) {
        readLock.lock();
        try {
            return super.upgradeDataEntry(channelName);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ChannelUpgradeDataStore upgradeDataStore(String channelName) {
        readLock.lock();
        try {
            return super.upgradeDataStore(channelName);
        } finally {
            readLock.unlock();
        }
    }
}
