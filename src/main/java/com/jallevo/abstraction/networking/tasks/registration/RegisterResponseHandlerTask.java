/*
 * Runs one registration as a task. It sends the query through PCRegisterSetup and prints the
 * reply. It calls success only when the reply parses as successful and calls fail for a null
 * reply, an argument error or an unsuccessful reply.
 */
package com.jallevo.abstraction.networking.tasks.registration;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class RegisterResponseHandlerTask extends ResponseHandlerTask {
	protected String email;
	protected String password;
	protected String language;
	protected String AFCampaignName;
	protected String AFMediaSource;
	protected PCRegisterSetup setup;
	
	/**
	 * The activity is handed only to the setup object. The AF values may be null, and then they
	 * are left out of the request.
	 */
	public RegisterResponseHandlerTask(Activity act, ResultHandler resultHandler, String email, String password, String language, String AFCampaignName, String AFMediaSource) {
		super(resultHandler);
		this.setup = new PCRegisterSetup(act);
		this.email = email;
		this.password = password;
		this.language = language;
		this.AFCampaignName = AFCampaignName;
		this.AFMediaSource = AFMediaSource;
	}

	@Override
	public void run() {
		Object response;
		try{
			response = setup.doRegisterQuery(
					email,
					password,
					language,
					AFCampaignName,
					AFMediaSource
					);				
			// Null means the setup already logged a network or argument error.
			if(response==null){
				fail(null);
				return;
			}
		} catch(IllegalArgumentException e){
			SLog.e("Login Error", e.getMessage());
			fail(null);
			return;
		}
		PCloudAPIDebug.print(response);
		if(setup.parseResponse(response)){
			success(null);
		} else {
			fail(null);
		}		
	}

}
