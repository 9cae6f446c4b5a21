package com.jallevo.networking.subscribe.responses;

import androidx.annotation.Nullable;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.subscriptions.model.ExifEntry;

import java.util.List;

/**
 * Holds a data model of the subscribe command `exif` response.
 */
public class ExifSubscribeResponse extends SubscribeResponse {

	@ParameterValue("exifid")
	private long lastExifId;

	@ParameterValue("exifs")
	private List<ExifEntry> entries;

	/**
	 * No-arg form for reflective creation from the "exifid" and "exifs" keys.
	 */
	private ExifSubscribeResponse() { }

	public ExifSubscribeResponse(long resultCode, @Nullable String message, long lastExifId, List<ExifEntry> entries) {
		super(resultCode, message, "exif");
		this.lastExifId = lastExifId;
		this.entries = entries;
	}

	public long lastExifId() {
		return lastExifId;
	}

	public List<ExifEntry> entries() {
		return entries;
	}
}
