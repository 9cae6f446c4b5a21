/*
 * Bundles a channel's ChannelState with its event and upgrade data into one value, built only
 * through the forState methods, and derives progress checks from those fields. The state and both
 * data parts are required, while the error may be null. Equality and the hash cover all four
 * fields, so two snapshots are equal only when the state, both data parts and the error all match.
 */
package com.jallevo.subscriptions;

import java.util.Objects;

/**
 * A snapshot of a channel: its state, its event and upgrade data and the error of an ERROR state.
 */
public final class SubscriptionChannelState {

    private final ChannelState channelState;
    private final ChannelEventData eventData;
    private final ChannelUpgradeData upgradeData;
    private final Throwable error;

    /**
     * requireNonNull throws NullPointerException for a missing state or data part, which lets the
     * accessors below dereference eventData and upgradeData without checks.
     */
    private SubscriptionChannelState(ChannelState channelState, ChannelEventData eventData,
                                     ChannelUpgradeData upgradeData, Throwable error) {
        this.channelState = Objects.requireNonNull(channelState);
        this.eventData = Objects.requireNonNull(eventData);
        this.upgradeData = Objects.requireNonNull(upgradeData);
        this.error = error;
    }

    /**
     * Leaves the error null, as for any state without a failure.
     */
    public static SubscriptionChannelState forState(ChannelState channelState, ChannelEventData eventData,
                                                    ChannelUpgradeData upgradeData) {
        return new SubscriptionChannelState(channelState, eventData, upgradeData, null);
    }

    public static SubscriptionChannelState forState(ChannelState channelState, ChannelEventData eventData,
                                                    ChannelUpgradeData upgradeData, Throwable error) {
        return new SubscriptionChannelState(channelState, eventData, upgradeData, error);
    }

    public ChannelState channelState() {
        return channelState;
    }

    public ChannelEventData eventData() {
        return eventData;
    }

    public ChannelUpgradeData upgradeData() {
        return upgradeData;
    }

    public Throwable error() {
        return error;
    }

    /**
     * True while the channel reads its events for the first time.
     */
    public boolean firstRun() {
        return eventData.firstRun;
    }

    public boolean isUpgrading() {
        return channelState == ChannelState.UPGRADING;
    }

    /**
     * True while the current event id is behind the latest known one (a latest id of -1, not yet
     * known, counts as not behind).
     */
    public boolean isCatchingUp() {
        // Compares the raw ids, so current 5 with latest 9 is catching up and 9 with 9 is not;
        // current -1 with latest 20, before any event is read, also counts as catching up.
        return eventData.currentEventId < eventData.latestEventId;
    }

    public long currentEventId() {
        return eventData.currentEventId;
    }

    public long latestEventId() {
        return eventData.latestEventId;
    }

    public long currentUpgradeEventId() {
        return upgradeData.upgradeCurrentEventId;
    }

    public long latestUpgradeEventId() {
        return upgradeData.upgradeLastEventId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionChannelState)) return false;
        SubscriptionChannelState that = (SubscriptionChannelState) o;
        // The error is compared with Objects.equals because it may be null; Throwable does not
        // override equals, so two snapshots holding separate but alike errors are not equal.
        return channelState == that.channelState
                && eventData.equals(that.eventData)
                && upgradeData.equals(that.upgradeData)
                && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null error.
        return Objects.hash(channelState, eventData, upgradeData, error);
    }

    @Override
    public String toString() {
        return "SubscriptionChannelState{channelState=" + channelState + ", eventData=" + eventData
                + ", upgradeData=" + upgradeData + ", error=" + error + "}";
    }
}
