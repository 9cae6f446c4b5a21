/*
 * Sends the "renamefile" command for one file id and turns its reply into a PCFile. doRenameFile
 * builds the parameter table (auth token, file id, new name, icon format "id", and optionally the
 * timestamp time format) and returns the raw reply, or null when sending throws. That reply is
 * then given to parseResponse, which returns the parsed file, or null after an unsuccessful reply
 * has gone to the parser's error handling.
 */
package com.jallevo.abstraction.networking.tasks.renamefile;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCRenameFileSetup {

    /**
     * Shorter overload that always asks for Unix timestamps.
     */
    public Object doRenameFile(String token, long fileid, String newName) {
        return doRenameFile(token, fileid, newName, true);
    }

    public Object doRenameFile(String token, long fileid, String newname, boolean useUnixTimestamp) throws IllegalArgumentException {
        // Stays null if any caught exception is thrown before sendCommand returns, and callers
        // treat that null as failure.
        Object o = null;
        try {
            PCloudAPI con = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("fileid", fileid);
            params.put("toname", newname);
            params.put("iconformat", "id");

            if (useUnixTimestamp) {
                params.put("timeformat", "timestamp");
            }

            o = con.sendCommand("renamefile", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCRenameFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCRenameFileSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }

        return o;
    }

    public PCFile parseResponse(Object response) throws NoSuchFieldException {
        PCRenameFileBinaryParser dbp = new PCRenameFileBinaryParser(response);
        PCFile pastedjsoned = null;

        // A failed query yields null once handleError has run, so callers cannot tell it apart
        // from missing metadata.
        if (!dbp.isQuerySuccesfull()) {
            dbp.handleError();
        } else {
            pastedjsoned = dbp.parseRenamedFile();
        }

        return pastedjsoned;
    }


}
