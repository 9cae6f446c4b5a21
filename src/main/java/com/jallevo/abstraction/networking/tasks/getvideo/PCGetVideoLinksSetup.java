/*
 * Fetches the video links of one file and reads the reply back as a link string. A caller passes
 * the raw reply of doGetLinkQuery to parseResponse; both return null after logging any error.
 */
package com.jallevo.abstraction.networking.tasks.getvideo;

import com.jallevo.abstraction.networking.tasks.GetLinkSetup;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.SLog;

import java.util.Hashtable;
import java.util.Map;

/**
 * The "getvideolinks" request in the GetLinkSetup form: the reply is read as
 * GetVideoLinksResponseHandlerTask reads it (a limited-bitrate variant first, else the original).
 */
public class PCGetVideoLinksSetup implements GetLinkSetup {

    private static final String TAG = "PCGetVideoLinksSetup";

    @Override
    public Object doGetLinkQuery(String token, long fileId) {
        // Declared before the try so that finally can close the connection whether the send
        // succeeds or throws.
        PCloudAPI api = null;
        try {
            api = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("fileid", fileId);
            return api.sendCommand("getvideolinks", params);
        } catch (Exception e) {
            SLog.e(TAG, String.valueOf(e.getMessage()));
            return null;
        } finally {
            IOUtils.closeQuietly(api);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public String parseResponse(Object response) {
        try {
            // The task is built with empty arguments only to reach its parser; a reply that is not
            // a Map, or any parse error, ends in the catch and gives null.
            return new GetVideoLinksResponseHandlerTask(null, null, 0, null).parseResponse((Map<String, Object>) response);
        } catch (Exception e) {
            SLog.e(TAG, String.valueOf(e.getMessage()));
            return null;
        }
    }
}
