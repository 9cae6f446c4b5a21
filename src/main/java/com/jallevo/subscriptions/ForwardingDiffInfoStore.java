/*
 * Wraps another DiffInfoStore and answers each read by calling the delegate with the same
 * argument, so a subclass can override only the calls it needs and inherit the rest. The wrapper
 * keeps no state besides the delegate, and every store or set it returns is whatever the delegate
 * returned.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

import java.util.Set;

/**
 * Passes every call to the delegate; subclasses override the calls they change (written from
 * CachingDiffInfoStore and SynchronizedDiffInfoStore, in the form of ForwardingEventDataStore).
 */
abstract class ForwardingDiffInfoStore implements DiffInfoStore {
    private final DiffInfoStore delegate;

    public ForwardingDiffInfoStore(DiffInfoStore delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public ChannelEventDataStore eventDataStore(String channel) {
        return delegate.eventDataStore(channel);
    }

    @Override
    public ChannelUpgradeDataStore upgradeDataStore(String channel) {
        return delegate.upgradeDataStore(channel);
    }

    @Override
    public ChannelEventData eventDataEntry(String channelName) {
        return delegate.eventDataEntry(channelName);
    }

    @Override
    public Set<ChannelEventData> eventDataEntries() {
        return delegate.eventDataEntries();
    }

    @Override
    public ChannelUpgradeData upgradeDataEntry(String channelName) {
        return delegate.upgradeDataEntry(channelName);
    }

    @Override
    public Set<ChannelUpgradeData> upgradeDataEntries() {
        return delegate.upgradeDataEntries();
    }

    @Override
    public Set<String> channelNames() {
        return delegate.channelNames();
    }

    /**
     * Final, so subclasses cannot redirect it; calling methods on the returned store skips any
     * overrides in the wrapper.
     */
    public final DiffInfoStore delegate() {
        return delegate;
    }

    @Override
    public String toString() {
        // Nests the delegate's own text, so a chain of wrappers prints as e.g. Outer(Inner(...)).
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
