/*
 * Builds and sends one getthumbslinks request for a batch of file ids, then parses the reply into
 * an id-to-link map. doGetThumbQuery turns Unix timestamps on and passes the call to
 * doGetThumbsQuery. doGetThumbsQuery returns null without sending for an empty batch or when no
 * token can be found. It also returns null when an IOException or IllegalArgumentException is
 * caught and logged. parseResponse returns the parser's links for a successful query, or null
 * after handleError.
 */
package com.jallevo.abstraction.networking.tasks.getthumbmultiple;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCGetThumbsLinksSetup
{

    public PCGetThumbsLinksSetup()
    {
    }

    public Object doGetThumbQuery(String token, Long[] file_ids, boolean transparent, int width, int height)
    {
        return doGetThumbsQuery(token, file_ids, transparent, true, width, height);
    }

    public Object doGetThumbsQuery(String token, Long[] file_ids, boolean transparent, boolean useUnixTimestamp, int width, int height) throws IllegalArgumentException
    {
        Object response = null;
        try
        {
            // Returning here also keeps the join below from reading file_ids[0] on an empty array.
            if (file_ids.length == 0)
                return null;
            if (token == null)
            {
                // A null token falls back to the access token held by DBHelper; if that is also
                // null, no request is made.
                token = DBHelper.getInstance().getAccessToken();
            }

            if (token == null)
                return null;

            // The capacity is only a starting size, and the builder grows for longer ids. Ids 5, 7
            // and 9 become "5,7,9".
            StringBuilder fids = new StringBuilder(4 * file_ids.length);
            fids.append(file_ids[0]);
            for (int i = 1; i < file_ids.length; i++)
            {
                fids.append(",");
                fids.append(file_ids[i]);
            }
            PCloudAPI pcloudConnection = new PCloudAPI();

            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("fileids", fids.toString());
            params.put("size", FileIconUtils.getThumbSizeString(width, height));

            if (transparent)
                params.put("type", "png");
            if (useUnixTimestamp)
                params.put("timeformat", "timestamp");

            response = pcloudConnection.sendCommand("getthumbslinks", params);
        }
        catch (UnknownHostException ex)
        {
            Logger.getLogger(PCGetThumbsLinksSetup.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IOException ex)
        {
            Logger.getLogger(PCGetThumbsLinksSetup.class.getName()).log(Level.SEVERE, null, ex);
            SLog.e("Get Thumbs Setup", ex.getMessage());
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e("Get Thumbs Setup", ex.getMessage());
        }

        return response;
    }

    public HashMap<Long, String> parseResponse(Object response)
    {
        PCGetThumbsLinksBinaryParser parser = new PCGetThumbsLinksBinaryParser(response);

        HashMap<Long, String> result = null;
        if (parser.isQuerySuccesfull())
        {
            result = parser.getLinks();
        }
        else
        {
            parser.handleError();
        }

        return result;

    }
}
