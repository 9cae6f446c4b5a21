/*
 * Fetches account info for a token through PCAccountInfoSetUp and reports the parsed account to
 * the result handler. run sends the query and then parses the reply. It calls fail(null) when the
 * query throws, returns no reply, or parses to no account, and success with the account otherwise.
 */
package com.jallevo.abstraction.networking.tasks.accountinfo;

import android.app.Activity;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.model.PCAccount;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class AccountInfoResponseHandlerTask extends ResponseHandlerTask {

	private String token;
	private PCAccountInfoSetUp setup;

	public AccountInfoResponseHandlerTask(Activity act, ResultHandler handler, String token) {
		super(handler);
		this.token = token;
		setup = new PCAccountInfoSetUp(act);
	}

	@Override
	public void run() {
		Object response;
		SLog.d("doing", "account info ");
		try {
			response = setup.doAccountInfoQuery(token);
			SLog.d("DEBUG", "response AccountInfoResponseHandlerTask: " + response);
		} catch (IllegalArgumentException e) {
			SLog.e("Account Info Error", e.getMessage());
			fail(null);
			return;
		}

		if (response == null) {
			fail(null);
			return;
		}
		PCAccount account = setup.parseResponse(response);
		if (account == null) {
			fail(null);
			return;
		}
		success(account);
	}

	/**
	 * Pause, resume, cancel and restart do nothing, so run always goes to its end once started.
	 */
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
