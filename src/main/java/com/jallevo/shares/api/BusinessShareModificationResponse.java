/*
 * Holds a response whose nested status splits per-share outcomes into a team list and a user list,
 * mapped from the "team" and "user" parameters.
 */
package com.jallevo.shares.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class BusinessShareModificationResponse extends ApiResponse {
	@ParameterValue("status")
	private Status status;

	/**
	 * Reads through status with no null check, so status must be set before teams or users is
	 * called.
	 */
	public final List<ShareStatus> teams() {
		return status.teams;
	}

	public final List<ShareStatus> users() {
		return status.users;
	}

	public static final class Status {
		@ParameterValue("team")
		private List<ShareStatus> teams;
		@ParameterValue("user")
		private List<ShareStatus> users;

		private Status() {}
	}
}
