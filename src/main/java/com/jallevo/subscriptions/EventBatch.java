package com.jallevo.subscriptions;

import java.util.List;

/**
 * A batch of events received on a subscription channel.
 *
 * @param <T> the type of the events.
 */
public interface EventBatch<T> {

    /**
     * The name of the channel the events came from.
     */
    String eventType();

    List<T> entries();

    /**
     * The id of the latest event on the channel.
     */
    long latestEventId();
}
