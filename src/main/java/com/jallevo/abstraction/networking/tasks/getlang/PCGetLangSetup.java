/*
 * Sends the supportedlanguages command through a new PCloudAPI connection and turns the reply into
 * a map of languages. doGetLangQuery runs first, and its raw response is then passed to
 * parseResponse. Network and argument errors are logged and become a null response instead of
 * being thrown. An unsuccessful reply gives null after handleError is called.
 */
package com.jallevo.abstraction.networking.tasks.getlang;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCGetLangSetup
{

    /**
     * Stored by the constructor but not read by either method here.
     */
    public Activity act;
    
    public PCGetLangSetup(Activity activity) 
    {
        act = activity;      
    }
    
    public Object doGetLangQuery() throws IllegalArgumentException
    {
        Object response = null; 
        
        try 
        {
            PCloudAPI pcloudConnection = new PCloudAPI();

            // The command takes no arguments, so the table is sent empty.
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            
            response = pcloudConnection.sendCommand("supportedlanguages", params);  
            
        } catch (UnknownHostException ex) 
        {
            Logger.getLogger(PCGetLangSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) 
        {
            Logger.getLogger(PCGetLangSetup.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch(IllegalArgumentException ex)
        {
            SLog.e(this.getClass().getSimpleName(), ex.getMessage());
        }
            
        return response;
    }    

    public HashMap<String, String> parseResponse(Object response)
    {
        GetLangBinaryParser parser = new GetLangBinaryParser(response);
        
        HashMap<String, String> result = null;
        if(parser.isQuerySuccesfull())
        {
            result = parser.fetchLangs();
        }
        else
        {
            // Reporting the API error is left to the parser, and the method still returns null so
            // the calling task fails.
            parser.handleError();
        }
        
        return result;
        
    }
    
    
}
