package com.jallevo.abstraction.networking.tasks.copyfolder;

import com.jallevo.MainApplication;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Copies a folder with its contents into another folder ("copyfolder"). A failed request reports
 * null; a refusal by the server reports the folder's name (the item that could not be pasted),
 * after the error went to the shared ErrorHandler.
 */
public class CopyFolderResponseHandlerTask extends ResponseHandlerTask {

    private final String token;
    private final PCFile folder;
    private final long toFolderId;

    public CopyFolderResponseHandlerTask(ResultHandler handler, String token, PCFile folder, long toFolderId) {
        super(handler);
        this.token = token;
        this.folder = folder;
        this.toFolderId = toFolderId;
    }

    @Override
    public void run() {
        Object response;
        try {
            PCloudAPI api = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", token);
            params.put("folderid", folder.folderId);
            params.put("tofolderid", toFolderId);
            params.put("timeformat", "timestamp");
            response = api.sendCommand("copyfolder", params);
        } catch (IOException | IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
            fail(null);
            return;
        }
        BaseBinaryParser parser = new BaseBinaryParser(response, MainApplication.getInstance().getErrorHandler());
        if (parser.isQuerySuccesfull()) {
            success(null);
        } else {
            parser.handleError();
            fail(folder.name);
        }
    }
}
