/*
 * Sends the userinfo command for an auth token and turns the reply into a PCUser. doUserInfoQuery
 * returns the raw reply, or null when the call throws. parseResponse then checks that reply for
 * success before building the user, so callers run the two in that order, as
 * UserInfoResponseHandlerTask does.
 */
package com.jallevo.abstraction.networking.tasks.userinfo;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class PCUserInfoSetup {
	public Activity act;
	public PCUserInfoSetup(Activity act) {
		this.act = act;
	}
	
	
	public Object doUserInfoQuery(String auth) throws IllegalArgumentException {
		// Defaults to asking for timestamps.
		return doUserInfoQuery(auth, true);
	}
	
	public Object doUserInfoQuery(String auth, boolean returnUnixTimestamp) throws IllegalArgumentException {
		Object ret = null;
		try {
			PCloudAPI conn = new PCloudAPI();
			Hashtable<String,Object> uinfo_params = new Hashtable<String, Object>();
			uinfo_params.put("auth", auth);
			// The timeformat parameter is only added when the flag is true.
			if(returnUnixTimestamp) {			
				uinfo_params.put("timeformat", "timestamp");
			}
			ret = conn.sendCommand("userinfo", uinfo_params);
		} catch (UnknownHostException e) {
			SLog.e("UserInfo setup", e.getMessage());
		} catch (IOException e) {
			SLog.e("UserInfo setup", e.getMessage());
		} catch(IllegalArgumentException e) {	
			SLog.e("UserInfo setup", e.getMessage());
		}
		return ret;
	}
	
	public PCUser parseResponse(Object ret) {
		PCUserInfoBinaryParser parser = new PCUserInfoBinaryParser(ret);
		
		PCUser user = null;
		
		if (!parser.isQuerySuccesfull()) {
			parser.handleError();

			return null;
			
		} else {
			// The user is built by PCUser.parseUser from the raw reply. The parser object serves
			// only for the success check and error handling.
			user = PCUser.parseUser(ret);
			SLog.d("UserInfo setup", user.email);
		}
		
		return user;
	}
}
