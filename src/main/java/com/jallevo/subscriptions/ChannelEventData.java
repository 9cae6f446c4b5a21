/*
 * An immutable value describing how far one channel has read its event stream. It holds the
 * current event id, the latest known event id and whether the channel is still in its first run.
 * Equality and hashing cover all four fields, so two records with the same values compare equal.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

public class ChannelEventData {

    /**
     * Must not be null; the constructor rejects null through checkNotNull.
     */
    final String channelName;
    final long currentEventId;
    /**
     * Elsewhere -1 is treated as an unknown latest id.
     */
    final long latestEventId;
    final boolean firstRun;

    public ChannelEventData(String channelName, long currentEventId, long latestEventId, boolean firstRun) {
        this.channelName = Preconditions.checkNotNull(channelName);
        this.currentEventId = currentEventId;
        this.latestEventId = latestEventId;
        this.firstRun = firstRun;
    }

    @Override
    public String toString() {
        return "ChannelEventData(" +
                "channelName='" + channelName + '\'' +
                ", currentEventId=" + currentEventId +
                ", latestEventId=" + latestEventId +
                ", firstRun=" + firstRun +
                ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, so a subclass instance with the same fields also compares equal.
        if (!(obj instanceof ChannelEventData)) return false;

        ChannelEventData that = (ChannelEventData) obj;
        if (currentEventId != that.currentEventId) return false;
        if (latestEventId != that.latestEventId) return false;
        if (firstRun != that.firstRun) return false;
        return channelName.equals(that.channelName);
    }

    @Override
    public int hashCode() {
        int result = channelName.hashCode();
        // Folds the long into an int by XOR-ing its high and low words. For example, 2^32 + 5
        // gives 1 ^ (2^32 + 5) = 2^32 + 4, which truncates to 4.
        result = 31 * result + (int) (currentEventId ^ (currentEventId >>> 32));
        result = 31 * result + (int) (latestEventId ^ (latestEventId >>> 32));
        result = 31 * result + (firstRun ? 1 : 0);
        return result;
    }
}
