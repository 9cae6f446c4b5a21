/*
 * Sends the unlink request for one playlist and checks its reply. doRemoveFileFromPlaylist opens a
 * new connection on each call and returns the raw response. After an IOException or
 * IllegalArgumentException it logs the error and returns null instead. parseResponse builds a
 * parser on the reply, passes the error to it when the query did not succeed, and then returns
 * false.
 */
package com.jallevo.abstraction.networking.tasks.removefilefromplaylist;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCRemoveFileFromPlaylistSetup {


    public Object doRemoveFileFromPlaylist(long playlistId, String fileId) throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> sendparams = new Hashtable<>();

            sendparams.put("collectionid", playlistId);
            // fileId is sent unchanged, as a string, under "fileids".
            sendparams.put("fileids", fileId);
            Object response = api.sendCommand("collection_unlinkfiles", sendparams);

            return response;
        } catch (IOException ex) {
            Logger.getLogger(PCRemoveFileFromPlaylistSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e("Remove File from Playlist Setup", e.getMessage());
        }
        return null;
    }


    public boolean parseResponse(Object reply) {
        PCRemoveFileFromPlaylistBinaryParser parser = new PCRemoveFileFromPlaylistBinaryParser(reply);

        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return false;
        }
        return true;
    }
}
