/*
 * Asks the server to send a verification email for the account behind a token, then checks the
 * reply. doUserInfoQuery sends "sendverificationemail" with only the auth parameter and returns
 * the raw reply, or null after logging a caught exception. parseResponse returns true for a
 * successful reply, and false after passing a failed one to handleError.
 */
package com.jallevo.abstraction.networking.tasks.sendverification;

import com.jallevo.networking.task.sendverification.PCSendVerificationBinaryParser;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class PCUSendVerificationSetup {

    public Object doUserInfoQuery(String token) throws IllegalArgumentException {
        return doUserInfoQuery(token, true);
    }

    public Object doUserInfoQuery(String token, boolean useUinixTimestamps) throws IllegalArgumentException {
        try {
            PCloudAPI con = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);

            return con.sendCommand("sendverificationemail", params);
        } catch (UnknownHostException ex) {
            SLog.e("PCUSendVerificationSetup", ex.getMessage());
        } catch (IOException ex) {
            SLog.e("PCUSendVerificationSetup", ex.getMessage());
        } catch (IllegalArgumentException ex) {
            SLog.e("PCUSendVerificationSetup", ex.getMessage());
        }

        return null;
    }

    public boolean parseResponse(Object response) {
        PCSendVerificationBinaryParser dbp = new PCSendVerificationBinaryParser(response);
        // Starts as true, so any reply the parser reports as successful counts as sent.
        boolean success = true;

        if (!dbp.isQuerySuccesfull()) {
            dbp.handleError();
            success = false;
        }

        return success;
    }


}
