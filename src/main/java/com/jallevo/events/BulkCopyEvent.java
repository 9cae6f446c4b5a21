package com.jallevo.events;

import com.jallevo.clients.EventDriver;
import com.jallevo.networking.task.copy.BulkCopyOrMoveResponse;

/**
 * Posted (sticky) when a copy of one or more entries ends.
 */
public class BulkCopyEvent extends BulkMoveOrCopyEvent {

    public BulkCopyEvent(BulkCopyOrMoveResponse response) {
        super(response);
    }

    public interface CopyListener extends EventDriver.EventMainThreadListener<BulkCopyEvent> {
    }
}
