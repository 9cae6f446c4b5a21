/*
 * Sends one sharefolder command for a single recipient mail and checks its reply.
 * doShareFolderQuery opens a new API connection on each call and returns the raw reply. It returns
 * null when an IOException or IllegalArgumentException is caught and logged. parseResponse then
 * reduces the reply to a boolean.
 */
package com.jallevo.abstraction.networking.tasks.sharefolder;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCShareFolderSetup {

    public Object doShareFolderQuery(long folderId, String mail, int perm, String name, String text) throws IllegalArgumentException {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            // Hashtable rejects null values, so a null mail, name or message throws
            // NullPointerException here, and neither catch below handles it.
            Hashtable<String,Object> params = new Hashtable<String, Object>();
            params.put("folderid" , folderId);
            params.put("mail" , mail);
            params.put("permissions" , perm);
            params.put("name" , name);
            params.put("message" , text);
            Object response = api.sendCommand("sharefolder", params);
            return response;
        } catch (IOException ex) {
            Logger.getLogger(PCShareFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex){
            SLog.e(getClass().getSimpleName(), ex.getMessage());
        }
        return null;
    }
    
    public boolean parseResponse(Object response) {
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            // The parser does its own error handling here; the caller only learns false.
            parser.handleError();
            return false;
        }else{
            return true;
        }
    }
}
