/*
 * Sends copy requests over a fresh API connection, either files as one batch of "copyfile"
 * commands or a folder as a single "copyfolder" command. parseResponse turns each reply into a
 * PCFile. Network errors and IllegalArgumentException are logged and turned into a null return
 * instead of being thrown.
 */
package com.jallevo.networking.task.copy;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.PCCopyFileBinaryParser;
import com.jallevo.networking.folders.PCCopyFileSetup;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCBulkCopySetup{

    /**
     * Each command is tagged with its array index as "id", so replies arriving in any order land
     * in the matching slot; slots with no reply stay null. For example, three files get ids 0, 1
     * and 2, and a reply carrying id 2 goes into response[2].
     */
    public Object[] doCopyFileQuery(PCFile[] files, long to_folder_id) {
        try {

            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            PCloudAPI.MultiSender ms = api.sendCommands();


            for (int i = 0; i < files.length; i++) {
                PCFile f= files[i];
                Map<String, Object> params = new TreeMap<String, Object>();
                params.put("id", i);
                params.put("fileid", f.fileId);

                params.put("tofolderid", to_folder_id);
                params.put("toname", f.name);
                ms.add("copyfile", params);
            }

            Object[] response = new Object[files.length];
            PCloudAPI.ResponseIterator ri = ms.commit();

            try {
                while (ri.hasNext()) {
                    Map<String, Object> result = ri.next();
                    try {
                        // responses are placed by the "id" sent with each command
                        response[PCloudAPI.getValue(result, "id", Long.class).intValue()] = result;
                    } catch (NoSuchFieldException ex) {
                        throw new IOException(ex);
                    }
                }
            } finally {
                // The iterator is closed in finally, even when reading a reply throws.
                ri.close();
            }

            return response;
        } catch (UnknownHostException ex) {
            // The error is logged under PCCopyFileSetup's class name.
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }

        return null;
    }

    /**
     * Sends the folder's folderId, not its fileId, and unlike the file batch sends no "toname".
     */
    public Object doCopyFolderQuery(PCFile f, long to_folder_id) throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            
            params.put("folderid", f.folderId);
            params.put("tofolderid", to_folder_id);

            return api.sendCommand("copyfolder", params);

        } catch (UnknownHostException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCCopyFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException e) {
            SLog.e(getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    /**
     * Returns null after handleError when the query failed; otherwise it returns the file the
     * parser reads from the reply.
     */
    public PCFile parseResponse(Object response) {
        PCCopyFileBinaryParser parser = new PCCopyFileBinaryParser(response);

        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        } else {
            return parser.parsePastedFile();
        }
    }
}
