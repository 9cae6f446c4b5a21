/*
 * Sends the deletepublink API command for one link and interprets the reply. doDeleteDownLinkQuery
 * builds the auth and linkid parameters, can request timestamp time format, and returns the raw
 * response. parseResponse wraps a response in PCDeleteDownLinkBinaryParser and reports success as
 * a boolean.
 */
package com.jallevo.abstraction.networking.tasks.deletedownlink;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCDeleteDownLinkSetup {

    public Object doDeleteDownLinkQuery(String auth, long linkid) {
        return doDeleteDownLinkQuery(auth, linkid, true);
    }

    public Object doDeleteDownLinkQuery(String auth, long linkid, boolean useTimestamp)
            throws IllegalArgumentException {
        // Stays null if any of the caught exceptions occurs, so callers get null for network or
        // argument errors, which are only logged.
        Object response = null;
        try {
            PCloudAPI conn = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", auth);
            params.put("linkid", linkid);
            if (useTimestamp) {
                params.put("timeformat", "timestamp");
            }
            response = conn.sendCommand("deletepublink", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCDeleteDownLinkSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCDeleteDownLinkSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(PCDeleteDownLinkSetup.class.getName(), ex.getMessage());
        }
        return response;
    }

    public boolean parseResponse(Object binObj){
        PCDeleteDownLinkBinaryParser parser = new PCDeleteDownLinkBinaryParser(binObj);
        boolean result = false;
        // On a failed query the parser's handleError runs before false is returned; only a
        // successful query yields true.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
        }
        else{
            result = true;
        }
        return result;
    }
}
