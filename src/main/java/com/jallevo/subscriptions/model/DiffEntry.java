package com.jallevo.subscriptions.model;

/**
 * An event of the diff channel.
 */
public interface DiffEntry {

    /**
     * The id of the event, its "diffid".
     */
    long getId();

    /**
     * The "time" of the event, which orders the events.
     */
    long getTimelineOrder();

    EventType getEventType();
}
