/*
 * Caches a whole diff-info store, holding every channel's event and upgrade records, in an
 * InMemoryDiffInfoStore. Set-wide reads load every record from the delegate once, and later answer
 * from memory. Per-channel access goes through one caching wrapper per channel name, kept in the
 * maps. Each wrapper pairs that channel's delegate store with its in-memory store, so per-channel
 * reads and writes flow through the wrapper.
 */
package com.jallevo.subscriptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class CachingDiffInfoStore extends ForwardingDiffInfoStore {

    private final InMemoryDiffInfoStore cache;
    private final Map<String, ChannelEventDataStore> eventDataStores;
    private final Map<String, ChannelUpgradeDataStore> upgradeDataStores;
    /**
     * Set by the first set-wide read. After that, channelNames and the entry sets never query the
     * delegate again.
     */
    private boolean allChannelsInitialized;

    public CachingDiffInfoStore(DiffInfoStore delegate) {
        super(delegate);
        cache = new InMemoryDiffInfoStore();
        eventDataStores = new HashMap<String, ChannelEventDataStore>();
        upgradeDataStores = new HashMap<String, ChannelUpgradeDataStore>();
    }

    /**
     * Writes the delegate's entries straight into the in-memory per-channel stores, bypassing the
     * caching wrappers. A wrapper created later still does its own first-read load from the
     * delegate. For example, if the delegate holds upgrade data for two channels, both land in the
     * cache here and a third channel is only added through upgradeDataStore.
     */
    private void initializeChannelNames() {
        if (!allChannelsInitialized) {
            Set<ChannelEventData> eventData = delegate().eventDataEntries();
            for (ChannelEventData data : eventData) {
                cache.eventDataStore(data.channelName).eventData(data);
            }

            Set<ChannelUpgradeData> upgradeData = delegate().upgradeDataEntries();
            for (ChannelUpgradeData data : upgradeData) {
                cache.upgradeDataStore(data.channelName).upgradeData(data);
            }
            allChannelsInitialized = true;
        }
    }

    @Override
    public Set<String> channelNames() {
        initializeChannelNames();
        return cache.channelNames();
    }

    @Override
    public Set<ChannelEventData> eventDataEntries() {
        initializeChannelNames();
        return cache.eventDataEntries();
    }

    @Override
    public ChannelEventData eventDataEntry(String channelName) {
        // Reads through the per-channel caching wrapper, not the set-wide cache, so it does not
        // trigger the set-wide load.
        return eventDataStore(channelName).eventData();
    }

    @Override
    public ChannelEventDataStore eventDataStore(String channelName) {
        // The first request for a name builds and remembers the wrapper. Later requests return
        // that same instance, so the cached state for the channel is shared by all callers.
        ChannelEventDataStore store = eventDataStores.get(channelName);
        if (store == null) {
            ChannelEventDataStore delegateStore = delegate().eventDataStore(channelName);
            ChannelEventDataStore cacheStore = cache.eventDataStore(channelName);
            CachingChannelEventDataStore newStore = new CachingChannelEventDataStore(delegateStore, cacheStore);
            eventDataStores.put(channelName, newStore);
            return newStore;
        }
        return store;
    }

    @Override
    public Set<ChannelUpgradeData> upgradeDataEntries() {
        initializeChannelNames();
        return cache.upgradeDataEntries();
    }

    @Override
    public ChannelUpgradeData upgradeDataEntry(String channelName) {
        // Goes through the caching wrapper, which loads from the delegate on its first read.
        return upgradeDataStore(channelName).upgradeData();
    }

    @Override
    public ChannelUpgradeDataStore upgradeDataStore(String channelName) {
        ChannelUpgradeDataStore store = upgradeDataStores.get(channelName);
        if (store == null) {
            ChannelUpgradeDataStore delegateStore = delegate().upgradeDataStore(channelName);
            ChannelUpgradeDataStore cacheStore = cache.upgradeDataStore(channelName);
            CachingChannelUpgradeDataStore newStore = new CachingChannelUpgradeDataStore(delegateStore, cacheStore);
            upgradeDataStores.put(channelName, newStore);
            return newStore;
        }
        return store;
    }

}
