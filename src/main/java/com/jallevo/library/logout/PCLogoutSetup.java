/*
 * Sends the "logout" API command for an auth token and interprets the reply. doLogoutQuery returns
 * the raw reply, or null when connecting or sending fails. parseResponse then turns such a reply
 * into true for success and false otherwise.
 */
package com.jallevo.library.logout;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCLogoutSetup {

    public Object doLogoutQuery(String auth) {
        return doLogoutQuery(auth, true);
    }

    public Object doLogoutQuery(String auth, boolean unixTimestamp) throws IllegalArgumentException {
        Object o = null;
        PCloudAPI conn;
        try {
            conn = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", auth);
            if (unixTimestamp) {
                params.put("timeformat", "timestamp");
            }

            o = conn.sendCommand("logout", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCLogoutSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCLogoutSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e("Logout Setup", e.getMessage());
        }

        return o;
    }

    public boolean parseResponse(Object response) {
        PCLogoutBinaryParser parser = new PCLogoutBinaryParser(response);

        boolean z;
        // An unsuccessful reply runs the parser's error handling before false is returned.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
