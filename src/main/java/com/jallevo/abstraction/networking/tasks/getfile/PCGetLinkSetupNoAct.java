/*
 * Sends "getfilelink" for a file id and pulls the link out of the reply with
 * PCGetLinkBinaryParser. Two request forms exist: one sends only the file id, the other also sends
 * an auth token. Both return the raw reply map, or null when connecting or sending throws, since
 * those exceptions are logged, not rethrown. parseResponse checks the reply and returns the
 * fetched link or null; the Object overload casts and delegates. The ErrorHandler is taken at
 * construction, or from the application by the no-argument constructor, and is handed to every
 * parser.
 */
package com.jallevo.abstraction.networking.tasks.getfile;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.PCListFolderSetup;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.getthumb.PCGetLinkBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCGetLinkSetupNoAct {

    /**
     * Passed to each PCGetLinkBinaryParser that parseResponse builds.
     */
    private ErrorHandler errorHandler;

    public PCGetLinkSetupNoAct(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * For the older callers: errors go to the application's shared ErrorHandler.
     */
    public PCGetLinkSetupNoAct() {
        this(com.jallevo.MainApplication.getInstance().getErrorHandler());
    }

    /**
     * The older form: the same "getfilelink" request with the session's auth token sent along.
     */
    public Map<String, Object> doGetLinkQuery(String token, long file_id) throws IllegalArgumentException {
        Map<String, Object> response = null;
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            // Hashtable rejects null values, so a null token throws NullPointerException here,
            // which neither catch clause handles.
            params.put("auth", token);
            params.put("fileid", file_id);
            response = api.sendCommand("getfilelink", params);
        } catch (IOException e) {
            Logger.getLogger(PCGetLinkSetupNoAct.class.getName()).log(Level.SEVERE, null, e);
        } catch (IllegalArgumentException e) {
            SLog.e("GetLink setup", e.getMessage());
        }
        return response;
    }

    /**
     * The older form, for a reply held as Object.
     */
    @SuppressWarnings("unchecked")
    public String parseResponse(Object response) {
        // The cast is checked only against Map at runtime, so a non-Map reply throws
        // ClassCastException, while null passes through to the parser.
        return parseResponse((Map<String, Object>) response);
    }

    public Map<String, Object> doGetLinkQuery(long file_id) throws IllegalArgumentException {
        Map<String, Object> response = null;
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<String, Object>();

            // file_id is autoboxed to a Long for the parameter table.
            params.put("fileid", file_id);

            response = api.sendCommand("getfilelink", params);

        } catch (IOException e) {
            Logger.getLogger(PCListFolderSetup.class.getName()).log(Level.SEVERE,
                    null, e);
        } catch (IllegalArgumentException e) {
            SLog.e("ListFolder setup", e.getMessage());
        }

        return response;
    }

    public String parseResponse(Map<String, Object> response) {
        PCGetLinkBinaryParser binaryParser = new PCGetLinkBinaryParser(
                response, errorHandler);
        // No handleError call is made here; an unsuccessful reply simply yields null.
        if (!binaryParser.isQuerySuccesfull()) {
            return null;
        }

        // Only reached for a successful reply; the link is whatever fetchLink extracts from it.
        return binaryParser.fetchLink();
    }
}
