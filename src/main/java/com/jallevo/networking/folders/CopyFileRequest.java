package com.jallevo.networking.folders;

import com.jallevo.model.PCFile;
import com.jallevo.networking.BaseSetup;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

import java.util.concurrent.Executor;

/**
 * Copies one file into a folder under a given name ("copyfile"), on the given executor, and hands
 * the copy to the callback; a failed request or an error reply goes to onFailure.
 */
public class CopyFileRequest extends BaseSetup<PCFile> {

    public CopyFileRequest(String token, long fileId, long toFolderId, String toName) {
        super();
        addParam("auth", token);
        addParam("fileid", fileId);
        addParam("tofolderid", toFolderId);
        addParam("toname", toName);
    }

    public void doAsync(ResultCallback<PCFile, Void> callback, Executor executor) {
        executor.execute(() -> {
            PCFile copy = doQuery();
            if (copy != null) {
                callback.onSuccess(copy);
            } else {
                callback.onFailure(null);
            }
        });
    }

    @Override
    protected String getCommand() {
        return "copyfile";
    }

    @Override
    protected PCFile parseResponse(Object response) {
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        try {
            return parser.parseFile();
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
