/*
 * Sends collection_delete for one playlist id and checks the result. doDeletePlaylistQuery returns
 * the raw response or null, and parseResponse turns a non-null response into true or false,
 * running the parser's error handler on failure.
 */
package com.jallevo.abstraction.networking.tasks.deleteplaylist;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCDeletePlaylistSetup {

    public PCDeletePlaylistSetup(){

    }

    /**
     * The catch blocks only log; response keeps its initial null, so a failed connection or send
     * returns null instead of throwing.
     */
    public Object doDeletePlaylistQuery(long playlistid) throws IllegalArgumentException {
        PCloudAPI connection;
        Object response = null;

        try {
            connection = PCloudApiFactory.makeApiConnection();

            Hashtable<String,Object> requestParams = new Hashtable<String,Object>();
            // The long id is autoboxed to Long, because Hashtable stores only objects.
            requestParams.put("collectionid", playlistid);

            response = connection.sendCommand("collection_delete", requestParams);

        } catch (UnknownHostException e) {
            Logger.getLogger(PCDeletePlaylistSetup.class.getName()).log(Level.SEVERE, null, e);
        } catch (IOException e) {
            Logger.getLogger(PCDeletePlaylistSetup.class.getName()).log(Level.SEVERE, null, e);
        } catch (IllegalArgumentException iae) {
            SLog.e("Delete playlist setup",iae.getMessage());
        }

        return response;
    }

    public boolean parseResponse(Object response) {
        PCDeletePlaylistBinaryParser parser;

        parser = new PCDeletePlaylistBinaryParser(response);

        if (parser.isQuerySuccesfull() != true){
            parser.handleError();
            return false;
        }

        return true;
    }
}
