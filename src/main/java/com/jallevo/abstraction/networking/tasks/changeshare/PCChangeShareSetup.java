/*
 * Builds and sends share permission commands and checks their replies. doChangeShareQuery sends
 * changeshare for a regular share, by default with the timestamp time format, while
 * doChangeBAShareQuery sends account_modifyshare under user or team keys. Network and argument
 * errors are logged and produce null, and parseResponse turns a reply into true or false.
 */
package com.jallevo.abstraction.networking.tasks.changeshare;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCChangeShareSetup {

    public PCChangeShareSetup() {

    }

    public Object doChangeShareQuery(long id_share, int permissions) {
        // Defaults timeformat to true, so this form always sends timeformat=timestamp.
        return doChangeShareQuery(id_share, permissions, true);
    }

    public Object doChangeShareQuery(long id_share, int permissions, boolean timeformat) throws IllegalArgumentException {
        try {
            PCloudAPI client = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("shareid", id_share);
            params.put("permissions", permissions);

            if (timeformat) {

                params.put("timeformat", "timestamp");
            }

            return client.sendCommand("changeshare", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCChangeShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCChangeShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }

        return null;
    }

    public Object doChangeBAShareQuery(long id_share, int permissions, boolean userShare) throws IllegalArgumentException {
        try {
            PCloudAPI client = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<>();

            // The same id and permissions go under either the user keys or the team keys; for
            // example userShare false, id 42 and permissions 7 give teamshareids=42 and
            // teampermissions=7.
            if (userShare) {
                params.put("usershareids", id_share);
                params.put("userpermissions", permissions);
            }
            else {
                params.put("teamshareids", id_share);
                params.put("teampermissions", permissions);
            }

            // No time format parameter is added for this command.
            return client.sendCommand("account_modifyshare", params);
        } catch (UnknownHostException ex) {
            // Handled as in doChangeShareQuery: the error is logged, then null is returned.
            Logger.getLogger(PCChangeShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCChangeShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }

        return null;
    }

    public boolean parseResponse(Object response) {

        PCChangeShareParser parser = new PCChangeShareParser(response);

        // handleError runs before false is returned, so callers only see the boolean.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return false;
        }

        return true;
    }

}
