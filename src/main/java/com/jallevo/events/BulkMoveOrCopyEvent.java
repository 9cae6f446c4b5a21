package com.jallevo.events;

import com.jallevo.networking.task.copy.BulkCopyOrMoveResponse;

/**
 * Posted (sticky) when a bulk copy or move ends, with the entries it changed and the name
 * conflicts it met.
 */
public abstract class BulkMoveOrCopyEvent {

    private final BulkCopyOrMoveResponse response;

    protected BulkMoveOrCopyEvent(BulkCopyOrMoveResponse response) {
        this.response = response;
    }

    public BulkCopyOrMoveResponse getResponse() {
        return response;
    }
}
