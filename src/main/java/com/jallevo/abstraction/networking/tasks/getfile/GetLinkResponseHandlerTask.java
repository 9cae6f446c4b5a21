/*
 * Opens a new PCloudAPI connection, sends one getfilelink command and waits for its result, then
 * hands the reply to PCGetLinkBinaryParser, which decides success, reports errors to the
 * application's ErrorHandler and extracts the link.
 */
package com.jallevo.abstraction.networking.tasks.getfile;

import com.jallevo.MainApplication;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.networking.task.getthumb.PCGetLinkBinaryParser;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

/**
 * Fetches the download link of one file ("getfilelink") and hands the https URL to the handler;
 * every failure reports null.
 */
public class GetLinkResponseHandlerTask extends ResponseHandlerTask {

    private final String token;
    private final long fileId;

    public GetLinkResponseHandlerTask(ResultHandler handler, String token, long fileId) {
        super(handler);
        this.token = token;
        this.fileId = fileId;
    }

    @Override
    public void run() {
        Object response;
        try {
            // Connection, handshake and write failures arrive as IOException and end the task with
            // fail(null) before any parsing.
            PCloudAPI api = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", token);
            params.put("fileid", fileId);
            params.put("timeformat", "timestamp");
            response = api.sendCommand("getfilelink", params);
        } catch (IOException | IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
            fail(null);
            return;
        }

        // The reply is cast to a Map for the parser; PCloudAPI decodes objects as Hashtable, which
        // is a Map.
        PCGetLinkBinaryParser parser = new PCGetLinkBinaryParser((Map<String, Object>) response,
                MainApplication.getInstance().getErrorHandler());
        if (!parser.isQuerySuccesfull()) {
            // The error goes to the shared ErrorHandler before the callback hears of the failure.
            parser.handleError();
            fail(null);
            return;
        }
        String link;
        try {
            link = parser.fetchLink();
        } catch (RuntimeException e) {
            SLog.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
            link = null;
        }
        if (link == null) {
            fail(null);
        } else {
            success(link);
        }
    }
}
