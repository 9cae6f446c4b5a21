/*
 * A task that asks the server to send a verification email and reports the outcome to the
 * callback. The two factory methods differ only in whether a username and password are given. run
 * picks the setup overload from that, then checks the raw response and its parsed success flag
 * before calling success or fail, both with null.
 */
package com.jallevo.networking.task.sendverification;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class SendVerificationResponseHandlerTask extends ResponseHandlerTask {

    private PCUSendVerificationSetup setup;

    private String username, password, language;

    /**
     * Passes null credentials, which makes run take the overload that sends only the language.
     */
    public static SendVerificationResponseHandlerTask withAuth(ResultCallback resultCallback, String language) {
        return new SendVerificationResponseHandlerTask(resultCallback, null, null, language);
    }

    public static SendVerificationResponseHandlerTask withCredentials(ResultCallback resultCallback, String username, String password, String language) {
        return new SendVerificationResponseHandlerTask(resultCallback, username, password, language);
    }

    public SendVerificationResponseHandlerTask(ResultCallback resultCallback, String username, String password, String language) {

        super(resultCallback);

        this.username = username;
        this.password = password;
        this.language = language;

        setup = new PCUSendVerificationSetup();

    }

    @Override
    public void cancelTask() {

    }

    @Override
    public void pauseTask() {

    }

    @Override
    public void restartTask() {

    }

    @Override
    public void resumeTask() {

    }

    @Override
    public void run() {

        SLog.d("doing", "SendVerifiationResponseHandlerTask");

        Object object = null;
        try {
            // Only username is checked, so a non-null username with a null password takes the
            // credentials path and fails in the Hashtable put.
            if (username == null) {
                object = setup.doUserVerificationQuery(language);
            } else {
                object = setup.doUserVerificationQuery(username, password, language);
            }
        } catch (IllegalArgumentException e) {
            SLog.e("User Info Error", e.getMessage());
            fail(null);
            return;
        }

        boolean state;
        // A null response means the send failed and was only logged in the setup, so the task
        // fails without parsing.
        if (object != null) {
            state = setup.parseResponse(object);
        } else {
            fail(null);
            return;
        }


        // Success carries no payload; the callback only learns that the server accepted the
        // request.
        if (state) {

            success(null);
        } else {

            fail(null);
        }
    }
}
