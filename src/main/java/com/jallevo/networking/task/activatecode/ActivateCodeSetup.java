/*
 * Builds the "activatecode" command with a "code" parameter, optionally with email and password
 * handed to the base constructor. parseResponse maps the reply to true on success and to false
 * otherwise, after letting the parser handle the error.
 */
package com.jallevo.networking.task.activatecode;

import com.jallevo.networking.BaseSetup;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

public class ActivateCodeSetup extends BaseSetup<Boolean> {

	private final static String TAG = "ActivateCodeSetup";

	public static ActivateCodeSetup withAuth(String code) {
		return new ActivateCodeSetup(code);
	}

	public static ActivateCodeSetup withCredentials(String code, String email, String password) {
		return new ActivateCodeSetup(code, email, password);
	}

	/**
	 * Uses the base no-argument constructor, so no email or password is passed.
	 */
	private ActivateCodeSetup(String code) {
		addParam("code", code);
	}

	private ActivateCodeSetup(String code, String email, String password) {
		super(email, password);
		addParam("code", code);
	}

	@Override
	protected String getCommand() {
		return "activatecode";
	}

	/**
	 * The parser is used only for its status check; no data is read from a successful reply.
	 */
	@Override
	public Boolean parseResponse(Object response) {
		PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);

		if (!parser.isQuerySuccesfull()) {
			parser.handleError();
			return false;
		}

		return true;
	}

}
