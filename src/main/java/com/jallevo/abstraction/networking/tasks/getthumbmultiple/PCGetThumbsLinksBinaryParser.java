/*
 * Reads a getthumbslinks response, whose thumbs array holds one entry per requested file, and maps
 * each file id to a URL made from that entry's first host and path. Unlike PCGetLinkBinaryParser,
 * a missing path or hosts field here makes only that entry be skipped, with no exception thrown.
 */
package com.jallevo.abstraction.networking.tasks.getthumbmultiple;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.userinfo.PCUserInfoBinaryParser;
import com.jallevo.constants.PCConstants;
import com.jallevo.utils.SLog;

import java.util.HashMap;

public class PCGetThumbsLinksBinaryParser extends PCUserInfoBinaryParser
{

    public PCGetThumbsLinksBinaryParser(Object response)
    {
        super(response);
    }

    public HashMap<Long, String> getLinks()
    {
        HashMap<Long, String> links = new HashMap<Long, String>();
        Object[] thumbsGson = PCloudAPI.resultOptArray(response, "thumbs");

        for (Object thumb : thumbsGson)
        {
            Long queryResult = PCloudAPI.resultOptLong(thumb, "result");
            // Each entry carries its own result code. Only entries whose result is 0 are used, and
            // the others are logged and left out of the map.
            if (queryResult != null && queryResult == 0)
            {
                String link = fetchLink(thumb);
                if (link != null)
                {
                    Long fid = PCloudAPI.resultOptLong(thumb, "fileid");
                    // Entries that have a link but no fileid are dropped, and if a fileid repeats,
                    // the last link seen for it is kept.
                    if (fid != null)
                        links.put(fid, link);
                }
            }
            else
            {
                SLog.e("thumb problem", "query not succesfull");
            }
        }

        return links;
    }

    public String fetchLink(Object thumb)
    {
        String link = null;
        String path = PCloudAPI.resultOptString(thumb, "path");

        if (path != null)
        {
            Object[] hosts = PCloudAPI.resultOptArray(thumb, "hosts");

            if (hosts != null && hosts.length > 0)
            {
                String host = (String) hosts[0];
                if (PCConstants.VIVA_PCLOUD)
                    host += ":8192";
                link = "https://" + host + path;
            }
        }
        return link;
    }
}
