/*
 * Sends a rename for one playlist and checks the server's answer. doRenamePlaylistQuery opens its
 * own connection, puts the id and the new name into the parameter table and returns the raw reply.
 * Connection and argument errors are logged and give null instead. parseResponse returns false
 * after passing an unsuccessful reply to the parser's error handler.
 */
package com.jallevo.abstraction.networking.tasks.renameplaylist;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCRenamePlaylistSetup {

    public Object doRenamePlaylistQuery(long playlistId, String name) throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> sendparams = new Hashtable<String, Object>();

            sendparams.put("collectionid", playlistId);
            // Hashtable throws NullPointerException on a null value, so name must not be null.
            sendparams.put("name", name);
            Object response = api.sendCommand("collection_rename", sendparams);
            return response;
        } catch (IOException ex) {
            Logger.getLogger(PCRenamePlaylistSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    public boolean parseResponse(Object reply) {
        PCRenamePlaylistBinaryParser parser = new PCRenamePlaylistBinaryParser(reply);

        if (!parser.isQuerySuccesfull()) {

            parser.handleError();
            return false;
        }
        return true;
    }
}
