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
 * Sends createuploadlink for a folder, together with a comment, and returns the raw response.
 */
public class PCGetFolderUploadPubLinkSetup {
    public Object doGetLinkQuery(long folder_id, String comment ) throws IllegalArgumentException {
        Object result = null ;
        try {
            //create a connection with the API and send the createuploadlink command.
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            //define the Hashtable params
            Hashtable<String, Object> params = new Hashtable<String, Object>() ;
            params.put("folderid", folder_id) ;
            // Hashtable rejects null values, so a null comment throws NullPointerException here.
            // That exception is neither caught below nor turned into a null result.
            params.put("comment", comment) ;

            result = api.sendCommand("createuploadlink", params) ;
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
        link = parser.fetchLink() ;

        return link ;
    }

}
