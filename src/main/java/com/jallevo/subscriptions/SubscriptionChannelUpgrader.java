package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.utils.Disposable;

import java.io.IOException;

/**
 * Upgrades the stored events of one channel to the given version of its event format.
 *
 * @param <T> the type of the channel's events.
 */
public abstract class SubscriptionChannelUpgrader<T> implements Disposable {

    private final Class<? extends SubscriptionChannel<T>> targetChannel;
    private final int targetVersion;

    protected SubscriptionChannelUpgrader(Class<? extends SubscriptionChannel<T>> targetChannel, int targetVersion) {
        this.targetChannel = targetChannel;
        this.targetVersion = targetVersion;
    }

    public Class<? extends SubscriptionChannel<T>> targetChannel() {
        return targetChannel;
    }

    public int targetVersion() {
        return targetVersion;
    }

    /**
     * The adapter of the upgrade event stream; null for the default one.
     */
    public EventStreamAdapter<T> eventStreamAdapter() {
        return null;
    }

    /**
     * Writes the upgrader's own parameters of an upgrade request; none by default.
     */
    public void addParameters(ProtocolWriter writer) throws IOException {
    }

    public abstract void upgrade(EventBatch<T> eventBatch, ChannelUpgradeData channelData) throws Exception;
}
