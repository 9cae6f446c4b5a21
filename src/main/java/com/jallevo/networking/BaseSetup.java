/*
 * Runs one remote command: a subclass supplies the command name and turns the raw reply into T,
 * while this class collects named parameters and sends them over a PCloudAPI connection. A
 * connection passed in is reused. Without one, the first query opens a connection from
 * PCloudApiFactory and keeps it for later queries. doQuery logs I/O and argument errors and
 * returns null, while doQueryChecked lets IOException reach the caller.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BaseSetup<T> {

    protected static final String KEY_ERROR = "error";
    protected static final String KEY_RESULT = "result";
    private Hashtable<String, Object> params = new Hashtable<>();
    private PCloudAPI binapi;

    public BaseSetup() {
    }

    public BaseSetup(PCloudAPI binapi) {
        this.binapi = binapi;
    }

    public BaseSetup(String username, String password, PCloudAPI binapi) {
        this.binapi = binapi;
        addParam("username", username);
        addParam("password", password);
    }

    public BaseSetup(String username, String password) {
        this(username, password, null);
    }

    public T doQuery() {
        try {
            if (binapi == null) {
                binapi = PCloudApiFactory.makeApiConnection();
            }
            Object apiResponse = binapi.sendCommand(getCommand(), params);
            return parseResponse(apiResponse);
        } catch (IOException ex) {
            Logger.getLogger(getClass().getSimpleName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e){
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    public T doQueryChecked() throws IOException {
      if (binapi == null) {
        binapi = PCloudApiFactory.makeApiConnection();
      }
      Object apiResponse = binapi.sendCommand(getCommand(), params);
      return parseResponse(apiResponse);
    }

    protected abstract String getCommand();

    protected abstract T parseResponse(Object response);

    /**
     * Hashtable rejects null keys and values with NullPointerException, so a null username or
     * password fails in the constructor; a repeated key replaces the earlier value.
     */
    public void addParam(String key, Object value){
        params.put(key, value);
    }
}
