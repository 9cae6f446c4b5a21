/*
 * Sends one batch of renamefile commands over a single API connection to move several files into
 * one folder, optionally renaming them. doMoveFileQuery returns the raw replies placed by request
 * position, or null after logging when the connection, a reply field or an argument fails.
 * parseResponse is then called on each element to turn it into a FileResponse.
 */
package com.jallevo.networking.task.move;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.FileResponse;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PCBulkMoveFileSetup {
    private static final String TAG = "PCBulkMoveFileSetup";

    private final ErrorHandler errorHandler;

    public PCBulkMoveFileSetup(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public Object[] doMoveFileQuery(List<Long> fileIds, long to_folder_id, List<String> filenames) {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            PCloudAPI.MultiSender task = api.sendCommands();

            for (int i = 0; i < fileIds.size(); i++) {
                Map<String, Object> req = new TreeMap<String, Object>();
                long fileId = fileIds.get(i);
                // The loop index is sent as the request id so each reply can be put back in its
                // slot; a non-null filenames list must be at least as long as fileIds.
                req.put("id", i);
                req.put("fileid", fileId);
                req.put("tofolderid", to_folder_id);
                req.put("iconformat", "id");

                if(filenames!=null) req.put("toname", filenames.get(i));
                task.add("renamefile", req);
            }
            Object[] responses = new Object[fileIds.size()];
            PCloudAPI.ResponseIterator iter = task.commit();
            try {
                while (iter.hasNext()) {
                    // Note: results are not ordered
                    Map<String, Object> r = iter.next();

                    int id = PCloudAPI.getValue(r, "id", Long.class).intValue();
                    // Replies are stored by their id rather than arrival order, so the reply with
                    // id 2 lands in responses[2] even if it arrives first. A slot stays null if no
                    // reply carries its id.
                    responses[id] = r;
                }
            } finally {
                // Closing in finally releases the iterator even when a reply without an id throws.
                iter.close();
            }
            return responses;
        } catch (NoSuchFieldException | IOException e) {
            SLog.e(TAG, e.toString());
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }


    public FileResponse parseResponse(Object r) {
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(r, errorHandler);
        // A failed query still yields a FileResponse carrying the error code and message, while a
        // missing field in a successful reply yields null.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            int code = parser.getResultCode().intValue();
            String message = parser.getErrorMessage();
            return new FileResponse(code, message, "");
        }
        try {
            int code = (int) parser.getResultCode().longValue();
            PCFile file = parser.parseFile();
            return new FileResponse(code, file);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }
}
