/*
 * Handles an app launch from a push notification: it first logs the open with the Facebook
 * AppEventsLogger when the intent carries a push_bundle extra, then passes the intent on to the
 * normal intent handling.
 */
package com.jallevo.pushnotifications;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.jallevo.appnavigation.HandleIntentActivity;

public class HandlePushNotificationActivity extends HandleIntentActivity {

    @Override
    protected void onHandleIntent(Intent intent) {
        // log event that push is opened
        notifyPushIsOpened(intent);
        super.onHandleIntent(intent);
    }

    private void notifyPushIsOpened(Intent intent) {
        Bundle bundle = intent.getBundleExtra("push_bundle");
        // An intent without that extra is passed on without logging anything.
        if (bundle != null) {
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logPushNotificationOpen(bundle);
        }
    }
}
