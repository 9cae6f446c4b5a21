/*
 * Carries one share's outcome: an id, a message and an integer result code, mapped from parameters
 * named shareid, message and result.
 */
package com.jallevo.shares.api;

import com.jallevo.networking.serialization.ParameterValue;

public class ShareStatus {
	@ParameterValue("shareid")
	private String id;
	@ParameterValue("message")
	private String message;
	@ParameterValue("result")
	private int resultCode;

	/**
	 * Private, so other classes cannot build one directly.
	 */
	private ShareStatus() {}

	public final String id() {
		return id;
	}

	public final String message() {
		return message;
	}

	public final int resultCode() {
		return resultCode;
	}
}
