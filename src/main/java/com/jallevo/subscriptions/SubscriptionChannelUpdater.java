package com.jallevo.subscriptions;

import java.io.IOException;

/**
 * Brings the stored event data of one channel up to date with the server.
 *
 * @param <T> the type of the channel's events.
 */
public abstract class SubscriptionChannelUpdater<T> {

    private final Class<? extends SubscriptionChannel<T>> targetChannel;

    protected SubscriptionChannelUpdater(Class<? extends SubscriptionChannel<T>> targetChannel) {
        this.targetChannel = targetChannel;
    }

    public Class<? extends SubscriptionChannel<T>> targetChannel() {
        return targetChannel;
    }

    public abstract void updateState(SubscriptionChannel<T> channel, ChannelEventDataStore store) throws IOException;
}
