package com.jallevo.subscriptions;

/**
 * Keeps the version of a channel's stored events and the progress of their upgrade.
 */
public interface ChannelUpgradeDataStore {

    String channelName();

    int currentVersion();

    void currentVersion(int currentVersion);

    long upgradeCurrentEventId();

    void upgradeCurrentEventId(long upgradeCurrentEventId);

    long upgradeLastEventId();

    void upgradeLastEventId(long upgradeLastEventId);

    ChannelUpgradeData upgradeData();

    void upgradeData(ChannelUpgradeData upgradeData);
}
