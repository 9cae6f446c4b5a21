/*
 * Keeps per-channel event and upgrade stores in two HashMaps keyed by channel name. The
 * constructor can seed both maps from matching data sets. The lookup methods create and register
 * an empty in-memory store the first time a channel name is asked for, so later calls for that
 * name return the same store and see its changes.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class InMemoryDiffInfoStore implements DiffInfoStore {

    /**
     * Channel names in this map are the ones channelNames() reports.
     */
    private final Map<String, ChannelEventDataStore> eventTypeStoreMap  = new HashMap<String, ChannelEventDataStore>();
    /**
     * Filled by upgradeDataStore, and by the seeding constructor for each event entry. Names that
     * exist only here do not show up in channelNames().
     */
    private final Map<String, ChannelUpgradeDataStore> upgradeStoreMap  = new HashMap<String, ChannelUpgradeDataStore>();

    public InMemoryDiffInfoStore() {
    }

    public InMemoryDiffInfoStore(Set<ChannelEventData> eventDataSet, Set<ChannelUpgradeData> upgradeDataSet) {
        Preconditions.checkNotNull(eventDataSet);
        Preconditions.checkNotNull(upgradeDataSet);
        // Each event entry needs an upgrade entry with the same channel name. Without one, get()
        // throws NoSuchElementException, and upgrade entries with no matching event entry are
        // never stored.
        for(ChannelEventData eventData : eventDataSet){
            String channelName = eventData.channelName;
            ChannelUpgradeData upgradeData = upgradeDataSet.stream()
                    .filter((channelUpgradeData) -> channelName.equals(channelUpgradeData.channelName))
                    .findFirst()
                    .get();

            // A channel name that appears twice in eventDataSet keeps only the last store put for
            // it.
            eventTypeStoreMap.put(channelName, new InMemoryChannelEventDataStore(eventData));
            upgradeStoreMap.put(channelName, new InMemoryChannelUpgradeDataStore(upgradeData));
        }
    }

    @Override
    public Set<String> channelNames() {
        // Returns a copy, so changing the returned set does not add or remove channels.
        return new HashSet<>(eventTypeStoreMap.keySet());
    }

    @Override
    public Set<ChannelEventData> eventDataEntries() {
        // Builds the set from each store's current eventData() at call time.
        Set<ChannelEventData> eventDatas = new HashSet<>(eventTypeStoreMap.size());
        for(ChannelEventDataStore store : eventTypeStoreMap.values()){
            eventDatas.add(store.eventData());
        }
        return eventDatas;
    }

    @Override
    public ChannelEventData eventDataEntry(String channelName) {
        // An unknown name creates and registers an empty store first, so after this call the name
        // shows up in channelNames().
        return eventDataStore(channelName).eventData();
    }

    @Override
    public ChannelEventDataStore eventDataStore(String channelName) {
        // A null channel name is rejected before the map lookup.
        ChannelEventDataStore store = eventTypeStoreMap.get(Preconditions.checkNotNull(channelName));
        if(store == null){
            // The new store is registered, so later calls for this name return it and keep its
            // updates.
            store = new InMemoryChannelEventDataStore(channelName);
            eventTypeStoreMap.put(channelName, store);
        }
        return store;
    }

    @Override
    public Set<ChannelUpgradeData> upgradeDataEntries() {
        Set<ChannelUpgradeData> upgradeDatas = new HashSet<>(eventTypeStoreMap.size());
        // Collects each upgrade store's current upgradeData() at call time.
        for(ChannelUpgradeDataStore store : upgradeStoreMap.values()){
            upgradeDatas.add(store.upgradeData());
        }
        return upgradeDatas;

    }

    @Override
    public ChannelUpgradeData upgradeDataEntry(String channelName) {
        // An unknown name creates and registers an empty upgrade store, but this does not add it
        // to channelNames().
        return upgradeDataStore(channelName).upgradeData();
    }

    @Override
    public ChannelUpgradeDataStore upgradeDataStore(String channelName) {
        // A null channel name is rejected before the map lookup.
        ChannelUpgradeDataStore store = upgradeStoreMap.get(Preconditions.checkNotNull(channelName));
        if(store == null){
            // Registered so that updates made through the returned store are kept for later
            // lookups of this name.
            store = new InMemoryChannelUpgradeDataStore(channelName);
            upgradeStoreMap.put(channelName, store);
        }
        return store;
    }
}
