/*
 * Sends a user rating with the app version, a fixed app id of 1 and an optional message as the
 * setuserfeedback command. A non-zero result is thrown as an ApiException built from the response,
 * and the given api is closed afterwards whether the call succeeded or threw.
 */
package com.jallevo.abstraction.networking.tasks.feedback;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class FeedbackRequest {

    private static final String COMMAND_FEEDBACK = "setuserfeedback";

    private static final String RESULT = "result";

    private static final String KEY_RATE = "rate";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_VERSION = "version";
    private static final String KEY_APPID = "appid";
    private static final int PC_ANDROID_IDENTIFICATOR = 1;

    private final int appid = PC_ANDROID_IDENTIFICATOR;

    private int rating;
    private String message;
    private String version;


    public FeedbackRequest(String version, String feedbackText, int rating) {
        this.rating = rating;
        this.message = feedbackText;
        this.version = version;
    }

    /**
     * The finally block closes the given api on every path, including an IOException from
     * sendCommand.
     */
    public void sendFeedback(PCloudAPI api) throws IOException, ApiException {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_RATE, rating);
        params.put(KEY_VERSION, version);
        params.put(KEY_APPID, appid);
        // A null message leaves the key out entirely, since Hashtable rejects null values; version
        // has no such check.
        if (message != null)
            params.put(KEY_MESSAGE, message);

        try {
            Map<String, Object> response = api.sendCommand(COMMAND_FEEDBACK, params);
            Long result = (Long) response.get(RESULT);
            if (result.longValue() != 0L) {
                throw NetworkingUtils.apiException(response);
            }
        } finally {
            IOUtils.closeQuietly(api);
        }
    }
}
