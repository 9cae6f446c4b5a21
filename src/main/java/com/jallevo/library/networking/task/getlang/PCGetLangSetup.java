/*
 * Fetches the server's supported-language list and turns it into a code-to-value map.
 * doGetLangQuery() should be called first, and its raw result is then passed to parseResponse().
 */
package com.jallevo.library.networking.task.getlang;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCGetLangSetup {

    /**
     * Returns null when any of the three caught exceptions occurs. The exception is only logged,
     * so callers cannot tell a network failure from other null results.
     */
    public Object doGetLangQuery() throws IllegalArgumentException {
        PCloudAPI conn;
        Object response = null;
        try {
            conn = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            // The command is sent with an empty parameter table.
            response = conn.sendCommand("supportedlanguages", params);
        } catch (UnknownHostException ex) {
            // Must stay ahead of the IOException catch, because UnknownHostException is a subclass
            // and would otherwise be unreachable.
            Logger.getLogger(PCGetLangSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCGetLangSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return response;
    }

    public HashMap<String, String> parseResponse(Object response) {
        HashMap<String, String> result;
        GetLangBinaryParser parser = new GetLangBinaryParser(response);
        // On a failed query, the parser's error handling runs and null is returned instead of a
        // map.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            result = null;
        } else {
            result = parser.fetchLangs();
        }
        return result;
    }
}
