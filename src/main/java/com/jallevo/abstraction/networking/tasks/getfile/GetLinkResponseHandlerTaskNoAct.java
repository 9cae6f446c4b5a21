/*
 * Fetches a link for one file id and posts it to the callback on the main thread. run asks
 * PCGetLinkSetupNoAct for the raw "getfilelink" reply and then has it parsed. The link string goes
 * to success. A thrown IllegalArgumentException, a null reply or a null parsed link goes to fail
 * with null. The ErrorHandler given to the constructor goes to the setup, which hands it to its
 * parser. Pause, resume, cancel and restart throw UnsupportedOperationException.
 */
package com.jallevo.abstraction.networking.tasks.getfile;

import com.jallevo.abstraction.networking.tasks.diff.blocking.BlockingResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import java.util.Map;

public class GetLinkResponseHandlerTaskNoAct extends BlockingResponseHandlerTask {

    protected PCGetLinkSetupNoAct setup;
    protected long file_id;

    public GetLinkResponseHandlerTaskNoAct(ErrorHandler errorHandler, ResultCallback cb,
            long file_id) {
        super(cb);
        setup = new PCGetLinkSetupNoAct(errorHandler);
        this.file_id = file_id;
    }

    @Override
    public void run() {
        Map<String, Object> response;
        try {
            // The single-argument form sends only the file id, without an auth parameter.
            response = setup.doGetLinkQuery(file_id);
        } catch (IllegalArgumentException e) {
            SLog.e("Login Error", e.getMessage());
            fail(null);
            return;
        }

        if (response == null) {
            fail(null);
            return;
        } else {
            // A reply the parser marks as unsuccessful comes back as null here and is reported
            // through fail(null).
            String link = setup.parseResponse(response);
                if (link == null) {
                    fail(null);
                } else {
                    success(link);
                }
        }
    }

    @Override
    public void pauseTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void resumeTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void cancelTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void restartTask() {
        // Not supported yet
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
