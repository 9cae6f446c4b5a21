/*
 * Fetches the account's public download links. doListDownLinks sends the "listpublinks" command
 * with the auth token and returns the raw response, or null after logging an IOException or
 * IllegalArgumentException. Its result is meant to be passed to parseResponse, which checks the
 * query status and builds the list.
 */
package com.jallevo.abstraction.networking.tasks.listdownlinks;

import com.jallevo.holders.PCDownloadLink;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.utils.IOUtils;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.InputMismatchException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCListDownloadLinksSetup {

	public Object doListDownLinks(String token) {
		// Defaults to asking for unix timestamps.
		return doListDownLinks(token, true);
	}

	public Object doListDownLinks(String token, boolean unixTimestamp) throws IllegalArgumentException {

		Object o = null;
		PCloudAPI conn = null;
		try {
			conn = PCloudApiFactory.makeApiConnection();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("auth", token);
			params.put("iconformat", "id");

			// Without this parameter the server picks its own time format.
			if (unixTimestamp) {
				params.put("timeformat", "timestamp");
			}

			o = conn.sendCommand("listpublinks", params);
		}
		catch (IOException ex) {
			Logger.getLogger(PCListDownloadLinksSetup.class.getName()).log(Level.SEVERE, null, ex);
		}
		catch (IllegalArgumentException ex) {
			SLog.e(getClass().getSimpleName(), ex.getMessage());
		}
		finally {
			// Runs on both success and failure, so the connection is released before returning.
			IOUtils.closeQuietly(conn);
		}

		return o;

	}

	public ArrayList<PCDownloadLink> parseResponse(Object response) {

		ArrayList<PCDownloadLink> list = null;
		// On a failed query handleError is called and null is returned; any InputMismatchException
		// raised in here is logged and also yields null.
		try {
			PCListDownloadLinksBinaryParser parser = new PCListDownloadLinksBinaryParser(response);
			if (!parser.isQuerySuccesfull()) {
				parser.handleError();
			}
			else {
				list = parser.parseDownloadLinks();
			}
		}
		catch (InputMismatchException ex) {
			Logger.getLogger(PCListDownloadLinksSetup.class.getName()).log(Level.SEVERE, null, ex);
		}

		return list;
	}
}
