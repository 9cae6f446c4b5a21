package com.jallevo.abstraction.networking.tasks.movefolder;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Moves one folder into another folder ("renamefolder" with tofolderid), as PCMoveFileSetup does
 * for files and PCBulkMoveFolderSetup for several folders.
 */
public class PCMoveFolderSetup {

    /**
     * The raw reply, or null after a logged network or argument error.
     */
    public Object doMoveFolder(String token, long folderId, long toFolderId) throws IllegalArgumentException {
        Object response = null;
        try {
            PCloudAPI conn = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("folderid", folderId);
            params.put("tofolderid", toFolderId);
            params.put("timeformat", "timestamp");
            response = conn.sendCommand("renamefolder", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCMoveFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCMoveFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return response;
    }

    /**
     * The moved folder when the move succeeded; null after handleError() otherwise.
     */
    public PCFile parseResponse(Object response) {
        PCMoveFolderBinaryParser parser = new PCMoveFolderBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }
        return parser.parsePastedFile();
    }
}
