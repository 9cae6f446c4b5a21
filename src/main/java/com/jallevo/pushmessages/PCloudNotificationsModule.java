/*
 * Push token binding for this build variant; it always yields null.
 */
package com.jallevo.pushmessages;

import com.jallevo.account.PushToken;

public class PCloudNotificationsModule {

    @PushToken
    public static String providePushToken() {
        return null;
    }
}
