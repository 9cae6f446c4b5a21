/*
 * Builds and sends the lostpassword command and interprets its reply. doLoginQuery runs first, and
 * its response, which may be null, is then handed to parseResponse, which wraps it in a
 * PCLostPasswordBinaryParser.
 */
package com.jallevo.abstraction.networking.tasks.lostpassword;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCLostPasswordSetup {
	
	public Activity act;
	
	public PCLostPasswordSetup(Activity act) {
		this.act=act;
	}
	
	/**
	 * Defaults to asking for timestamp-formatted times.
	 */
	public Object doLoginQuery(String email) {
		return doLoginQuery(email,true);
	}

	public Object doLoginQuery(String email, boolean unixTimestamp) throws IllegalArgumentException {
		Object response = null;
		try {
			PCloudAPI conn=new PCloudAPI();
			Hashtable<String, Object> paramText=new Hashtable<String, Object>();
			paramText.put("mail",email);
			
			// With false the timeformat parameter is left out altogether.
			if(unixTimestamp) {
				paramText.put("timeformat","timestamp");
			}
			response=conn.sendCommand("lostpassword",paramText);
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCLostPasswordSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCLostPasswordSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException e) {
			SLog.e("Login Setup", e.getMessage());
		}	
		
		return response;
	}
	
	public boolean parseResponse(Object response) {
		// Returns true only when the parser reports success; otherwise the parser's error handling
		// runs before false is returned.
		boolean success=false;
		PCLostPasswordBinaryParser parser=new PCLostPasswordBinaryParser(response);
		if(parser.isQuerySuccesfull()){
			success=true;
		} else {
			parser.handleError();
		}
		
		return success;
	}
}
