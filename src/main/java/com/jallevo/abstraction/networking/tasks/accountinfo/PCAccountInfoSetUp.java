/*
 * Sends the account_info command with an auth token and parses the reply into a PCAccount.
 * doAccountInfoQuery returns the raw reply, or null when sending fails. parseResponse checks the
 * reply's success status first, and returns null for an error reply or when no account table is
 * present.
 */
package com.jallevo.abstraction.networking.tasks.accountinfo;

import com.jallevo.networking.task.accountinfo.PCAccountBinaryParser;
import android.app.Activity;
import android.util.Log;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.model.PCAccount;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class PCAccountInfoSetUp {

	public Activity act;

	public PCAccountInfoSetUp(Activity act) {
		this.act = act;
	}
	
	public Object doAccountInfoQuery(String auth) throws IllegalArgumentException {
		// By default, asks for times in timestamp format.
		return doAccountInfoQuery(auth, true);
	}

	public Object doAccountInfoQuery(String auth, boolean useTimestampFormat) throws IllegalArgumentException {
		Object o = null;
		try {
			PCloudAPI conn = new PCloudAPI();

			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("auth", auth);
			if(useTimestampFormat)
			params.put("timeformat", "timestamp");
			o = conn.sendCommand("account_info", params);

		} catch (UnknownHostException ex) {
			SLog.e("Account info setup", ex.getMessage());
		} catch (IOException ex) {
			SLog.e("Account info setup", ex.getMessage());
		} catch (IllegalArgumentException e) {
			SLog.e("Account info setup", e.getMessage());
		}
		return o;
	}

	public PCAccount parseResponse(Object response) {
		Log.d("DEBUG", "response PCAccountInfoSetUp: " + response);
		PCAccountBinaryParser parser = new PCAccountBinaryParser(response);
		if (!parser.isQuerySuccesfull()) {
			SLog.d("parseResponse", "error");
			// An error reply is passed to the parser's handleError and gives null, so callers see
			// the same null as for a failed send.
			parser.handleError();
			return null;
		} else {
			PCAccount account = parser.parseAccount();
			// parseAccount returns null when the response has no account object
			if (account != null) {
				SLog.d("Account info company", account.company);
			}
			return account;
		}
	}
}
