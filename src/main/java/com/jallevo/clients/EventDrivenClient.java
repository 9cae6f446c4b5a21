/*
 * Base for clients that expose an event driver, routing listener registration, sticky-event
 * removal and event consumption to it, and hold an API connector plus, for some subclasses, a
 * database helper.
 */
package com.jallevo.clients;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;

public abstract class EventDrivenClient {

    public static final int PRIORITY_UI = 0;
    /**
     * One above the UI priority; the one-argument register uses PRIORITY_UI.
     */
    public static final int PRIORITY_SYSTEM = PRIORITY_UI + 1;

    protected EventDriver eventDriver;

    protected PCApiConnector APIConnector;

    protected EventDrivenClient(EventDriver eventDriver, PCApiConnector apiConnector) {
        this.eventDriver = eventDriver;
        APIConnector = apiConnector;
    }

    /**
     * The database of the older library clients (user, crypto, subscriptions), which take it with
     * the driver and the connector.
     */
    protected DBHelper DB_link;

    /**
     * Chains to the two-argument constructor; when that one is used alone, DB_link stays null.
     */
    protected EventDrivenClient(EventDriver eventDriver, DBHelper dbHelper, PCApiConnector apiConnector) {
        this(eventDriver, apiConnector);
        DB_link = dbHelper;
    }

    public void register(EventDriver.Listener listener, int priority) {
        // Registration always goes through the sticky variant, with or without an explicit
        // priority.
        eventDriver.registerSticky(listener, priority);
    }

    public void register(EventDriver.Listener listener) {
        eventDriver.registerSticky(listener, PRIORITY_UI);
    }

    public void unregister(EventDriver.Listener listener) {
        eventDriver.unregister(listener);
    }

    public boolean consumeEvent(Object event) {
        return eventDriver.consumeEvent(event);
    }

    public <T> void removeStickyEvent(Class<T> classToRemove) {
        eventDriver.removeStickyEvent(classToRemove);
    }

    protected final EventDriver getEventDriver() {
        return eventDriver;
    }

}
