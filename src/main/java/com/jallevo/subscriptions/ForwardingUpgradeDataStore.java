/*
 * Base ChannelUpgradeDataStore that passes each call shown here unchanged to a wrapped store. The
 * upgrade event ids, the current version and the upgrade data all live in the delegate, and
 * subclasses override only what they change. delegate() exposes the wrapped store, and toString
 * names the wrapper around the delegate's own text.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

abstract class ForwardingUpgradeDataStore implements ChannelUpgradeDataStore {
    private final ChannelUpgradeDataStore delegate;

    public ForwardingUpgradeDataStore(ChannelUpgradeDataStore delegate) {
        // The null check at construction means every forwarding method can call the delegate
        // directly.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public String channelName() {
        return delegate.channelName();
    }

    @Override
    public long upgradeCurrentEventId() {
        return delegate.upgradeCurrentEventId();
    }

    @Override
    public void upgradeCurrentEventId(long eventId) {
        delegate.upgradeCurrentEventId(eventId);
    }

    @Override
    public long upgradeLastEventId() {
        return delegate.upgradeLastEventId();
    }

    @Override
    public void upgradeLastEventId(long eventId) {
        delegate.upgradeLastEventId(eventId);
    }

    @Override
    public int currentVersion() {
        return delegate.currentVersion();
    }

    @Override
    public void currentVersion(int version) {
        delegate.currentVersion(version);
    }

    @Override
    public ChannelUpgradeData upgradeData() {
        return delegate.upgradeData();
    }

    @Override
    public void upgradeData(ChannelUpgradeData upgradeData) {
        delegate.upgradeData(upgradeData);
    }

    /**
     * Final so that subclasses cannot report a store other than the one they forward to.
     */
    public final ChannelUpgradeDataStore delegate() {
        return delegate;
    }

    @Override
    public String toString() {
        // A subclass named Logging around a store prints as Logging(...) with the delegate's text
        // inside the parentheses.
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
