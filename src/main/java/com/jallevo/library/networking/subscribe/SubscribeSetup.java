/*
 * Builds and sends one subscribe command asking for diffs, client data and notifications newer
 * than the given ids, then parses the reply into a SubscribeResponse. The notification thumbnail
 * size is fixed at construction as a square, with each side rounded to a multiple of 4.
 */
package com.jallevo.library.networking.subscribe;

import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class SubscribeSetup {

    public static final String TAG = SubscribeSetup.class.getSimpleName();
    /**
     * Upper bound on the number of diffs per response, sent with each request.
     */
    private static final int DIFF_LIMIT = 20000;
    private final PCloudAPI api;
    private final ErrorHandler errorHandler;
    private final String thumbDimensions;

    public SubscribeSetup(PCloudAPI api, int thumbSize, ErrorHandler errorHandler) {
        this.api = api;
        this.errorHandler = errorHandler;
        thumbDimensions = getThumbSizeString(thumbSize, thumbSize);
    }

    public SubscribeResponse doSubscribeQuery(String token, long diffId, long notificationId, long clientDataId) throws IllegalArgumentException, IOException, ApiException {
        Map<String, Object> pars = new HashMap<String, Object>();
        pars.put("auth", token);
        pars.put("subscribefor", "diff,clientdata,notifications");
        pars.put("diffid", diffId);
        pars.put("difflimit", DIFF_LIMIT);
        pars.put("notificationid", notificationId);
        pars.put("clientdataid", clientDataId);
        pars.put("notificationthumbsize", thumbDimensions);
        pars.put("timeformat", "timestamp");
        pars.put("iconformat", "id");

        long startTime = System.currentTimeMillis();
        // Fails before sending when the connection is down, so callers see an IOException rather
        // than a parse error.
        if (!api.isConnected()) {
            throw new IOException("PCloudAPI not connected to backend");
        }
        Hashtable<String, Object> rawResponse = (Hashtable) api.sendCommand("subscribe", pars);
        SLog.i(TAG, "API response took " + (System.currentTimeMillis() - startTime));
        startTime = System.currentTimeMillis();
        try {
            // A missing field in the raw reply surfaces as NoSuchFieldException and is rethrown as
            // an ApiException with code 9001.
            SubscribeResponse response = SubscribeResponse.fromRawResponse(rawResponse, errorHandler);
            SLog.i(TAG, "parse from raw took " + (System.currentTimeMillis() - startTime));
            return response;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            throw new ApiException(9001, "Error while parsing subscribe response");
        }
    }

    /**
     * Each side is rounded to the nearest multiple of 4: 130 gives "132x132" and 129 gives
     * "128x128".
     */
    public static String getThumbSizeString(int width, int height) {
        return roundToNearestMultipleOf(width, 4) + "x" + roundToNearestMultipleOf(height, 4);
    }

    private static int roundToNearestMultipleOf(int number, int multipleOf) {
        // Math.round rounds halves up, so 130 / 4 = 32.5 becomes 33, and 33 * 4 = 132.
        return Math.round(((float) number / multipleOf)) * multipleOf;
    }

}
