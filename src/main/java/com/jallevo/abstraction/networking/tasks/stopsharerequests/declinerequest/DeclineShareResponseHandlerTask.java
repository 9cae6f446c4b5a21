package com.jallevo.abstraction.networking.tasks.stopsharerequests.declinerequest;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Declines a pending incoming share request. The callback gets the request id on success and on
 * failure alike.
 */
public class DeclineShareResponseHandlerTask extends ResponseHandlerTask<Long, Long> {

    private final long shareRequestId;
    private final boolean block;

    public DeclineShareResponseHandlerTask(ResultCallback callback, long shareRequestId, boolean block) {
        super(callback);
        this.shareRequestId = shareRequestId;
        this.block = block;
    }

    @Override
    public void run() {
        Boolean result = new PCDeclineShareSetup(shareRequestId, block).doStopShareQuery();
        if (result != null && result) {
            success(shareRequestId);
        } else {
            fail(shareRequestId);
        }
    }
}
