/*
 * Accepts one share request when run. It sends the acceptshare command through PCAcceptShareSetup
 * with the stored token, request id, new name, target folder and always flag, then checks the
 * reply with the setup's parser. The outcome goes to the base class's success or fail, each given
 * the share request id.
 */
package com.jallevo.abstraction.networking.tasks.acceptrequest;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class AcceptShareResponseHandlerTask extends ResponseHandlerTask<Long, Long> {

    private String token;
    private String newName;
    private long sharerequest_id;
    private long target_folder_id;
    private boolean alwaysPerform;

    private PCAcceptShareSetup setup;

    public AcceptShareResponseHandlerTask(ResultCallback<Long, Long> callback, String token, long sharerequest_id, String newName, long nFolderId, boolean alwaysPerform) {
        super(callback);

        this.token = token;
        this.sharerequest_id = sharerequest_id;
        this.newName = newName;
        this.target_folder_id = nFolderId;
        this.alwaysPerform = alwaysPerform;

        // The setup holds no state; it only groups the query and parse steps.
        setup = new PCAcceptShareSetup();
    }

    @Override
    public void run() {

        Object response;

        try {
            // The five-argument form also requests timeformat=timestamp whenever alwaysPerform is
            // true.
            response = setup.doAcceptShareQuery(token, sharerequest_id, newName, target_folder_id, alwaysPerform);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
            fail(sharerequest_id);
            return;
        }

        // Null means the setup already caught and logged a network or argument error.
        if (response == null) {
            //null response

            fail(sharerequest_id);
            return;
        }

        boolean result = setup.parseResponse(response);

        if (!result) {
            //failed result

            fail(sharerequest_id);
        }
        else {
            //success result
            success(sharerequest_id);
        }

    }
}
