/*
 * Builds a download URL from a parsed API response by joining the first entry of its hosts array
 * with its path field, and throws InputMismatchException when either field is absent.
 */
package com.jallevo.abstraction.networking.tasks.getfile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.userinfo.PCUserInfoBinaryParser;
import com.jallevo.constants.PCConstants;

import java.util.InputMismatchException;

public class PCGetLinkBinaryParser extends PCUserInfoBinaryParser
{

    public PCGetLinkBinaryParser(Object response)
    {
        super(response);
    }

    public String fetchLink()
    {
        // Stays null when hosts is present but empty, so callers get null instead of an exception
        // in that one case.
        String link = null;
        String path = PCloudAPI.resultOptString(response, "path");
        
        if(path == null)
            throw new InputMismatchException("no path field");

        Object[] hosts = PCloudAPI.resultOptArray(response, "hosts");

        if(hosts != null)
        {
            if(hosts.length>0)
            {
                String host = (String)hosts[0];
                if(PCConstants.VIVA_PCLOUD)
                    host+=":8192";
                link = "https://"+host+path;
            }
        }
        else
        {
            throw new InputMismatchException("no hosts field");
        }

            
        return link;
    }
    
    
}
