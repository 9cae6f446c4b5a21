/*
 * Common base of the diff entries. The event id, time and event type are read from "diffid",
 * "time" and "event" and are then exposed only through getters. Serializable lets subclass entries
 * be serialized together with these fields.
 */
package com.jallevo.subscriptions.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;

/**
 * Holds the fields every diff event has.
 */
public abstract class BaseDiffEntry implements DiffEntry, Serializable {

    /**
     * Stays 0 on an entry made by the no-arg constructor until reading fills it.
     */
    @ParameterValue("diffid")
    private long id;

    @ParameterValue("time")
    private long timelineOrder;

    @ParameterValue("event")
    private EventType eventType;

    /**
     * For entries that are filled in when read.
     */
    protected BaseDiffEntry() {
    }

    /**
     * For entries built in code with known values rather than read.
     */
    protected BaseDiffEntry(long id, long timelineOrder, EventType eventType) {
        this.id = id;
        this.timelineOrder = timelineOrder;
        this.eventType = eventType;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getTimelineOrder() {
        return timelineOrder;
    }

    @Override
    public EventType getEventType() {
        return eventType;
    }
}
