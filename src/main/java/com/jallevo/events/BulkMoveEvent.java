package com.jallevo.events;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.task.copy.BulkCopyOrMoveResponse;

/**
 * Posted (sticky) when a move of one or more entries ends.
 */
public class BulkMoveEvent extends BulkMoveOrCopyEvent {

    public BulkMoveEvent(BulkCopyOrMoveResponse response) {
        super(response);
    }

    public interface Listener extends EventDriver.EventListener<BulkMoveEvent> {
    }

    public interface MainThreadListener extends EventDriver.EventMainThreadListener<BulkMoveEvent> {
    }
}
