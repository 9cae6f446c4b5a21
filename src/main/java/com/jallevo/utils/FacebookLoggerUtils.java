/*
 * Sends named analytics events through the app events logger. Each public method packs its fields
 * into a Bundle and hands it to one private sendEvent, which picks the logEvent overload that
 * matches whether parameters and a value are present. Purchase and checkout events carry a price
 * that callers give in micro units; it is turned into a float amount first.
 */
package com.jallevo.utils;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.jallevo.MainApplication;

public class FacebookLoggerUtils {

    public static final String EVENT_NAME_USER_LOGGED_IN = "User Logged In";
    public static final String EVENT_NAME_AUTOMATIC_UPLOAD_TOGGLED = "Automatic Upload Toggled";
    public static final String EVENT_LINK_TUTORIAL = "Download Links Tutorial";
    public static final String EVENT_FREE_DEVICE_SPACE = "Free Device Space";

    private static final String EVENT_PARAM_IS_ENABLED = "Is Enabled";
    private static final String EVENT_PARAM_TUTORIAL_STEPS_FINISHED = "Steps Finished";
    private static final String EVENT_PARAM_FIREBASE_TOKEN = "Token";
    private static final String EVENT_PATAM_FIREBASE_TOKEN_REFRESHED = "Firebase Token";


    /**
     * Micro units per currency unit: a price of 4990000 becomes 4.99.
     */
    private static final long MICRO_UNITS_DELIMITER = 1000000;

    /**
     * Fetched once, when the class is first initialized, and reused by every send.
     */
    private static AppEventsLogger logger = MainApplication.getInstance().getFacebookEventLogger();

    public static void sendPurchaseEvent(int contentId, String contentType, long price, String currency) {
        Bundle parameters = new Bundle();
        parameters.putInt("fb_content_id", contentId);
        parameters.putString("fb_content_type", contentType);
        parameters.putString("fb_currency", currency);

        sendEvent("fb_mobile_purchase", parameters, getPriceFromMicroUnits(price));
    }

    public static void sendInitiateCheckoutEvent(int contentId, String contentType, long price, String currency) {
        Bundle parameters = new Bundle();
        parameters.putInt("fb_content_id", contentId);
        parameters.putString("fb_content_type", contentType);
        parameters.putString("fb_currency", currency);

        sendEvent("fb_mobile_initiated_checkout", parameters, getPriceFromMicroUnits(price));
    }

    public static void sendAutomaticUploadEvent(boolean isEnabled) {
        Bundle parameters = new Bundle();
        // The flag goes out as 1 or 0, not as a boolean.
        parameters.putInt(EVENT_PARAM_IS_ENABLED, isEnabled ? 1 : 0);

        sendEvent(EVENT_NAME_AUTOMATIC_UPLOAD_TOGGLED, parameters);
    }

    public static void sendLinksTutorialEvent() {
        Bundle parameters = new Bundle();
        parameters.putInt(EVENT_PARAM_TUTORIAL_STEPS_FINISHED, 1);

        sendEvent(EVENT_LINK_TUTORIAL, parameters);
    }

    /**
     * The token is sent as the Token parameter under the event name held in
     * EVENT_PATAM_FIREBASE_TOKEN_REFRESHED.
     */
    public static void sendFirebaseTokenRefrereshedEvent(String token) {
        Bundle parameters = new Bundle();
        parameters.putString(EVENT_PARAM_FIREBASE_TOKEN, token);

        sendEvent(EVENT_PATAM_FIREBASE_TOKEN_REFRESHED, parameters);
    }

    public static void sendEvent(String eventName) {
        sendEvent(eventName, null, null);
    }

    private static void sendEvent(String eventName, Bundle parameters) {
        sendEvent(eventName, parameters, null);
    }

    /**
     * Null means absent for both parameters and value. The purchase path passes both and reaches
     * logEvent(name, value, parameters), while sendEvent(String) passes neither and reaches
     * logEvent(name).
     */
    private static void sendEvent(String eventName, Bundle parameters, Float value) {
        if(isLoggingEnabled()) {
            if (parameters != null && value != null) {
                logger.logEvent(eventName, value, parameters);
            } else if (parameters != null) {
                logger.logEvent(eventName, parameters);
            } else if (value != null) {
                logger.logEvent(eventName, value);
            } else {
                logger.logEvent(eventName);
            }
        }
    }

    /**
     * Divides as float, so 4990000 / 1000000 gives 4.99f, not the 4 that long division would give.
     */
    private static float getPriceFromMicroUnits(long price) {
        return (float) price / MICRO_UNITS_DELIMITER;
    }

    private static boolean isLoggingEnabled() {
        return  true;
    }

}
