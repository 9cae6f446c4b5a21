/*
 * Runs the verification-email request as a task. run sends the token given at construction through
 * PCUSendVerificationSetup and reports success(null) or fail(null), since the reply carries no
 * data to pass on.
 */
package com.jallevo.abstraction.networking.tasks.sendverification;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class SendVerifiationResponseHandlerTask extends ResponseHandlerTask {

    private String token;
    private PCUSendVerificationSetup setup;

    public SendVerifiationResponseHandlerTask(ResultHandler resultHandler, String token) {
        super(resultHandler);
        this.token = token;
        setup = new PCUSendVerificationSetup();
    }

    @Override
    public void run() {
        SLog.d("doing", "userinfo");

        Object result;

        try {
            result = setup.doUserInfoQuery(token);
        } catch (IllegalArgumentException ex) {
            SLog.e("User Info Error", ex.getMessage());
            fail(null);
            return;
        }

        // Null means sending failed before any reply arrived.
        if (result == null) {
            fail(null);
        } else {
            boolean success = setup.parseResponse(result);
            if (!success) {
                fail(null);
            } else {
                success(null);
            }
        }
    }

    /**
     * The pause, resume, cancel and restart hooks do nothing.
     */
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
