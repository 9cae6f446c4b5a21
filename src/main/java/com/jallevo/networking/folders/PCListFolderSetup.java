/*
 * Fetches one folder's listing with the listfolder command and turns the reply into a folder
 * entry: parseResponse reads the raw result that doListFolderQuery returns. Failures give null
 * rather than an exception for these cases: doListFolderQuery logs a network or argument error,
 * and parseResponse passes a server error to handleError and logs a missing field.
 */
package com.jallevo.networking.folders;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lists a folder through the listfolder command; the connection's interceptors add the
 * authentication.
 */
public class PCListFolderSetup {

	public final static String TAG = "PCListFolderSetup";

	public Object doListFolderQuery(long folderId) {
		Object o = null;
		try {
			SLog.d(TAG, "doListFolderQuery: " + folderId);
			PCloudAPI conn = PCloudApiFactory.makeApiConnection();
			// A TreeMap sends the parameters sorted by name.
			Map<String, Object> params = new TreeMap<>();
			params.put("folderid", folderId);
			params.put("iconformat", "id");
			// Times come back as timestamps and icons as ids, which is the form the parser reads.
			params.put("timeformat", "timestamp");
			o = conn.sendCommand("listfolder", params);
		} catch (IOException ex) {
			Logger.getLogger(PCListFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException e) {
			SLog.e("ListFolder setup", e.getMessage());
		}
		return o;
	}

	public PCFile parseResponse(Object response) {
		PCFile file = null;
		try {
			PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
			if (!parser.isQuerySuccesfull()) {
				parser.handleError();
			} else {
				file = parser.parseFolder();
			}
		} catch (NoSuchFieldException ex) {
			Logger.getLogger(PCListFolderSetup.class.getName()).log(Level.SEVERE, null, ex);
		}
		return file;
	}
}
