/*
 * Changes the account password and reports the new auth token taken from the reply. run sends the
 * query through PCChangepassSetup, prints the raw reply for debugging, and parses a token from it.
 * It calls fail(null) if the query throws, gives no reply, or yields no token, and success(token)
 * otherwise.
 */
package com.jallevo.abstraction.networking.tasks.changepassword;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class ChangepassResponseHandlerTask extends ResponseHandlerTask{

	protected String token;
	protected String old_password;
	protected String new_password;
	protected String deviceInfo;
	protected PCChangepassSetup setup;

	public ChangepassResponseHandlerTask(
					Activity act,
					ResultHandler handler,
					String token,
					String old_password,
					String new_password,
					String deviceInfo) {
		super(handler);
		setup = new PCChangepassSetup(act);
		this.old_password = old_password;
		this.new_password = new_password;
		this.token = token;
		this.deviceInfo = deviceInfo;
	}

	@Override
	public void run() {
		Object response;
		try {
			response = setup.doQuery(token,old_password,new_password,deviceInfo);
		} catch (IllegalArgumentException e) {
			SLog.e("ChangePassword Error", e.getMessage());
			fail(null);
			return;
		}
		if(response == null){
			fail(null);
			return;
		}
		PCloudAPIDebug.print(response);
		// This local shadows the token field: the field holds the auth token sent with the
		// request, and this one holds the token parsed from the reply.
		String token = setup.parseResponse(response);
		if(token == null){
			fail(null);
			return;
		}
		success(token);
	}

}
