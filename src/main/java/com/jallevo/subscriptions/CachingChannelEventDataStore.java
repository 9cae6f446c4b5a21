/*
 * Wraps a source store and mirrors it into a cache store. Every setter writes to the source
 * through super and then to the cache, and every getter reads from the cache. Before the first
 * read of event data, first-run state or an event id, initialize copies the source's event data
 * into the cache. Setting eventData directly also marks the cache as filled, so no later copy
 * happens.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

class CachingChannelEventDataStore extends ForwardingEventDataStore {

    private final ChannelEventDataStore cacheStore;
    private boolean initialized;

    public CachingChannelEventDataStore(ChannelEventDataStore source, ChannelEventDataStore destination) {
        super(source);
        this.cacheStore = Preconditions.checkNotNull(destination);
    }

    @Override
    public void currentEventId(long eventId) {
        super.currentEventId(eventId);
        cacheStore.currentEventId(eventId);
    }

    @Override
    public ChannelEventData eventData() {
        initialize();
        return cacheStore.eventData();
    }

    @Override
    public boolean firstRun() {
        initialize();
        return cacheStore.firstRun();
    }

    @Override
    public void latestEventId(long eventId) {
        super.latestEventId(eventId);
        cacheStore.latestEventId(eventId);
    }

    @Override
    public long currentEventId() {
        initialize();
        return cacheStore.currentEventId();
    }

    @Override
    public void eventData(ChannelEventData eventData) {
        super.eventData(eventData);
        cacheStore.eventData(eventData);
        initialized = true;
    }

    @Override
    public void firstRun(boolean firstRun) {
        super.firstRun(firstRun);
        cacheStore.firstRun(firstRun);
    }

    @Override
    public long latestEventId() {
        initialize();
        return cacheStore.latestEventId();
    }

    @Override
    public String channelName() {
        // Reads the cache without calling initialize, so reading the channel name does not start
        // the copy.
        return cacheStore.channelName();
    }

    private void initialize(){
        if(!initialized){
            // A write made before any read, such as currentEventId(7), does reach the cache, but
            // this copy then replaces the cache's data with whatever the source returns at that
            // point.
            this.cacheStore.eventData(delegate().eventData());
            initialized = true;
        }
    }
}
