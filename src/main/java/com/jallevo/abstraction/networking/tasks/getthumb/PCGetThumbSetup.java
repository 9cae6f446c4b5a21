/*
 * Sends a getthumblink request for one file and extracts the thumbnail URL from the reply. The
 * shorter doGetThumbQuery always asks for Unix timestamps and passes the call to the full
 * overload. That overload builds the parameter table and returns the raw response, or null when an
 * IOException or IllegalArgumentException was caught and logged. parseResponse wraps the reply in
 * PCGetThumbBinaryParser and returns its link, or null after handleError for a failed query.
 */
package com.jallevo.abstraction.networking.tasks.getthumb;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;

public class PCGetThumbSetup
{

    public Activity act;
    
    public PCGetThumbSetup(Activity activity) 
    {
        
        act = activity;      
    }
    
    public Object doGetThumbQuery(String token, long file_id, boolean transparent, int width, int height)
    {
        return doGetThumbQuery(token, file_id, transparent, true, width, height);
    }
    
    public Object doGetThumbQuery(String token, long file_id, boolean transperant, boolean useUnixTimestamp, int width, int height) throws IllegalArgumentException
    {
        Object response = null; 
        
        try 
        {
            PCloudAPI pcloudConnection = new PCloudAPI();

            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("fileid", file_id);
            // The width and height reach the service only in the form FileIconUtils builds for the
            // size string.
            String size = FileIconUtils.getThumbSizeString(width,height);
            params.put("size", size);
            
            if(transperant)
                params.put("type", "png");
            if(useUnixTimestamp)
                params.put("timeformat", "timestamp");
            
            response = pcloudConnection.sendCommand("getthumblink", params);  
            
        } catch (IOException ex) 
        {
            SLog.e("Login Setup", ex.getMessage(), ex);
        }
        catch(IllegalArgumentException ex)
        {
            SLog.e("Login Setup", ex.getMessage(), ex);
        }
            
        return response;
    }    
    
    public String parseResponse(Object response)
    {
        PCGetThumbBinaryParser parser = new PCGetThumbBinaryParser(response);
        
        String link = null;
        if(parser.isQuerySuccesfull())
        {
            // fetchLink throws InputMismatchException when the reply lacks path or hosts. Nothing
            // here catches it, and the task's run catches only IllegalArgumentException around the
            // query, so the exception leaves run.
            link = parser.fetchLink();
        }
        else
            parser.handleError();
        
        return link;
    }
    
    
}
