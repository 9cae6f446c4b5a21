/*
 * Copies several files into one folder over a single PCloudAPI connection and returns the raw
 * replies, and it also parses one reply into a PCFile. doCopyFileQuery sends one copyfile command
 * per file, each keeping the file's own name. It then collects one result per file into an array
 * whose index matches the input array. Any network or argument error drops the whole batch: null
 * is returned and nothing is reported per file.
 */
package com.jallevo.abstraction.networking.tasks.copymultiple;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.copyfile.PCCopyFileBinaryParser;
import com.jallevo.abstraction.networking.tasks.copyfile.PCCopyFileSetup;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCBulkCopyFileSetup {
    public PCBulkCopyFileSetup() {

    }

    /**
     * Overload that always asks for Unix timestamps.
     */
    public Object[] doCopyFileQuery(String token, PCFile[] files, long folderId) {
        return doCopyFileQuery(token, files, folderId, true);
    }

    public Object[] doCopyFileQuery(String token, PCFile[] files, long folderId, boolean unixTimestamp) throws IllegalArgumentException {
        try {
            PCloudAPI conn = new PCloudAPI();

            // send all commands first, then read the results in order
            for (PCFile file : files) {
                Hashtable<String, Object> params = new Hashtable<>();
                params.put("auth", token);
                params.put("fileid", file.fileId);
                params.put("tofolderid", folderId);
                params.put("iconformat", "id");
                params.put("toname", file.name);
                if (unixTimestamp) {
                    params.put("timeformat", "timestamp");
                }
                conn.sendCommand("copyfile", params, false);
            }
            // Reads exactly files.length results, one per command sent. An empty input array sends
            // nothing and returns an empty array.
            Object[] os = new Object[files.length];
            for (int i = 0; i < os.length; i++) {
                os[i] = conn.getResult();
            }
            return os;

        } catch (UnknownHostException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return null;
    }

    /**
     * Same check as the single-file setup: a failed reply runs handleError and yields null, and a
     * reply without metadata also yields null.
     */
    public PCFile parseResponse(Object response) {
        PCCopyFileBinaryParser parser = new PCCopyFileBinaryParser(response);
        PCFile file = null;
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        file = parser.parsePastedFile();
        return file;

    }
}
