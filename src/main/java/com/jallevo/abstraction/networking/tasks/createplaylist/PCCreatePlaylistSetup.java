/*
 * Issues the collection_create command and hands the raw response to PCCreatePlaylistBinaryParser.
 * Callers run doCreatePlaylistQuery first and pass its non-null result to parseResponse, and both
 * methods report failure by returning null.
 */
package com.jallevo.abstraction.networking.tasks.createplaylist;

import com.jallevo.model.PCPlaylist;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCCreatePlaylistSetup {

    public PCCreatePlaylistSetup(){

    }

    /**
     * Although IllegalArgumentException is declared, each caught exception is logged and turned
     * into a null return. A null name or fileids makes Hashtable.put throw NullPointerException,
     * which is not caught here.
     */
    public Object doCreatePlaylistQuery(String name, String fileids) throws IllegalArgumentException {
        PCloudAPI connection;
        Object response = null;

        try {
            connection = PCloudApiFactory.makeApiConnection();

            Hashtable<String,Object> requestParams = new Hashtable<String,Object>();
            requestParams.put("name", name);
            requestParams.put("fileids", fileids);

            response = connection.sendCommand("collection_create", requestParams);

        } catch (UnknownHostException e) {
            Logger.getLogger(PCCreatePlaylistSetup.class.getName()).log(Level.SEVERE, null, e);
            return null;
        } catch (IOException e) {
            Logger.getLogger(PCCreatePlaylistSetup.class.getName()).log(Level.SEVERE, null, e);
            return null;
        } catch (IllegalArgumentException iae) {
            SLog.e("Create Playlist Setup",iae.getMessage());
            return null;
        }

        return response;
    }

    public PCPlaylist parseResponse(Object response){
        PCCreatePlaylistBinaryParser parser;

        parser = new PCCreatePlaylistBinaryParser(response);
        // On a failed query the parser's error handler runs and null is returned; a successful
        // query can still give null if parsePlaylist finds a field missing.
        if (parser.isQuerySuccesfull() != true){
            parser.handleError();
            return null;
        }

        PCPlaylist playlist = parser.parsePlaylist();
        if (playlist != null) {
            SLog.d("Create playlist setup", playlist.name);
            SLog.d("Create playlist setup", "" + playlist.songsCount);
        }
        return playlist;
    }
}
