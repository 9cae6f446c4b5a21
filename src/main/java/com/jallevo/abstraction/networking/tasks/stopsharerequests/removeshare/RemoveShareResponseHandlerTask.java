package com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Stops an accepted regular share. The callback gets the share id on success and on failure alike.
 */
public class RemoveShareResponseHandlerTask extends ResponseHandlerTask<Long, Long> {

    private final long shareId;

    public RemoveShareResponseHandlerTask(ResultCallback callback, long shareId) {
        super(callback);
        this.shareId = shareId;
    }

    @Override
    public void run() {
        Boolean result = new PCRemoveShareSetup(shareId).doStopShareQuery();
        if (result != null && result) {
            success(shareId);
        } else {
            fail(shareId);
        }
    }
}
