/*
 * Base for one-shot API calls. Subclasses name the command and turn the raw reply into a typed
 * result, while this class holds the request parameters and sends them over a new connection.
 * Every request starts with the auth token and the timestamp time format. addParam adds or
 * overwrites parameters before doQuery is called.
 */
package com.jallevo.abstraction.networking.tasks;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.cancelshare.PCCancelShareSetup;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BaseSetup<T> {
    private Hashtable<String, Object> params = new Hashtable<String, Object>();

    public BaseSetup(String token) {
        this.addParam("auth", token);
        this.addParam("timeformat", "timestamp");
    }
    
    public BaseSetup() {
    	// Takes the access token stored in the database.
    	this(DBHelper.getInstance().getAccessToken());
    }

    public T doQuery() {
        Object o = null;
        // Network and argument errors are logged and swallowed. When the send fails, parseResponse
        // is skipped and doQuery returns null.
        try {
            PCloudAPI conn = new PCloudAPI();
            o = parseResponse(conn.sendCommand(getCommand(), params));
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCCancelShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCCancelShareSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
        	SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return (T)o;
    }

    public void addParam(String key, Object value) {
        // Hashtable rejects null keys and values, so a null token or value throws
        // NullPointerException here.
        this.params.put(key, value);
    }

    protected abstract String getCommand();

    protected abstract T parseResponse(Object res);
}
