/*
 * Sends the logout command with the auth token and, by default, timestamp time format, and reduces
 * the reply to a boolean. doLogoutQuery returns the raw reply, or null after logging an
 * IOException or IllegalArgumentException. parseResponse returns true only when the parser reports
 * success; otherwise it runs the parser's error handling and returns false.
 */
package com.jallevo.abstraction.networking.tasks.logout;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCLogoutSetup {

	public Object doLogoutQuery(String auth) {
		// true asks for timestamp time format.
		return doLogoutQuery(auth,true);
	}
	
	public Object doLogoutQuery(String auth, boolean unixTimestamp) throws IllegalArgumentException {
		Object o = null;
		try {
			PCloudAPI conn = new PCloudAPI();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("auth", auth);
			if (unixTimestamp){
				params.put("timeformat", "timestamp");
			}

			o = conn.sendCommand("logout", params);
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCLogoutSetup.class.getName()).log(Level.SEVERE,
					null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCLogoutSetup.class.getName()).log(Level.SEVERE, null, ex);
		}catch (IllegalArgumentException e) {
			SLog.e("Logout Setup",e.getMessage());
		}
		return o;
	}

	/**
	 * Expects a non-null reply; the calling task checks for null before calling this.
	 */
	public boolean parseResponse(Object response) {

		PCLogoutBinaryParser parser = new PCLogoutBinaryParser(response);
		boolean success = false;
		if (!parser.isQuerySuccesfull()) {
			parser.handleError();
		}
		else {
			success = true;
		}
		return success;
	}

}
