/*
 * Sends a lost-password request for one email address through PCLostPasswordSetup and reports the
 * result to the ResultHandler. It calls fail(null) when the request throws, returns null or parses
 * as unsuccessful, and success(null) otherwise, so callers never get a payload.
 */
package com.jallevo.abstraction.networking.tasks.lostpassword;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class LostPasswordResponseHandlerTask extends ResponseHandlerTask {
	protected PCLostPasswordSetup setup;
	protected String email;
	
	public LostPasswordResponseHandlerTask(Activity act, ResultHandler resultHandler, String email){
		super(resultHandler);
		setup=new PCLostPasswordSetup(act);
		this.email = email;
	}
	
	@Override
	public void run() {
		Object response=null;
		try {
			response=setup.doLoginQuery(email);
		} catch (IllegalArgumentException e) {
			SLog.e("Lost Password Error", e.getMessage());
			fail(null);
			return;
		}
		
		// A null response means no reply was produced, for example after a network error that the
		// setup caught and logged.
		if(response == null ) {
			fail(null);
		} else{
			PCloudAPIDebug.print(response);
			if(setup.parseResponse(response))
				success(null);
			else
				fail(null);
		}		
	}

}
