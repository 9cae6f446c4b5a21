/*
 * Deletes one upload link by id and reports the outcome to the callback, with a null payload
 * either way. run sends the request through PCDeleteUpLinkSetup. It fails on a thrown
 * IllegalArgumentException or a null reply, and otherwise lets parseResponse decide between
 * success and failure. The pause, resume, cancel and restart hooks do nothing.
 */
package com.jallevo.abstraction.networking.tasks.deleteuplink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class DeleteUpLinkResponseHandlerTask extends ResponseHandlerTask {

    private PCDeleteUpLinkSetup deleteUpLinkSetup;
    /**
     * Sent as the "uploadlinkid" parameter of the delete request.
     */
    private long uploadlinkid;

    public DeleteUpLinkResponseHandlerTask(ResultCallback cb,
            long uploadlinkid) {
        super(cb);
        deleteUpLinkSetup = new PCDeleteUpLinkSetup();
        this.uploadlinkid = uploadlinkid;
    }

    @Override
    public void run() {
        Object response;
        try {
            response = deleteUpLinkSetup.doDeleteUpLinkQuery(uploadlinkid);
        } catch (IllegalArgumentException e) {
            SLog.e(this.getClass().getSimpleName(), e.getMessage());
            fail(null);
            return;
        }

        if (response == null) {
            fail(null);

            return;
        }

        // parseResponse has already passed any server error to the error handler before returning
        // false, so only the outcome is forwarded here.
        if (deleteUpLinkSetup.parseResponse(response)) {
            success(null);
        } else {
            fail(null);
        }

    }

    @Override
    public void pauseTask() {
    }

    @Override
    public void resumeTask() {
    }

    @Override
    public void cancelTask() {
    }

    @Override
    public void restartTask() {
    }
}
