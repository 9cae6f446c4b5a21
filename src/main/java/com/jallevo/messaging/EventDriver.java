/*
 * Thin wrapper over a greenrobot EventBus that wraps either a given bus or the process default,
 * which is configured once to rethrow subscriber exceptions and stay silent otherwise. Listeners
 * are tagged by marker interfaces whose method names pick the delivery thread, and register and
 * unregister check the bus first so repeated calls do nothing.
 */
package com.jallevo.messaging;

import de.greenrobot.event.EventBus;

public class EventDriver {

    // ////////////////////////// INSTANCE ///////////////////////////

    private EventBus eventBus;

    public static EventDriver withDefaultBus() {
        // installDefaultEventBus throws if a default bus already exists, so the flag keeps the
        // builder from running twice.
        if (!hasInstalledDefault) {
            configureDefaultEventBus();
        }

        return new EventDriver(EventBus.getDefault());
    }

    public static EventDriver withBus(EventBus bus) {
        return new EventDriver(bus);
    }

    private EventDriver(EventBus eventBus) {
        this.eventBus = eventBus;
    }


    // ///////////////////////////// LISTENER ITNERFACES ///////////////////////

    public interface Listener<T> {
        /* This is a marker interface ! */
    }

    /**
     * onEvent is delivered on the posting thread, while onEventMainThread below is delivered on
     * the main thread.
     */
    public interface EventListener<T> extends Listener<T> {
        public void onEvent(T event);
    }

    public interface EventMainThreadListener<T> extends Listener<T> {
        public void onEventMainThread(T event);
    }

    // ////////////////////////////// STATICS ////////////////////////

    private static boolean hasInstalledDefault;

    private static void configureDefaultEventBus() {
        EventBus.builder()
                .sendNoSubscriberEvent(false)
                .sendSubscriberExceptionEvent(false)
                .logNoSubscriberMessages(false)
                .logSubscriberExceptions(false)
                .throwSubscriberException(true)
                .installDefaultEventBus();

        hasInstalledDefault=true;
    }

    // /////////////// INSTANCE FUNCS /////////////////////

    public void registerSticky(Listener listener, int priority) {
        // Higher priorities are delivered first among subscribers of the same thread mode; sticky
        // registration also hands over current sticky events.
        if (!isRegistered(listener)) {
            eventBus.registerSticky(listener, priority);
        }
    }

    public void register(Listener listener) {
        if (!isRegistered(listener)) {
            eventBus.register(listener);
        }
    }

    public void unregister(Listener listener) {
        if (isRegistered(listener)) {
            eventBus.unregister(listener);
        }
    }


    /**
     * Returns true only if the object was the current sticky event of its type and was removed.
     */
    public boolean consumeEvent(Object event) {
        return eventBus.removeStickyEvent(event);
    }

    public void postSticky(Object event) {
        eventBus.postSticky(event);
    }

    public void post(Object event) {
        eventBus.post(event);
    }

    private boolean isRegistered(Listener listener) {
        return eventBus.isRegistered(listener);
    }

}
