/*
 * Runs the "userinfo" API command and turns its reply into a PCUser. Callers first call
 * doUserInfoQuery, which returns the raw response, or null when the connection or request throws.
 * They then pass that object to parseResponse, which checks for success through
 * PCUserInfoBinaryParser and builds a user only when the query succeeded.
 */
package com.jallevo.networking.task.userinfo;

import com.jallevo.holders.PCUser;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.PCUserInfoBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

/**
 * Class that executes the api request for obtaining user's info.
 */

public class PCUserInfoSetup {

    private final static String TAG = "UserInfoResponse setup";

    public Object doUserInfoQuery() throws IllegalArgumentException {
        try {
            // Sends an empty parameter table, so the command goes out with no arguments.
            Object response = PCloudApiFactory.makeApiConnection().sendCommand("userinfo", new Hashtable<>());
            return response;
        } catch (UnknownHostException e) {
            SLog.e(TAG, e.getMessage());
        } catch (IOException e) {
            SLog.e(TAG, e.getMessage());
        } catch (IllegalArgumentException e) {
            SLog.e(TAG, e.getMessage());
        }
        return null;
    }

    public PCUser parseResponse(Object response) {
        PCUserInfoBinaryParser binaryParser = new PCUserInfoBinaryParser(response);
        if (!binaryParser.isQuerySuccesfull()) {
            // On failure the parser's error handling runs and null is returned instead of a user.
            binaryParser.handleError();
            return null;
        } else {
            PCUser user = PCUser.parseUser(response);
            SLog.d(TAG, user.email);
            return user;
        }
    }
}
