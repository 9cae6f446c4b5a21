/*
 * Per-channel persistence of event and upgrade data, keyed by channel name, with lookups for a
 * single channel, for all entries and for the known channel names.
 */
package com.jallevo.subscriptions;

import java.util.Set;

interface DiffInfoStore {

    /**
     * Sentinel for a channel whose event id has not yet been established.
     */
    long UNKNOWN_EVENT_ID = -1;

    ChannelEventDataStore eventDataStore(String channel);

    ChannelUpgradeDataStore upgradeDataStore(String channel);

    ChannelEventData eventDataEntry(String channelName);

    Set<ChannelEventData> eventDataEntries();

    ChannelUpgradeData upgradeDataEntry(String channelName);

    Set<ChannelUpgradeData> upgradeDataEntries();

    Set<String> channelNames();
}
