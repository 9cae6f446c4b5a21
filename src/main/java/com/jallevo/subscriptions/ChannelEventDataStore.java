/*
 * Getter and setter pairs for one named channel's event progress: current and latest event ids, a
 * first-run flag and the event data.
 */
package com.jallevo.subscriptions;

/**
 * Keeps the event ids of a channel.
 */
public interface ChannelEventDataStore {

    String channelName();

    long currentEventId();

    void currentEventId(long currentEventId);

    long latestEventId();

    void latestEventId(long latestEventId);

    boolean firstRun();

    void firstRun(boolean firstRun);

    ChannelEventData eventData();

    void eventData(ChannelEventData eventData);
}
