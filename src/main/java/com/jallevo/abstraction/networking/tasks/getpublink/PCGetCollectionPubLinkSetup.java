/*
 * Sends the getcollectionpublink command for one collection id and turns its reply into a link
 * string. The request step logs any IO or argument error and returns null. The parse step hands a
 * reply marked as failed to the parser's error handler and returns null; otherwise it returns the
 * link.
 */
package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCGetCollectionPubLinkSetup {
	
	public Object doGetCollectionPubLinkSetup(long collectionId) throws IllegalArgumentException {
		try {
			PCloudAPI apiConnection = PCloudApiFactory.makeApiConnection();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			// The long id is autoboxed and sent under the key collectionid.
			params.put("collectionid", collectionId);
			return apiConnection.sendCommand("getcollectionpublink", params);
		} catch (IOException e) {
			Logger.getLogger(PCGetCollectionPubLinkSetup.class.getName()).log(Level.SEVERE, null, e);
		} catch (IllegalArgumentException e) {
			SLog.e("Get collection pub link setup", e.getMessage());
		}
		return null;
	}

	public String parseResponse(Object response) {

		PCGetCollectionPubLinkBinaryParser parser = new PCGetCollectionPubLinkBinaryParser(response);
		if (!parser.isQuerySuccesfull()) {
			parser.handleError();
			return null;
		}
		
		return parser.getLink();
	}

}
