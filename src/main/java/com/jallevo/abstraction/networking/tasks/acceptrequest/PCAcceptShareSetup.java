/*
 * Builds and sends the acceptshare API command and checks its reply. Two overload pairs differ
 * only in how the share is named: by numeric share request id or by a code string, and each short
 * form forwards to its long form. Send failures are logged and become a null return, while
 * parseResponse turns a reply into true or false, letting the parser handle the error when it
 * fails.
 */
package com.jallevo.abstraction.networking.tasks.acceptrequest;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCAcceptShareSetup {

    public PCAcceptShareSetup() {

    }

    public Object doAcceptShareQuery(String auth_token, long sharerequest_id, String name, long folderid, boolean always_perform) {
        // always_perform is passed for both flags: true adds always=1 and timeformat=timestamp,
        // false adds neither.
        return doAcceptShareQuery(auth_token, sharerequest_id, name, folderid, always_perform, always_perform);
    }

    public Object doAcceptShareQuery(String auth_token, long sharerequest_id, String name, long folderid, boolean always_perform, boolean timeformat) throws IllegalArgumentException {
        try {
            // A connection is requested from the factory on every call.
            PCloudAPI client = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<>();
            // Hashtable rejects null values, so a null token or name throws NullPointerException
            // here, which none of the catches below handle.
            params.put("auth", auth_token);
            params.put("sharerequestid", sharerequest_id);
            params.put("folderid", folderid);
            params.put("name", name);

            // The always key is added only when true; false sends no always key at all.
            if (always_perform) {
                params.put("always", 1);
            }

            if (timeformat) {
                params.put("timeformat", "timestamp");
            }

            return client.sendCommand("acceptshare", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCAcceptShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCAcceptShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }

        return null;
    }

    public Object doAcceptShareQuery(String auth_token, String code, String name, long folderid, boolean always_perform) {
        // Doubles the flag in the same way as the id-based form.
        return doAcceptShareQuery(auth_token, code, name, folderid, always_perform, always_perform);
    }

    public Object doAcceptShareQuery(String auth_token, String code, String name, long folderid, boolean always_perform, boolean timeformat) throws IllegalArgumentException {
        try {
            PCloudAPI client = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", auth_token);
            // code takes the place of sharerequestid; every other parameter matches the id-based
            // form.
            params.put("code", code);
            params.put("folderid", folderid);
            params.put("name", name);

            if (always_perform) {
                params.put("always", 1);
            }

            if (timeformat) {
                params.put("timeformat", "timestamp");
            }

            return client.sendCommand("acceptshare", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCAcceptShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCAcceptShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }

        return null;
    }

    public boolean parseResponse(Object response) {

        PCAcceptShareBinaryParser parser = new PCAcceptShareBinaryParser(response);

        // handleError runs before false is returned, so callers only see the boolean.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return false;
        }

        return true;
    }

}
