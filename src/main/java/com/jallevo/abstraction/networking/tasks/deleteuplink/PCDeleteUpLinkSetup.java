/*
 * Sends the "deleteuploadlink" command for one link id and checks whether the server accepted it.
 * doDeleteUpLinkQuery returns the raw reply, or null if connecting or sending throws; the
 * exception is logged rather than propagated. parseResponse wraps the reply in
 * PCDeleteUpLinkBinaryParser and returns true only when the query succeeded.
 */
package com.jallevo.abstraction.networking.tasks.deleteuplink;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCDeleteUpLinkSetup {

    public PCDeleteUpLinkSetup() {
    }

    public Object doDeleteUpLinkQuery(long uploadLinkId)
            throws IllegalArgumentException {
        Object result = null;
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put("uploadlinkid", uploadLinkId);

            result = api.sendCommand("deleteuploadlink", params);
        } catch (UnknownHostException e) {
            Logger.getLogger(PCDeleteUpLinkSetup.class.getName()).log(
                    Level.SEVERE, null, e);
        } catch (IOException e) {
            Logger.getLogger(PCDeleteUpLinkSetup.class.getName()).log(
                    Level.SEVERE, null, e);
        } catch (IllegalArgumentException e) {
            SLog.e(PCDeleteUpLinkSetup.class.getName(), e.getMessage());
        }

        return result;
    }

    /**
     * On failure, handleError runs before false is returned, so the error is reported here and the
     * caller only acts on the boolean.
     */
    public boolean parseResponse(Object result) {
        PCDeleteUpLinkBinaryParser binaryParser = new PCDeleteUpLinkBinaryParser(
                result);
        if (!binaryParser.isQuerySuccesfull()) {
            binaryParser.handleError();
            return false;
        }
        return true;

    }
}
