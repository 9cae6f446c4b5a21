package com.jallevo.tracking;

import java.util.Map;
import java.util.Set;

/**
 * The task logEvent hands to the executor: delivers one event to every subscriber, as the
 * synchronous branch of logEvent does.
 */
final class DefaultEventsLogger$logEvent$$inlined$notifySubscribers$1 implements Runnable {
    private final DefaultEventsLogger this$0;
    private final String $eventName$inlined;
    private final Set<String> $tags$inlined;
    private final DefaultEventsLogger this$1;
    private final Map<String, ? extends Object> $attributes$inlined;
    private final Object $ownerEventsSource$inlined;

    DefaultEventsLogger$logEvent$$inlined$notifySubscribers$1(DefaultEventsLogger logger, String eventName, Set<String> tags, DefaultEventsLogger attributesSource, Map<String, ? extends Object> attributes, Object ownerEventsSource) {
        this.this$0 = logger;
        this.$eventName$inlined = eventName;
        this.$tags$inlined = tags;
        this.this$1 = attributesSource;
        this.$attributes$inlined = attributes;
        this.$ownerEventsSource$inlined = ownerEventsSource;
    }

    @Override
    public final void run() {
        // Each subscriber receives its own Event and merged map.
        for (EventSubscriber subscriber : this.this$0.eventSubscribers) {
            subscriber.onEventLogged(new Event($eventName$inlined, $tags$inlined, this$1.plusGlobalAttributes($attributes$inlined), $ownerEventsSource$inlined));
        }
    }
}
