/*
 * Keeps one channel's event data as a single ChannelEventData value, and each setter swaps it for
 * a new value with one field changed. Every accessor synchronizes on the store, so a reader sees
 * the value from before or after a setter, never a mix. The object returned by eventData() is not
 * changed by later setters; they replace the reference instead.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

/**
 * Holds one channel's event data in memory (used by InMemoryDiffInfoStore). A new channel starts
 * with the defaults that DatabaseEventDataStore reads for a missing row: -1, -1 and first run.
 */
class InMemoryChannelEventDataStore implements ChannelEventDataStore {

    private ChannelEventData data;

    InMemoryChannelEventDataStore(String channelName) {
        this(new ChannelEventData(channelName, DiffInfoStore.UNKNOWN_EVENT_ID, DiffInfoStore.UNKNOWN_EVENT_ID, true));
    }

    InMemoryChannelEventDataStore(ChannelEventData data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public synchronized String channelName() {
        return data.channelName;
    }

    @Override
    public synchronized long currentEventId() {
        return data.currentEventId;
    }

    @Override
    public synchronized void currentEventId(long currentEventId) {
        // Copies the other three fields from the current value; e.g. with ids 5 and 9,
        // currentEventId(7) gives ids 7 and 9 and keeps the same channelName and firstRun.
        data = new ChannelEventData(data.channelName, currentEventId, data.latestEventId, data.firstRun);
    }

    @Override
    public synchronized long latestEventId() {
        return data.latestEventId;
    }

    @Override
    public synchronized void latestEventId(long latestEventId) {
        data = new ChannelEventData(data.channelName, data.currentEventId, latestEventId, data.firstRun);
    }

    @Override
    public synchronized boolean firstRun() {
        return data.firstRun;
    }

    @Override
    public synchronized void firstRun(boolean firstRun) {
        data = new ChannelEventData(data.channelName, data.currentEventId, data.latestEventId, firstRun);
    }

    @Override
    public synchronized ChannelEventData eventData() {
        return data;
    }

    @Override
    public synchronized void eventData(ChannelEventData eventData) {
        // Replaces every field at once, including the channel name, which is not compared with the
        // old one.
        data = Preconditions.checkNotNull(eventData);
    }
}
