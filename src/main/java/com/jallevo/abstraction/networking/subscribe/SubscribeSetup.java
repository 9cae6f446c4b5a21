/*
 * Builds and sends one subscribe command, asking for changes after the given diff id with
 * SubscriptionManager.DIFF_LIMIT as the diff limit and for notifications after the given
 * notification id. It also asks for timestamps, the thumbnail size and the icon format. The raw
 * reply is then parsed into a SubscribeResponse, and the time taken by the call and by the parse
 * is logged separately.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.ApiException;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.tasks.diff.CommandParams;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;

public class SubscribeSetup {

	private static final String ICON_FORMAT = "id";
	public static final String TAG = SubscribeSetup.class.getSimpleName();
	/**
	 * Read from the thumb_dimen resource when the class is first loaded, so MyApplication must
	 * already be available by then. The same value serves as both width and height of the size
	 * string.
	 */
	private static final int THUMB_SIZE_PX = MyApplication.getInstance().getResources()
			.getDimensionPixelSize(R.dimen.thumb_dimen);
	private static final String THUMB_SIZE = FileIconUtils.getThumbSizeString(THUMB_SIZE_PX, THUMB_SIZE_PX);
	private PCloudAPI api;

	public SubscribeSetup(PCloudAPI api) {
		this.api = api;
	}

	/**
	 * ApiException comes from SubscribeResponse.fromRawResponse when the reply reports a failed
	 * query.
	 */
	public SubscribeResponse doSubscribeQuery(String token, long diffID, long notificationID) throws IllegalArgumentException, IOException, ApiException {
		CommandParams params = new CommandParams();
		params.setToken(token);
		params.setSubscribeFor();
		params.setDiffID(diffID);
		params.setDiffLimit(SubscriptionManager.DIFF_LIMIT);
		params.setNotificationID(notificationID);
		params.setTimeStamp(true);
		params.setThumbSize(THUMB_SIZE);
		params.setIconFormat(ICON_FORMAT);

		long startTime = System.currentTimeMillis();
		Hashtable<String, Object> rawResponse = (Hashtable<String, Object>) api.sendCommand("subscribe", params.getAsMap());
		SLog.i(TAG, "API response took " + (System.currentTimeMillis() - startTime));
		startTime = System.currentTimeMillis();
		SubscribeResponse response = SubscribeResponse.fromRawResponse(rawResponse);
		SLog.i(TAG, "parse from raw took " + (System.currentTimeMillis() - startTime));
		return response;
	}

}
