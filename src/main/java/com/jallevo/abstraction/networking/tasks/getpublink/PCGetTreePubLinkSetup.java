/*
 * Builds and sends the gettreepublink request and pulls the link out of its reply. doGetLinkQuery
 * joins each id list into one comma-separated string parameter and adds the name, then returns the
 * raw reply, or null after logging when the connection or send throws IOException or
 * IllegalArgumentException. parseResponse checks the reply's success flag before it reads the link
 * field.
 */
package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.PCListFolderSetup;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCGetTreePubLinkSetup {


    public Object doGetLinkQuery(ArrayList<Long> file_ids, ArrayList<Long> folder_ids, String name ) throws IllegalArgumentException {
        Object result = null ;
        try {
            //create a connection with the API and send the gettreepublink command.
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            //define the Hashtable params
            Hashtable<String, Object> params = new Hashtable<String, Object>() ;
            params.put("name", name) ;

            // A null or empty list leaves fileids out of the request entirely instead of sending
            // an empty string; when both lists are empty, only name is sent.
            if (file_ids != null && file_ids.size() > 0){
                StringBuilder sb = new StringBuilder() ;
                // The first id has no separator and each later id gets a leading comma, so [9, 12,
                // 40] becomes "9,12,40" with no trailing comma.
                sb.append(file_ids.get(0)) ;
                for (int i = 1; i < file_ids.size(); i++){
                    long id = file_ids.get(i) ;
                    sb.append(",") ;
                    sb.append(id) ;
                }
                params.put("fileids", sb.toString()) ;
            }

            if (folder_ids != null && folder_ids.size() > 0){
                StringBuilder sb = new StringBuilder() ;
                sb.append(folder_ids.get(0)) ;
                for (int i = 1; i < folder_ids.size(); i++){
                    long id = folder_ids.get(i) ;
                    sb.append(",") ;
                    sb.append(id) ;
                }
                params.put("folderids", sb.toString()) ;
            }

            result = api.sendCommand("gettreepublink", params) ;
            return  result ;
        } catch (IOException ex) {
            // The failure is logged under PCListFolderSetup's logger name, and control falls
            // through to return null.
            Logger.getLogger(PCListFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex ){
            SLog.e("ListFolder setup" , ex.getMessage()) ;
        }
        return result ;
    }

    /**
     * Returns null when the reply reports failure, after handleError; a successful reply without a
     * link field makes fetchLink throw InputMismatchException.
     */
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
