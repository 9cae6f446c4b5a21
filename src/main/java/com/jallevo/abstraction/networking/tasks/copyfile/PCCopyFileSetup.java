/*
 * Builds and sends a single copyfile command and turns its reply into a PCFile. doCopyFileQuery
 * returns the raw reply, or null after logging any network or argument error. parseResponse then
 * checks the reply's status before it extracts the file metadata, so callers use the two in that
 * order.
 */
package com.jallevo.abstraction.networking.tasks.copyfile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCCopyFileSetup {
    public PCCopyFileSetup() {
    }

    /**
     * Overload that always asks for Unix timestamps in the reply.
     */
    public Object doCopyFileQuery(String token, long fileId, long folderId, String newFileName) {
        return doCopyFileQuery(token, fileId, folderId, newFileName, true);
    }

    public Object doCopyFileQuery(String token, long fileId, long folderId, String newFileName, boolean unixTimestamp) throws IllegalArgumentException {
        Object o = null;
        try {
            PCloudAPI conn = new PCloudAPI();

            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("fileid", fileId);
            params.put("tofolderid", folderId);
            params.put("iconformat", "id");
            // toname sets the copy's name in the target folder; the multi-copy tasks pass the
            // source's own name unchanged.
            params.put("toname", newFileName);
            if (unixTimestamp) {
                params.put("timeformat", "timestamp");
            }
            o = conn.sendCommand("copyfile", params);

        } catch (UnknownHostException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return o;
    }

    public PCFile parseResponse(Object response) {
        PCCopyFileBinaryParser parser = new PCCopyFileBinaryParser(response);
        PCFile file = null;
        // On an unsuccessful reply the parser's handleError runs and null is returned. A reply
        // without a metadata table also yields null, so callers cannot tell the two cases apart.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        file = parser.parsePastedFile();
        return file;

    }
}
