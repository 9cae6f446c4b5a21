/*
 * Logs out on a background task: run sends the logout command for the stored token and reports
 * through the ResultHandler base class. fail(null) covers a thrown IllegalArgumentException, no
 * reply, or a reply the setup judges unsuccessful; success is called with null, since logout
 * returns no data.
 */
package com.jallevo.abstraction.networking.tasks.logout;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class LogoutResponseHandlerTask extends ResponseHandlerTask {

	protected String token;
	protected PCLogoutSetup setup;

	public LogoutResponseHandlerTask(ResultHandler resultHandler, String token) {
		super(resultHandler);

		this.token = token;
		this.setup = new PCLogoutSetup();
	}

	@Override
	public void run() {
		//log out on the server
		Object response;

		// send the request
		try {
			response = setup.doLogoutQuery(token);
		} catch (IllegalArgumentException e) {
			SLog.e("Logout Error",e.getMessage());
			fail(null);
			return;
		}

		// response can be null, if internet is not available
		if (response == null) {
			fail(null);
		}
		else {
			// The raw reply is printed for debugging before it is judged.
			PCloudAPIDebug.print(response);
			if (!setup.parseResponse(response)){
				fail(null);
			}
			else {
				SLog.d("Logout", "success");
				success(null);
			}
		}		
	}
}
