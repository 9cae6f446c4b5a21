/*
 * An immutable value describing how far one channel has got in upgrading its stored data. It holds
 * the version the data is at, the event id reached in the current upgrade pass and the event id
 * that pass must reach. Equality and hashing cover all four fields.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

public class ChannelUpgradeData {

    final String channelName;
    final int currentVersion;
    final long upgradeCurrentEventId;
    /**
     * ChannelStateHolder reads 0 here as meaning no upgrade target has been set.
     */
    final long upgradeLastEventId;

    public ChannelUpgradeData(String channelName, int currentVersion, long upgradeCurrentEventId, long upgradeLastEventId) {
        this.channelName = Preconditions.checkNotNull(channelName);
        this.currentVersion = currentVersion;
        this.upgradeCurrentEventId = upgradeCurrentEventId;
        this.upgradeLastEventId = upgradeLastEventId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a ChannelUpgradeData.
        if (o == null || getClass() != o.getClass()) return false;

        ChannelUpgradeData diffInfo = (ChannelUpgradeData) o;

        if (currentVersion != diffInfo.currentVersion) return false;
        if (upgradeCurrentEventId != diffInfo.upgradeCurrentEventId) return false;
        if (upgradeLastEventId != diffInfo.upgradeLastEventId) return false;
        return channelName.equals(diffInfo.channelName);
    }

    @Override
    public int hashCode() {
        int result = channelName.hashCode();
        result = 31 * result + currentVersion;
        // Folds each long by XOR-ing its high and low words before mixing it in with 31.
        result = 31 * result + (int) (upgradeCurrentEventId ^ (upgradeCurrentEventId >>> 32));
        result = 31 * result + (int) (upgradeLastEventId ^ (upgradeLastEventId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ChannelUpgradeData(" +
                "channelName='" + channelName + '\'' +
                ", currentVersion=" + currentVersion +
                ", upgradeCurrentEventId=" + upgradeCurrentEventId +
                ", upgradeLastEventId=" + upgradeLastEventId +
                ')';
    }
}
