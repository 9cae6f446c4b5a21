/*
 * Sends the collection_linkfiles command with the playlist id and the file id string, and turns
 * its reply into a playlist through the binary parser.
 */
package com.jallevo.abstraction.networking.tasks.addfiletoplaylist;

import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCAddFileToPlaylistSetup {
    public Object doAddFileToPlaylistQuery( long playlistId, String fileIds) throws IllegalArgumentException{
        
        PCloudAPI api = null;
        Object result =null;
        Hashtable<String, Object> parameters;
        try {
            api = PCloudApiFactory.makeApiConnection();
            parameters = new Hashtable<>();
            parameters.put("collectionid", playlistId);
            parameters.put("fileids", fileIds);
            // IOException and IllegalArgumentException are logged and swallowed here, so callers
            // see either the command's result or null.
            result = api.sendCommand("collection_linkfiles", parameters);
        } catch (IOException ex) {
            Logger.getLogger(PCAddFileToPlaylistSetup.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalArgumentException ex) {
            SLog.e("Add Files To Playlist Setup",ex.getMessage());
        }
       return result;
    }
    
    public PCPlaylist parseResponse(Object response){
        PCPlaylist songs;
        PCAddFileToPlaylistBinaryParser parser  = new PCAddFileToPlaylistBinaryParser(response);
        
        // On an error reply the parser's handleError runs and null comes back, which the task
        // treats as failure.
        if (parser.isQuerySuccesfull()) {
            songs = parser.parsePlaylistInfo();
           return songs;
            
        } else {
            parser.handleError();
            return null;
        }
    }
}
