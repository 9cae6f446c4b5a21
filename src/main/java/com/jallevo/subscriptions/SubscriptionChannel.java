package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

/**
 * A server event channel, known by its name, with the version of its event format.
 *
 * @param <T> the type of the channel's events.
 */
public abstract class SubscriptionChannel<T> implements Comparable<SubscriptionChannel<?>> {

    private final String name;
    private final int version;
    private final int eventLimit;

    protected SubscriptionChannel(String name) {
        this(name, 1, Integer.MAX_VALUE);
    }

    protected SubscriptionChannel(String name, int version, int eventLimit) {
        this.name = name;
        this.version = version;
        this.eventLimit = eventLimit;
    }

    public String name() {
        return name;
    }

    public int version() {
        return version;
    }

    /**
     * A disabled channel is not subscribed to.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Writes the channel's parameters of the next subscription request.
     */
    public abstract void requestNext(ProtocolWriter writer, ChannelEventData data) throws IOException;

    /**
     * Channels are ordered by name: the subscription manager keeps them in a sorted set.
     */
    @Override
    public int compareTo(SubscriptionChannel<?> other) {
        return name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return "SubscriptionChannel{name='" + name + "', version=" + version + "}";
    }
}
