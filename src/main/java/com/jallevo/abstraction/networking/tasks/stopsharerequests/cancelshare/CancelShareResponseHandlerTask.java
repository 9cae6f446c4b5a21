package com.jallevo.abstraction.networking.tasks.stopsharerequests.cancelshare;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Cancels a pending outgoing share request. The callback gets the request id on success and on
 * failure alike.
 */
public class CancelShareResponseHandlerTask extends ResponseHandlerTask<Long, Long> {

    private final long shareRequestId;

    public CancelShareResponseHandlerTask(ResultCallback callback, long shareRequestId) {
        super(callback);
        this.shareRequestId = shareRequestId;
    }

    @Override
    public void run() {
        // null: the query failed before a reply came; false: the parser already handled the error.
        Boolean result = new PCCancelShareSetup(shareRequestId).doStopShareQuery();
        if (result != null && result) {
            success(shareRequestId);
        } else {
            fail(shareRequestId);
        }
    }
}
