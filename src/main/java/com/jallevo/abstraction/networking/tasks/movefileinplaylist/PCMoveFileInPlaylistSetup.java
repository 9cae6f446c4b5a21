/*
 * Builds and sends the move request and judges its reply. doMoveFileInPlaylistQuery opens a fresh
 * connection on each call and maps the arguments onto the command's parameters. Connection and
 * argument errors are logged and turned into a null return, so callers must check for null.
 * parseResponse then reports failure through the parser's error handler.
 */
package com.jallevo.abstraction.networking.tasks.movefileinplaylist;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCMoveFileInPlaylistSetup {


    public Object doMoveFileInPlaylistQuery(long playlistId, long fileId, int positionFrom, int positionTo) throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> sendparams = new Hashtable<String, Object>();

            sendparams.put("collectionid", playlistId);
            // The source position goes as "item" and the target as "position", so moving from 2 to
            // 5 sends item=2 and position=5.
            sendparams.put("item", positionFrom);
            sendparams.put("fileid", fileId);
            sendparams.put("position", positionTo);

            Object response = api.sendCommand("collection_move", sendparams);

            return response;
        } catch (IOException ex) {
            Logger.getLogger(PCMoveFileInPlaylistSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }


    public boolean parseResponse(Object reply) {
        PCMoveFileInPlaylistBinaryParser parser = new PCMoveFileInPlaylistBinaryParser(reply);

        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return false;
        }
        return true;
    }
}
