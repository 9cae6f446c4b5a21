package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.PCListFolderSetup;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sends getfilepublink for one file id and returns the raw API response.
 */
public class PCGetFilePubLinkSetup {

    /**
     * Returns null instead of throwing when the connection or send fails with IOException or
     * IllegalArgumentException. Both are logged here, so callers must check for null.
     */
    public Object doGetLinkQuery(long file_id) throws IllegalArgumentException {
        Object result = null ;
        try {
            //create a connection with the API and send the getfilepublink command.
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            //define the Hashtable params
            Hashtable<String, Object> params = new Hashtable<String, Object>() ;
            params.put("fileid", file_id) ;

            result = api.sendCommand("getfilepublink", params) ;
            return  result ;
        } catch (IOException ex) {
            Logger.getLogger(PCListFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex ){
            SLog.e("ListFolder setup" , ex.getMessage()) ;
        }
        return result ;
    }


    public String parseResponse(Object raw) {
        String link = null ;
        //Create new binary parser to be used for the response
        PCGetPubLinkBinaryParser parser = new PCGetPubLinkBinaryParser(raw) ;

        //verify the query's success
        if (!parser.isQuerySuccesfull()){
            //handle any errors upstairs
            parser.handleError() ;
            return link ;
        }
        //parse link from response. this will throw InputMismatchException incase the response has the wrong format.
        link = parser.fetchtLinkFromResponse() ;

        return link ;
    }
}
