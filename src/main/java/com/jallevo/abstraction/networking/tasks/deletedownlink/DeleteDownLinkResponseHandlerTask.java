/*
 * All work happens inside run: the setup sends the request and returns the raw reply,
 * parseResponse judges it, and success or fail passes the outcome to the callback.
 */
package com.jallevo.abstraction.networking.tasks.deletedownlink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

/**
 * Deletes one download (public) link by id, as DeleteUpLinkResponseHandlerTask does for upload
 * links. Both outcomes are reported with a null result.
 */
public class DeleteDownLinkResponseHandlerTask extends ResponseHandlerTask {

    private final PCDeleteDownLinkSetup deleteDownLinkSetup;
    private final String auth;
    private final long linkId;

    public DeleteDownLinkResponseHandlerTask(ResultCallback cb, String auth, long linkId) {
        super(cb);
        deleteDownLinkSetup = new PCDeleteDownLinkSetup();
        this.auth = auth;
        this.linkId = linkId;
    }

    @Override
    public void run() {
        Object response;
        try {
            // An IllegalArgumentException while building the request is logged and ends the task;
            // no other exception is caught here.
            response = deleteDownLinkSetup.doDeleteDownLinkQuery(auth, linkId);
        } catch (IllegalArgumentException e) {
            SLog.e(this.getClass().getSimpleName(), e.getMessage());
            fail(null);
            return;
        }
        // A missing reply counts as failure before parsing, so parseResponse is never handed null.
        if (response == null) {
            fail(null);
            return;
        }
        if (deleteDownLinkSetup.parseResponse(response)) {
            success(null);
        } else {
            fail(null);
        }
    }
}
