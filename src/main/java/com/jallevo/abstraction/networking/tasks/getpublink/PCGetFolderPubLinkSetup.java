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
 * Sends getfolderpublink command to the API and parses the result
 *
 */
public class PCGetFolderPubLinkSetup {



    /**
     * Shorthand overload that always delegates with asFolder set to true.
     */
    public Object doGetLinkQuery(long folder_id ){

        return doGetLinkQuery(folder_id, true) ;
    }

    /**
     * Sends a getfolderpublink command to the api
     *
     * @return Object - The raw response returned by the API, or null on failure
     */
    public Object doGetLinkQuery(long folder_id, boolean asFolder) throws IllegalArgumentException {
        // Null is returned on IOException or IllegalArgumentException. Both are logged here rather
        // than rethrown, so the declared throws never fires from this method.
        Object result = null ;
        try {
            //create a connection with the API and send the getfolderpublink command.
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            //define the Hashtable params
            Hashtable<String, Object> params = new Hashtable<String, Object>() ;
            params.put("folderid", folder_id) ;

            result = api.sendCommand("getfolderpublink", params) ;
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
