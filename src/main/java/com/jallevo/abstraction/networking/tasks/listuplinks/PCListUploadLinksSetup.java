/*
 * Fetches the account's upload links. doListUploadLinksQuery sends "listuploadlinks" with the auth
 * token and returns the raw response, or null after logging an IOException or
 * IllegalArgumentException. parseResponse then checks the query status and builds the list.
 */
package com.jallevo.abstraction.networking.tasks.listuplinks;

import com.jallevo.holders.PCUploadLink;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.InputMismatchException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCListUploadLinksSetup {

	public Object doListUploadLinksQuery(String token) throws IllegalArgumentException {

		Object o = null;

		try {
			PCloudAPI conn = PCloudApiFactory.makeApiConnection();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("auth", token);
			params.put("iconformat", "id");
			// Timestamps are always requested here, and the parser reads "expires" as a Long.
			params.put("timeformat", "timestamp");

			o = conn.sendCommand("listuploadlinks", params);
		}
		catch (IOException ex) {
			Logger.getLogger(PCListUploadLinksSetup.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (IllegalArgumentException ex) {
			SLog.e(getClass().getSimpleName(), ex.getMessage());
		}

		return o;

	}

	public ArrayList<PCUploadLink> parseResponse(Object response) {

		ArrayList<PCUploadLink> list = null;
		try {
			PCListUploadLinksBinaryParser parser = new PCListUploadLinksBinaryParser(response);
			// On a failed query handleError is called and null is returned; an
			// InputMismatchException from parsing is logged and also yields null.
			if (!parser.isQuerySuccesfull()) {
				parser.handleError();
			}
			else {
				list = parser.parseUploadLinks();
			}
		}
		catch (InputMismatchException ex) {
			Logger.getLogger(PCListUploadLinksSetup.class.getName()).log(Level.SEVERE, null, ex);
		}

		return list;
	}
}
