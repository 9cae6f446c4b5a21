package com.jallevo.events;

/**
 * Something that listens for events while it is bound: it registers its listeners when bound and
 * unregisters them when unbound.
 */
public interface EventSubscriber {

    void registerEventListener();

    void unregisterEventListener();
}
