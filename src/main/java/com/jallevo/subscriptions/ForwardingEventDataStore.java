/*
 * Base ChannelEventDataStore that passes each call shown here unchanged to a wrapped store.
 * Subclasses override only the calls they need to change, and every read or write of ids, the
 * first-run flag and event data reaches the delegate's state. delegate() exposes the wrapped
 * store, and toString shows the chain of wrappers.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

abstract class ForwardingEventDataStore implements ChannelEventDataStore {
    private final ChannelEventDataStore delegate;

    public ForwardingEventDataStore(ChannelEventDataStore delegate) {
        // The delegate is checked for null at construction, so no forwarding call has to check it
        // later.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public String channelName() {
        return delegate.channelName();
    }

    @Override
    public long currentEventId() {
        return delegate.currentEventId();
    }

    @Override
    public void currentEventId(long eventId) {
        delegate.currentEventId(eventId);
    }

    @Override
    public long latestEventId() {
        return delegate.latestEventId();
    }

    @Override
    public void latestEventId(long eventId) {
        delegate.latestEventId(eventId);
    }

    @Override
    public boolean firstRun() {
        return delegate.firstRun();
    }

    @Override
    public void firstRun(boolean firstRun) {
        delegate.firstRun(firstRun);
    }

    @Override
    public ChannelEventData eventData() {
        return delegate.eventData();
    }

    @Override
    public void eventData(ChannelEventData eventData) {
        delegate.eventData(eventData);
    }

    /**
     * Final so that subclasses cannot swap out the wrapped store they report.
     */
    public final ChannelEventDataStore delegate() {
        return delegate;
    }

    @Override
    public String toString() {
        // Nested wrappers print as, for example, Outer(Inner(store)), because the delegate's own
        // toString is embedded.
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
