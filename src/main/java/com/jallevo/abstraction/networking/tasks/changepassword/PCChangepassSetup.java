/*
 * Sends the changepassword command with the current auth token, the old and new passwords and a
 * device string, then pulls an auth token from the reply. doQuery returns the raw reply, or null
 * when sending fails. parseResponse returns null for an error reply and the fetched token
 * otherwise.
 */
package com.jallevo.abstraction.networking.tasks.changepassword;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCChangepassSetup {

	public Activity act;
	public PCChangepassSetup(Activity act){
		this.act = act;
	}
	
	public Object doQuery(String auth, String old_password, String new_password,String device){
		// By default, asks for Unix timestamp times.
		return doQuery(auth, old_password, new_password, device, true);
	}
	
	public Object doQuery(String auth, String old_password, String new_password,String device, boolean bUseUnixTimestamp) throws IllegalArgumentException{
		Object o = null;  
		try{
			PCloudAPI conn = new PCloudAPI();

			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("auth", auth);
			params.put("oldpassword", old_password);
			params.put("newpassword", new_password);
			params.put("device", device);
			// The getauth flag is sent as 1, and parseResponse later reads a token from the reply
			// with fetchToken.
			params.put("getauth",1);
			if(bUseUnixTimestamp)
			params.put("timeformat", "timestamp");

			o = conn.sendCommand("changepassword", params);

		}catch(UnknownHostException ex){
			Logger.getLogger(PCChangepassSetup.class.getName()).log(Level.SEVERE, null, ex);
		}catch(IOException ex){
			Logger.getLogger(PCChangepassSetup.class.getName()).log(Level.SEVERE, null, ex);
		}catch(IllegalArgumentException e){
			SLog.e("PCChangepassSetup Setup",e.getMessage());
		}
		return o;
	}

	public String parseResponse(Object response) {                

		PCChangepassBinaryParser parser = new PCChangepassBinaryParser(response);
		// An error reply is passed to handleError and gives null, which the task treats the same
		// as a failed send.
		if (!parser.isQuerySuccesfull()){
			parser.handleError();
			return null;
		}
		else
			return parser.fetchToken();

	}
}
