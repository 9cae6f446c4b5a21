package com.jallevo.abstraction.networking.tasks.userinfo;

import android.app.Activity;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

/**
 * Fetches user info for a token and reports the result through the ResultHandler.
 */
public class UserInfoResponseHandlerTask extends ResponseHandlerTask {

	private PCUserInfoSetup setup;
	private String token;

	/**
	 * Constructor which takes an activity and a {@link ResultHandler} as an
	 * argument.
	 * 
	 * @param act
	 *            - the {@link Activity} from which this task is created;
	 * @param handler
	 *            - a {@link ResultHandler} which will handle the result or the
	 *            error;
	 */
	public UserInfoResponseHandlerTask(Activity act, ResultHandler handler, String token) {
		super(handler);
		this.token = token;
		setup = new PCUserInfoSetup(act);
	}

	@Override
	public void run() {
		Object res = null;
		
		SLog.d("doing", "userinfo");
		
		try {
			res = setup.doUserInfoQuery(token);
		} catch(IllegalArgumentException e) {
			SLog.e("User Info Error", e.getMessage());
			fail(null);
			return;
		}
		
		// A null response means the query failed and was already logged, so there is nothing to
		// parse.
		if (res == null) {
			fail(null);
			
		} else {
			PCUser loggedUser = setup.parseResponse(res);
			if (loggedUser == null) {
				fail(null);
			} else {
				SLog.i("loggedUser", loggedUser.email);
				
				success(loggedUser);
						
			}
		}		
		
		
	}

	@Override
	public void pauseTask() {

	}

	@Override
	public void resumeTask() {

	}

	@Override
	public void cancelTask() {

	}

	@Override
	public void restartTask() {

	}

}
