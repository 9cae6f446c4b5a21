/*
 * Keeps one channel's upgrade data as a single ChannelUpgradeData value, and each setter swaps it
 * for a new value with one field changed. All accessors synchronize on the store, so the version
 * and both upgrade ids are read and replaced together. A value returned by upgradeData() is not
 * changed by later setters; they only replace the reference.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

/**
 * Holds one channel's upgrade data in memory (used by InMemoryDiffInfoStore). A new channel starts
 * with the defaults that DatabaseUpgradeDataStore reads for a missing row: version 0, event ids 0.
 */
class InMemoryChannelUpgradeDataStore implements ChannelUpgradeDataStore {

    private ChannelUpgradeData data;

    InMemoryChannelUpgradeDataStore(String channelName) {
        this(new ChannelUpgradeData(channelName, 0, 0, 0));
    }

    InMemoryChannelUpgradeDataStore(ChannelUpgradeData data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public synchronized String channelName() {
        return data.channelName;
    }

    @Override
    public synchronized int currentVersion() {
        return data.currentVersion;
    }

    @Override
    public synchronized void currentVersion(int currentVersion) {
        data = new ChannelUpgradeData(data.channelName, currentVersion, data.upgradeCurrentEventId, data.upgradeLastEventId);
    }

    @Override
    public synchronized long upgradeCurrentEventId() {
        return data.upgradeCurrentEventId;
    }

    @Override
    public synchronized void upgradeCurrentEventId(long upgradeCurrentEventId) {
        // Only the upgrade progress moves; e.g. upgradeCurrentEventId(40) on version 2 with ids 10
        // and 100 gives version 2 with ids 40 and 100.
        data = new ChannelUpgradeData(data.channelName, data.currentVersion, upgradeCurrentEventId, data.upgradeLastEventId);
    }

    @Override
    public synchronized long upgradeLastEventId() {
        return data.upgradeLastEventId;
    }

    @Override
    public synchronized void upgradeLastEventId(long upgradeLastEventId) {
        data = new ChannelUpgradeData(data.channelName, data.currentVersion, data.upgradeCurrentEventId, upgradeLastEventId);
    }

    @Override
    public synchronized ChannelUpgradeData upgradeData() {
        return data;
    }

    @Override
    public synchronized void upgradeData(ChannelUpgradeData upgradeData) {
        // Replaces every field at once, including the channel name, which is not compared with the
        // old one.
        data = Preconditions.checkNotNull(upgradeData);
    }
}
