package com.jallevo.networking.subscribe.responses;

import android.support.annotation.Nullable;

import com.jallevo.model.PCDiffEntry;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;
import java.util.Locale;

/**
 * Holds a data model of the subscribe command `diff` response.
 */
public class DiffSubscribeResponse extends SubscribeResponse {

	/**
	 * Starts at -1, so an object built through the no-arg constructor without a "diffid" value can
	 * be told apart from a real id.
	 */
	@ParameterValue("diffid")
	private long lastDiffId = -1;

	@ParameterValue("entries")
	private List<PCDiffEntry> entries;

	/**
	 * No-arg form for reflective creation; the fields are then filled from the "diffid" and
	 * "entries" keys.
	 */
	private DiffSubscribeResponse() { }


    /**
     * @param resultCode  The value received from the result field from the api response, indicating
     *                    the resulting code of server processing.
     * @param message     The value received from the error field from the api response containing
     *                    error information if such occurred.
     * @param lastDiffId  The values received from the diffId field from the api response. It holds
     *                    the value to use to continue the diff monitoring
     * @param entries     A list of {@link PCDiffEntry} objects holding the diff metadata.
     */
    public DiffSubscribeResponse(long resultCode,
                                 @Nullable
                          String message,
                          long lastDiffId,
                          List<PCDiffEntry> entries) {
		// "diff" names the data type of this response, matching the other subscribe responses.
		super(resultCode, message, "diff");
		this.lastDiffId = lastDiffId;
		this.entries = entries;
	}

    /**
     *
     * @return The value to use for the next diff request.
     */
    public long lastDiffId() {
		return lastDiffId;
	}

    /**
     * Gets the metadata entries received from the `diff` subscribe command.
     * @return A list of {@link PCDiffEntry} objects holding the metadata received from the diff command.
     */
    public List<PCDiffEntry> entries() {
		return entries;
	}

	@Override
	public String toString() {
		// entries can be null, for example after creation without an "entries" value, and the
		// count then reads as 0.
		return String.format(Locale.US, "Last diff Id:%d | Entry count:%d",
				lastDiffId,
				entries != null ? entries.size() : 0);
	}


}
