/*
 * Builds and sends the listfolder command and turns its reply into a PCFile. doListFolderQuery
 * puts the token, folder id, an id icon format and, by default, timestamp time format in the
 * parameter table, then returns the raw reply, or null when connecting or sending throws.
 * parseResponse wraps the reply in a PCAllDiffBinaryParser and returns the parsed folder, or null
 * after passing an unsuccessful reply to the parser's error handling.
 */
package com.jallevo.abstraction.networking.tasks.listfolder;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCListFolderSetup {

	public final static String TAG = "PCListFolderSetup";
	
	/**
	 * Protected so a subclass can supply a different PCloudAPI; each query gets a new one.
	 */
	protected PCloudAPI getConnection() throws IOException {
		return new PCloudAPI();
	}

	public Object doListFolderQuery(String token,long folderId) {
		// This overload always asks for timestamp time format.
		return doListFolderQuery(token, folderId, true);
	}

	public Object doListFolderQuery(String token, long folderId,
			boolean unixTimestamp) throws IllegalArgumentException {
		Object o = null;
		try {
			SLog.d(TAG, "doListFolderQuery: " + folderId);
			PCloudAPI conn = getConnection();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("auth", token);
			params.put("folderid", folderId);
			params.put("iconformat", "id");
			if (unixTimestamp) {
				params.put("timeformat", "timestamp");
			}
			o = conn.sendCommand("listfolder", params);
		} catch (IOException ex) {
			// The IOException is logged and swallowed, leaving o null, which callers treat as no
			// reply.
			Logger.getLogger(PCListFolderSetup.class.getName()).log(
					Level.SEVERE, null, ex);
		} catch (IllegalArgumentException e) {
			SLog.e("ListFolder setup", e.getMessage());
		}
		return o;
	}

	public PCFile parseResponse(Object response) {

		PCFile file = null;

		try {
			PCAllDiffBinaryParser parser;
			parser = new PCAllDiffBinaryParser(response);
			if (!parser.isQuerySuccesfull()) {
				parser.handleError();
			} else {
				file = parser.parseFolder();
			}
		} catch (NoSuchFieldException ex) {
			Logger.getLogger(PCListFolderSetup.class.getName()).log(
					Level.SEVERE, null, ex);
		}
		return file;
	}
}
