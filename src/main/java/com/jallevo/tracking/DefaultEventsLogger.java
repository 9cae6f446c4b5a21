/*
 * Fans each logged event or exception out to a set of subscribers, merging shared global
 * attributes into every event's attributes. Subscribers live in a copy-on-write set and globals in
 * a concurrent map, so either can change from any thread while dispatch iterates a snapshot. With
 * an executor, each call is handed off as one task. Without one, subscribers run on the caller's
 * thread.
 */
package com.jallevo.tracking;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Unit;

final class DefaultEventsLogger implements EventsLogger {

    /**
     * Key-value pairs merged into every event; ConcurrentHashMap rejects null keys and values.
     */
    private final Map<String, Object> globalAttributes;
    /**
     * The set drops duplicates; addSubscriber and removeSubscriber turn a duplicate or absent
     * subscriber into an exception.
     */
    final Set<EventSubscriber> eventSubscribers;
    /**
     * Null means synchronous dispatch on the calling thread.
     */
    private final Executor executor;

    public DefaultEventsLogger(Iterable<? extends EventSubscriber> eventSubscribers, Map<String, ? extends Object> globalAttributes, Executor executor) {
        Intrinsics.checkNotNullParameter(eventSubscribers, "eventSubscribers");
        Intrinsics.checkNotNullParameter(globalAttributes, "globalAttributes");
        this.executor = executor;
        CopyOnWriteArraySet subscriberSet = new CopyOnWriteArraySet();
        CollectionsKt.addAll(subscriberSet, eventSubscribers);
        this.eventSubscribers = (Set)subscriberSet;
        // Copies the caller's map so later changes to it do not reach this logger.
        this.globalAttributes = (Map)(new ConcurrentHashMap(globalAttributes));
    }

    public DefaultEventsLogger(Iterable eventSubscribers, Map globalAttributes, Executor executor, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 substitutes an empty global map and bit 4 a null executor, so only the
        // subscribers are required.
        this(eventSubscribers, (mask & 2) != 0 ? MapsKt.emptyMap() : globalAttributes, (mask & 4) != 0 ? null : executor);
    }

    /**
     * Runs action once per subscriber; on the executor path the task reads the subscriber set when
     * it runs, so it sees subscribers added or removed after this call but before the task starts.
     */
    private final void notifySubscribers(final Function1<? super EventSubscriber, Unit> action) {
        if (this.executor != null) {
            this.executor.execute(new Runnable() {
                public final void run() {
                    Iterable subscribers = (Iterable)eventSubscribers;
                    Function1 subscriberAction = action;

                    for(Object subscriber : subscribers) {
                        subscriberAction.invoke(subscriber);
                    }

                }
            });
        } else {
            for(EventSubscriber subscriber : eventSubscribers) {
                action.invoke(subscriber);
            }
        }

    }

    final Map<String, Object> plusGlobalAttributes(Map<String, ? extends Object> map) {
        // With no globals the caller's map is returned as is, not copied.
        if (this.globalAttributes.isEmpty()) {
            return (Map)map;
        }
        // Globals come second in plus, so they win on a key clash: {a=1} with globals {a=2, b=3}
        // gives {a=2, b=3}, and an empty map yields a fresh copy of the globals.
        return (map.isEmpty() ^ true) ? MapsKt.plus(map, this.globalAttributes) : MapsKt.toMap(this.globalAttributes);
    }

    @Override
    public void addGlobalAttribute(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.globalAttributes.put(key, value);
    }

    @Override
    public void addSubscriber(EventSubscriber subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // add returns false for a subscriber already present, which is reported as
        // IllegalArgumentException rather than ignored.
        if (!this.eventSubscribers.add(subscriber)) {
            String message =  (subscriber) + " already added.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Map<String, Object> getGlobalAttributes() {
        // Returns a snapshot copy; changing it does not affect the logger.
        return MapsKt.toMap(this.globalAttributes);
    }

    @Override
    public void logEvent(String eventName, Set<String> tags, Map<String, ? extends Object> attributes, Object ownerEventsSource) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        if (this.executor != null) {
            // Asynchronous path: the whole fan-out is deferred to the executor as one task.
            this.executor.execute(new DefaultEventsLogger$logEvent$$inlined$notifySubscribers$1(this, eventName, tags, this, attributes, ownerEventsSource));
        } else {
            for(EventSubscriber subscriber : eventSubscribers) {
                // Each subscriber gets its own Event, and the globals are merged again for each
                // one, so a global added mid-loop reaches only later subscribers.
                subscriber.onEventLogged(new Event(eventName, tags, plusGlobalAttributes(attributes), ownerEventsSource));
            }
        }

    }

    @Override
    public void logException(final Throwable throwable, final String message, final Object target) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (this.executor != null) {
            // The task walks the subscriber set when it runs, not when logException was called.
            this.executor.execute(new Runnable() {
                public final void run() {
                    Iterator iterator = DefaultEventsLogger.this.eventSubscribers.iterator();

                    while(iterator.hasNext()) {
                        EventSubscriber subscriber = (EventSubscriber)iterator.next();
                        subscriber.onErrorLogged(throwable, message, target);
                    }

                }
            });
        } else {
            for(EventSubscriber subscriber : eventSubscribers) {
                subscriber.onErrorLogged(throwable, message, target);
            }
        }

    }

    @Override
    public void removeGlobalAttribute(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.globalAttributes.remove(key);
    }

    @Override
    public void removeSubscriber(EventSubscriber subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // Removing a subscriber that was never added is likewise reported as
        // IllegalArgumentException.
        if (!this.eventSubscribers.remove(subscriber)) {
            String message =  (subscriber) + " has not been added.";
            throw new IllegalArgumentException(message.toString());
        }
    }
}
