/*
 * Turns the raw Hashtable reply of a subscribe call into a typed result. fromRawResponse builds a
 * binary diff parser over the reply, throws ApiException if the parser reports failure, then reads
 * the origin, the result code and any client data. It then fills either the diff list and last
 * diff id, or the notification list and notification id. Fields of the other kind stay null or 0,
 * so callers check getType first.
 */
package com.jallevo.abstraction.networking.subscribe;

import android.text.TextUtils;

import com.jallevo.abstraction.networking.ApiException;
import com.jallevo.abstraction.networking.tasks.diff.blocking.PCAllDiffBinaryParser;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCNotification;
import com.jallevo.utils.SLog;

import java.util.Hashtable;
import java.util.List;

public class SubscribeResponse {

	private static final String TAG = SubscribeResponse.class.getSimpleName();
	public static final String KEY_FROM = "from";
	public static final String FROM_DIFF = "diff";
	public static final String FROM_NOTIFICATIONS = "notifications";
	public static final String KEY_DIFFS = "entries";
	public static final String KEY_DIFF_ID = "diffid";
	public static final String KEY_NOTIFICATIONS = "notifications";
	public static final String KEY_NOTIFICATION_ID = "notificationid";
	public static final String KEY_RESULT = "result";

	private Type type;
	private long result;
	private long diffId;
	private long notificationId;
	private List<PCDiffEntry> diffs;
	private List<PCNotification> notifications;
	private PCAllDiffBinaryParser parser;

	public static SubscribeResponse fromRawResponse(Object rawResponse)
			throws ApiException {
		SubscribeResponse response = new SubscribeResponse();
		Hashtable<String, Object> result = (Hashtable<String, Object>) rawResponse;
		// The parser has to exist before checkForError, which asks it whether the query succeeded.
		response.parser = new PCAllDiffBinaryParser(rawResponse);
		response.checkForError(rawResponse);
		// Any from value other than diff is taken as a notification reply; a missing from key
		// throws NullPointerException inside parseType.
		response.parseType((String) result.get(KEY_FROM));
		// The result key must be present and hold a Long, since it is unboxed here.
		response.result = (Long) result.get(KEY_RESULT);
		response.clientData = parseClientData(result.get(KEY_CLIENT_DATA));
		if (response.type == Type.Diff) {
			response.parseDiffs(rawResponse);
		} else {
			response.parseNotifications(rawResponse);
		}
		return response;
	}

	private void parseType(String fromString) {
		type = fromString.equals(FROM_DIFF) ? Type.Diff : Type.Notifications;
	}

	private void checkForError(Object rawResponse) throws ApiException {
		if (!parser.isQuerySuccesfull()) {
			// The parser handles the error first; the exception is then built from the whole reply
			// hashtable.
			parser.handleError();
			throw ApiException.fromHashtable((Hashtable<String, Object>) rawResponse);
		}
	}

	private void parseDiffs(Object rawResponse) throws ApiException {
		checkForError(rawResponse);
		// If a field is missing, diffs stays null and the last diff id is not advanced, so the
		// chunk is asked for again.
		try {
			diffs = parser.parseDiff();
			diffId = parser.getLastDiff();
		} catch (NoSuchFieldException e) {
			SLog.e(TAG, e.getMessage());
		}
	}

	private void parseNotifications(Object rawResponse) {
		notifications = PCNotification.parseNotifications(rawResponse);
		// Unboxed from Long, so a notification reply must carry the notificationid key.
		notificationId = (Long) ((Hashtable<String, Object>) rawResponse)
				.get(KEY_NOTIFICATION_ID);
	}

	public static final String KEY_CLIENT_DATA = "clientdata";

	private java.util.Map<String, String> clientData;

	/**
	 * The client data block of the reply (string values by key), or null when it carries none.
	 */
	public java.util.Map<String, String> getClientData() {
		return clientData;
	}

	/**
	 * A missing or non-map value gives null, so SubscribeResultHandler skips onClientData. Keys
	 * and values go through String.valueOf, so a map of a to 1 becomes the strings "a" and "1",
	 * and a null value becomes the text null.
	 */
	private static java.util.Map<String, String> parseClientData(Object rawClientData) {
		if (!(rawClientData instanceof java.util.Map)) {
			return null;
		}
		java.util.Map<String, String> data = new java.util.HashMap<>();
		for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) rawClientData).entrySet()) {
			data.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
		}
		return data;
	}

	public Type getType() {
		return type;
	}

	public long getResult() {
		return result;
	}

	public long getLastDiffId() {
		return diffId;
	}

	public long getNotificationId() {
		return notificationId;
	}

	public List<PCDiffEntry> getDiffs() {
		return diffs;
	}

	public List<PCNotification> getNotifications() {
		return notifications;
	}

	@Override
	public String toString() {
		return "SubscribeResponse{" + "\n type=" + type + "\n result="
				+ result + "\n diffId=" + diffId + "\n notificationId="
				+ notificationId + "\n diffs=" + listToString(diffs)
				+ "\n notifications={" + listToString(notifications) + "\n}"
				+ "\n}";
	}

	private String listToString(final List<?> list) {
		// A null list prints as null; otherwise the entries are joined one per line.
		if (list == null || list.iterator() == null) {
			return String.valueOf(list);
		}
		return TextUtils.join("\n", list);
	}

	/**
	 * Diff when the reply's from field equals diff, Notifications for any other value.
	 */
	public enum Type {
		Diff, Notifications
	}
}
