/*
 * Base for clients that hand listeners to an EventDriver, by default the application's one, and
 * keep the database helper and API connector singletons for subclasses.
 */
package com.jallevo.messaging;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.database.DBHelper;

public abstract class EventDrivenClient {

    public static final int PRIORITY_UI = 0;
    public static final int PRIORITY_SYSTEM = 1;

    protected PCApiConnector APIConnector;

    protected EventDriver eventDriver;
    protected DBHelper DB_link;

    public EventDrivenClient(EventDriver eventDriver) {
        this.eventDriver = eventDriver;
        DB_link = DBHelper.getInstance();
        APIConnector = PCApiConnector.getInstance();
    }

    public EventDrivenClient() {
        this(MyApplication.getInstance().getDefaultEventDriver());
    }

    /**
     * Registration is sticky, so the listener at once receives the last sticky event of each type
     * it handles; consumeEvent removes such an event so later registrations miss it.
     */
    public void register(EventDriver.Listener observer, int priority) {
        eventDriver.registerSticky(observer, priority);
    }

    public void unregister(EventDriver.Listener observer) {
        eventDriver.unregister(observer);
    }

    public boolean consumeEvent(Object event) {
        return eventDriver.consumeEvent(event);
    }
}
