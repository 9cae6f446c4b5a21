/*
 * Sends a "diff" command for an auth token and diff id, and turns the raw reply into PCDiffEntry
 * objects. doDiffQuery builds the parameters, calls PCloudAPI.sendCommand and returns the raw
 * reply, or null when it catches and logs a network or argument error. parseResponse gives that
 * reply to PCAllDiffBinaryParser and returns the parsed entries. Callers run the query first and
 * pass its result to parseResponse. No state is kept between calls.
 */
package com.jallevo.abstraction.networking.tasks.diff;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCDiffSetup{
    public final static String TAG = "PCDiffSetup";

    /**
     * Asks for Unix-style timestamps by default.
     */
    public Object doDiffQuery(String token, long diffId)
    {
        return doDiffQuery(token, diffId, true);
    }

    public Object doDiffQuery(String token, long diffId, boolean unixTimestamp) throws IllegalArgumentException
    {
        // the auth token is masked so it never reaches the log
        SLog.d(TAG,String.format("doDiffQuery(token: %s, diffId: %s, unixTimestamp: %s)","***",diffId,unixTimestamp));
        // Stays null if any caught exception occurs, so callers must check for null before
        // parsing.
        Object ret = null;
        try {
            PCloudAPI conn = new PCloudAPI();
            Hashtable<String,Object> params = new Hashtable<String,Object>();
            params.put("auth", token);
            params.put("diffid", diffId);
            params.put("last", 0);
            if (unixTimestamp) {
                // returned value will contain UNIX-like timestamps
                params.put("timeformat", "timestamp");
            }
            // The reply is returned unparsed; parseResponse does the decoding.
            ret = conn.sendCommand("diff",params);

        } catch (UnknownHostException ex) {
            Logger.getLogger(PCDiffSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PCDiffSetup.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e(TAG,"ListFolder setup: " + ex.getMessage());
        }
        return ret;

    }

    public ArrayList<PCDiffEntry> parseResponse(Object response)
    {
        // Stays null when the reply reports failure or the parser throws NoSuchFieldException, so
        // null means no entries were parsed.
        ArrayList<PCDiffEntry> retList = null;
        try {
            PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
            if (!parser.isQuerySuccesfull()) {

                // On failure only handleError runs and the method returns null.
                parser.handleError();
            } else {
                retList = parser.parseDiff();

            }
        } catch (NoSuchFieldException ex) {
            Logger.getLogger(PCDiffSetup.class.getName()).log(Level.SEVERE, null, ex);
        }
        return retList;


    }
}
