package com.jallevo.networking.subscribe.responses;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import androidx.annotation.Nullable;

/**
 * A subscribe command response. Its type is the response's `from` field, naming what the
 * response carries ("diff", "notifications", "clientdata", "exif"), or null when it failed.
 */
public class SubscribeResponse extends ApiResponse {

	@ParameterValue("from")
	private String type;

	/**
	 * For reflective creation; the fields are then filled from the response.
	 */
	protected SubscribeResponse() {
	}

	public SubscribeResponse(long resultCode, @Nullable String message, @Nullable String type) {
		super(resultCode, message);
		this.type = type;
	}

	@Nullable
	public String type() {
		return type;
	}
}
