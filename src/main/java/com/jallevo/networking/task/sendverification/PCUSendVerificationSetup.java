/*
 * Sends the "sendverificationemail" command either with no credentials or with a username and
 * password, always adding a language, and reports whether the reply was successful. Both public
 * overloads build a Hashtable and pass it to one private sender, and parseResponse is called
 * separately on the raw object that sender returns.
 */
package com.jallevo.networking.task.sendverification;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;

public class PCUSendVerificationSetup {

    public PCUSendVerificationSetup() {
    }

    /**
     * Puts no credentials into the parameters; only the language is added later.
     */
    public Object doUserVerificationQuery(String language) throws IllegalArgumentException {
        Hashtable<String, Object> params = new Hashtable<>();
        return doUserVerificationQuery(params, language);
    }

    /**
     * True only when the parser reports success; otherwise handleError runs first and false is
     * returned.
     */
    public boolean parseResponse(Object sourceResponse) throws IllegalArgumentException {
        PCSendVerificationBinaryParser pcSendVerificationBinaryParser = new PCSendVerificationBinaryParser(sourceResponse);
        if (!pcSendVerificationBinaryParser.isQuerySuccesfull()) {
            pcSendVerificationBinaryParser.handleError();
            return false;
        }

        return true;
    }

    public Object doUserVerificationQuery(String username, String password, String language) throws IllegalArgumentException {
        Hashtable<String, Object> params = new Hashtable<>();
        // Hashtable rejects null values, so a null username or password throws
        // NullPointerException here.
        params.put("username", username);
        params.put("password", password);
        return doUserVerificationQuery(params, language);
    }

    /**
     * Returns null when opening the connection or sending fails with IOException or
     * IllegalArgumentException, since both are caught and only logged.
     */
    private Object doUserVerificationQuery(Hashtable<String, Object> params, String language) throws IllegalArgumentException {
        Object response = null;
        try {
            PCloudAPI pCloudAPI = PCloudApiFactory.makeApiConnection();

            // A null language makes Hashtable throw NullPointerException, which is not in the
            // catch list and propagates to the caller.
            params.put("language",language);

            response = pCloudAPI.sendCommand("sendverificationemail", params);

        } catch (IOException | IllegalArgumentException e) {
            SLog.e("PCUSendVerificationSetup", e.getMessage());
        }
        return response;
    }
}
