/*
 * Caches one channel's upgrade data in front of a slower delegate store. Every write goes to the
 * delegate first and then to the cache store. Every read answers from the cache only. Before the
 * first full upgradeData write, a read first loads the delegate's record and copies it into both
 * stores.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.Preconditions;

class CachingChannelUpgradeDataStore extends ForwardingUpgradeDataStore {

    /**
     * In-memory copy that all reads are served from; it must stay in step with the delegate, which
     * is why every setter writes both.
     */
    private final ChannelUpgradeDataStore cacheStore;
    /**
     * False until a full upgradeData record has been written or loaded. Single-field setters do
     * not set it, so the next read still reloads the whole record from the delegate.
     */
    private boolean initialized;

    public CachingChannelUpgradeDataStore(ChannelUpgradeDataStore delegate, ChannelUpgradeDataStore cache) {
        super(delegate);
        this.cacheStore = Preconditions.checkNotNull(cache);
    }

    @Override
    public void currentVersion(int version) {
        super.currentVersion(version);
        cacheStore.currentVersion(version);
    }

    @Override
    public void upgradeCurrentEventId(long upgradeCurrentEventId) {
        super.upgradeCurrentEventId(upgradeCurrentEventId);
        cacheStore.upgradeCurrentEventId(upgradeCurrentEventId);
    }

    @Override
    public void upgradeData(ChannelUpgradeData upgradeData) {
        super.upgradeData(upgradeData);
        cacheStore.upgradeData(upgradeData);
        // A full record has been stored, so the lazy load from the delegate is no longer needed.
        initialized = true;
    }

    @Override
    public long upgradeLastEventId() {
        initialize();
        return cacheStore.upgradeLastEventId();
    }

    @Override
    public int currentVersion() {
        initialize();
        return cacheStore.currentVersion();
    }

    @Override
    public long upgradeCurrentEventId() {
        initialize();
        return cacheStore.upgradeCurrentEventId();
    }

    @Override
    public void upgradeLastEventId(long upgradeLastEventId) {
        super.upgradeLastEventId(upgradeLastEventId);
        cacheStore.upgradeLastEventId(upgradeLastEventId);
    }

    @Override
    public ChannelUpgradeData upgradeData() {
        initialize();
        return cacheStore.upgradeData();
    }

    /**
     * Runs the delegate's record through upgradeData(), so the same record is also written back to
     * the delegate. Calls made after that are cache-only reads.
     */
    private void initialize() {
        if (!initialized) {
            upgradeData(delegate().upgradeData());
            initialized = true;
        }
    }
}
