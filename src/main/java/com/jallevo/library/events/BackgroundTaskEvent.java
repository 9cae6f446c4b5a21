package com.jallevo.library.events;

import com.jallevo.clients.EventDriver;

/**
 * Posted (sticky) on BackgroundTasksManager2's event driver after every task action (added,
 * started, progressed, finished, paused, cancelled); the older task screens reload their lists on
 * it.
 */
public class BackgroundTaskEvent {

    public interface Listener extends EventDriver.EventMainThreadListener<BackgroundTaskEvent> {
    }
}
