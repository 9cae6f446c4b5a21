package com.jallevo.networking.folders;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Copies one file with the "copyfile" command over the session's connection
 * (networking/task/copy/PCBulkCopySetup copies many over one connection).
 */
public class PCCopyFileSetup {

    /**
     * The raw result, or null after logging a network or argument error. Times come as
     * timestamps; toname names the copy in the destination folder.
     */
    public Object doCopyFileQuery(long fileId, long toFolderId, String newFileName) {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("fileid", fileId);
            params.put("tofolderid", toFolderId);
            params.put("iconformat", "id");
            params.put("toname", newFileName);
            params.put("timeformat", "timestamp");
            return api.sendCommand("copyfile", params);
        } catch (IOException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return null;
    }

    /**
     * The copy, or null after handleError when the server reports a failure.
     */
    public PCFile parseResponse(Object response) {
        PCCopyFileBinaryParser parser = new PCCopyFileBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        return parser.parsePastedFile();
    }
}
