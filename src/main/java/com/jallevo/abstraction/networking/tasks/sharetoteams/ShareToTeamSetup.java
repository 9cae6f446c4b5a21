/*
 * Sends one account_teamshare command that shares a folder with a team, then checks the reply.
 * doShareToTeamQuery opens a new API connection on each call and returns the raw reply. It returns
 * null after logging a caught IOException or IllegalArgumentException. parseResponse returns true
 * for a successful reply; otherwise it hands the error to the parser and returns false.
 */
package com.jallevo.abstraction.networking.tasks.sharetoteams;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShareToTeamSetup {

    public Object doShareToTeamQuery(long folderId, long teamId, int permissions, String name, String message)
            throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            // TreeMap keeps the parameters sorted by name. Unlike Hashtable, it accepts null
            // values such as a missing name or message.
            Map<String, Object> params = new TreeMap<>();
            params.put("folderid", folderId);
            params.put("teamid", teamId);
            params.put("permissions", permissions);
            params.put("name", name);
            params.put("message", message);
            Object response = api.sendCommand("account_teamshare", params);
            return response;
        } catch (IOException e) {
            Logger.getLogger(ShareToTeamSetup.class.getName()).log(Level.SEVERE, null, e);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    public boolean parseResponse(Object response) {
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return false;
        } else {
            return true;
        }
    }
}
