/*
 * Sends the "renamefolder" command for one folder id and turns its reply into a PCFile.
 * doRenameFolder builds the parameter table (auth token, folder id, new name, icon format "id",
 * and optionally the timestamp time format) and returns the raw reply, or null when sending
 * throws. parseResponse takes that reply and returns the parsed folder, or null after handing an
 * unsuccessful reply to the parser's error handling.
 */
package com.jallevo.abstraction.networking.tasks.renamefolder;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCRenameFolderSetup {

    /**
     * Shorter overload that always requests Unix timestamps.
     */
    public Object doRenameFolder(String token, long folderid, String newName) {
        return doRenameFolder(token, folderid, newName, true);
    }

    public Object doRenameFolder(String token, long folderid, String newName, boolean useUnixTimestamp) throws IllegalArgumentException {
        // Remains null when a caught exception occurs, which the calling task reports as failure.
        Object o = null;
        try {
            PCloudAPI con = new PCloudAPI();
            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("auth", token);
            params.put("folderid", folderid);
            params.put("toname", newName);
            params.put("iconformat", "id");
            
            if(useUnixTimestamp){
                params.put("timeformat", "timestamp");
            }

            o = con.sendCommand("renamefolder", params);
        } catch (UnknownHostException ex) {
            Logger.getLogger(PCRenameFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCRenameFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }

        return o;
    }

    public PCFile parseResponse(Object response) {
        PCRenameFolderBinaryParser dbp = new PCRenameFolderBinaryParser(response);
        PCFile pastedjsoned = null;

        // On an error reply the result stays null once handleError has run.
        if (!dbp.isQuerySuccesfull()) {
            dbp.handleError();
        } else {
            pastedjsoned = dbp.parseRenamedFile();
        }

        return pastedjsoned;
    }


}
