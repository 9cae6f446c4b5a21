/*
 * Runnable that sends an activate-code query and calls success only when the reply's string form
 * is "true"; an IllegalArgumentException, a null reply or any other value ends in fail(null).
 */
package com.jallevo.networking.task.activatecode;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class ActivateCodeResponseHandlerTask extends ResponseHandlerTask {

	private ActivateCodeSetup setup;

	/**
	 * The given string is passed to ActivateCodeSetup.withAuth, which sends it as the "code"
	 * parameter.
	 */
	public static ActivateCodeResponseHandlerTask withAuth(ResultCallback resultCallback, String auth) {
		ActivateCodeSetup setup = ActivateCodeSetup.withAuth(auth);
		return new ActivateCodeResponseHandlerTask(resultCallback, setup);
	}

	public ActivateCodeResponseHandlerTask(ResultCallback resultCallback, ActivateCodeSetup setup) {
		super(resultCallback);
		this.setup = setup;
	}

	@Override
	public void run() {
		Object response = null;
		try {
			response = setup.doQuery();
		} catch (IllegalArgumentException ex) {
			SLog.e(getClass().getSimpleName(), ex.getMessage());
			fail(null);
			return;
		}
		// Comparing the string form case-insensitively accepts a Boolean true or the text "true";
		// Boolean false and every other value fail.
		if (response == null || !response.toString().equalsIgnoreCase("true")) {
			fail(null);
			return;
		}
		success(null);
	}

}
