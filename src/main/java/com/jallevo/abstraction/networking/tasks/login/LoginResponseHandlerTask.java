package com.jallevo.abstraction.networking.tasks.login;

import android.app.Activity;
import android.os.Bundle;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

/**
 * Sends the credentials and hands a Bundle holding the user and the auth token to success.
 */
public class LoginResponseHandlerTask extends ResponseHandlerTask {

	protected String username;
	protected String password;
	protected String deviceInfo;

	protected PCLoginSetup setup;

	public LoginResponseHandlerTask(Activity act, ResultHandler resultHandler, 
			String username,
			String password, String deviceInfo) {
		super(resultHandler);
		
		setup = new PCLoginSetup(act);

		this.username = username;
		this.password = password;
		this.deviceInfo = deviceInfo;
	}

	@Override
	public void run() {
		//log in on the server
		Object response;

		// send the request
		try {
			response = setup.doLoginQuery(username, password, deviceInfo);
		} catch (IllegalArgumentException e) {
			SLog.e("Login Error", e.getMessage());
			fail(null);
			return;
		}

		// response can be null, if internet is not available
		if (response == null) //TODO the parser may also return null in case something
		// is wrong with the response itself (hence the setup may return null)
		{
			fail(null);
		}
		else {
			PCloudAPIDebug.print(response);
			Bundle b = setup.parseResponse(response);
			// A null Bundle means the server rejected the query. The parser's handleError has
			// already run by this point.
			if (b == null){
				fail(null);
			}
			else{
				success(b);
			}
		}
	}
}
