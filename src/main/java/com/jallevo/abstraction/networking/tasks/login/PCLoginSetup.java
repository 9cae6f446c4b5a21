/*
 * Logs in by sending the userinfo command with the username, password, device info and getauth set
 * to 1, then turns a successful reply into a Bundle. The Bundle holds the parsed PCUser under
 * "user" and the token from fetchToken under "token"; an unsuccessful reply goes to the parser's
 * handleError and yields null. Send failures are logged and also give null, so the caller sees no
 * reply.
 */
package com.jallevo.abstraction.networking.tasks.login;

import android.app.Activity;
import android.os.Bundle;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCLoginSetup {

	public Activity act;

	public PCLoginSetup(Activity act) {
		this.act = act;
	}

	public Object doLoginQuery(String username, String password,
			String deviceInfo) {
		return doLoginQuery(username, password, deviceInfo, true);
	}

	public Object doLoginQuery(String username, String password,
			String deviceInfo, boolean unixTimestamp)
			throws IllegalArgumentException {
		Object o = null;
		try {
			PCloudAPI conn = new PCloudAPI();
			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("username", username);
			params.put("password", password);
			if (unixTimestamp) {
				params.put("timeformat", "timestamp");
			}
			params.put("device", deviceInfo);
			params.put("getauth", 1);

			o = conn.sendCommand("userinfo", params);
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCLoginSetup.class.getName()).log(Level.SEVERE,
					null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCLoginSetup.class.getName()).log(Level.SEVERE,
					null, ex);
		} catch (IllegalArgumentException e) {
			SLog.e("Login Setup", e.getMessage());
		}
		return o;
	}

	public Bundle parseResponse(Object response) {

		PCLoginBinaryParser parser = new PCLoginBinaryParser(response);
		Bundle b = null;
		// On failure, handleError may stop services and clear the database when the result is
		// 2000, and the method returns null.
		if (!parser.isQuerySuccesfull()) {
			parser.handleError();
		}
		else {
			// The user is parsed from the whole raw reply, not through the parser object.
			PCUser user = PCUser.parseUser(response);
			String token = parser.fetchToken();
			b = new Bundle();
			b.putSerializable("user", user);
			b.putString("token", token);
		}
		return b;
	}

}
