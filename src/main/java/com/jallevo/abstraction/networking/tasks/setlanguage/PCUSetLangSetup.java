/*
 * Sends the "setlanguage" command with an auth token and a language value, and reports whether the
 * server accepted it. doSetLangQuery returns the raw reply, or null after logging a caught
 * exception. parseResponse returns true for a successful reply, and false after handing a failed
 * one to handleError.
 */
package com.jallevo.abstraction.networking.tasks.setlanguage;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class PCUSetLangSetup {

    public Activity act;

    public PCUSetLangSetup(Activity act) {
        this.act = act;
    }

    public Object doSetLangQuery(String token, String lang) throws IllegalArgumentException {
        try {
            PCloudAPI con = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("language", lang);

            return con.sendCommand("setlanguage", params);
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
        PCSetLangBinaryParser dbp = new PCSetLangBinaryParser(response);
        // Defaults to true, so only an unsuccessful query flips the result to false.
        boolean success = true;

        if (!dbp.isQuerySuccesfull()) {
            dbp.handleError();
            success = false;
        }

        return success;
    }


}
