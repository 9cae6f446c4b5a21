/*
 * Receives Firebase data messages and routes each one to one of two paths. A message carrying a
 * "fb_push_card" entry is copied into a Bundle and shown through the Facebook notifications SDK,
 * with an intent that opens the main activity. Any other message is turned into a PushMessage by
 * the injected factory and passed to the injected handler. Both collaborators are injected in
 * onCreate before the base class starts.
 */
package com.jallevo.pushnotifications;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.notifications.NotificationsManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jallevo.R;
import com.jallevo.graph.PCloudFlavorApplicationComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.SLog;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;

import java.util.Map;

import javax.inject.Inject;

public class PCloudFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = PCloudFirebaseMessagingService.class.getSimpleName();
    private static final String FACEBOOK_CARD = "fb_push_card";

    @Inject
    NotificationHandler compositeNotificationHandler;

    @Inject
    PushMessage.Factory compositePushMessageFactory;

    @Override
    public void onCreate() {
        new ComponentDelegate<>(this, PCloudFlavorApplicationComponent.class)
                .component()
                .inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map< String, String > data = message.getData();

        // Messages with an empty data map are ignored.
        if(data.size() > 0) {
            SLog.d(TAG, "New push message received : " + data);

            // Only the presence of the key matters here, not its value.
            if (data.get(FACEBOOK_CARD) != null) {
                final Bundle dataBundle = convertDataToBundle(data);
                prepareMainActivityIntent(dataBundle);
            } else {
                PushMessage pushMessage = compositePushMessageFactory.create(data);
                // The factory returns null for data it cannot map, and such messages are dropped
                // silently.
                if(pushMessage != null) {
                    compositeNotificationHandler.handleNotification(pushMessage);
                }
            }
        }
    }

    /**
     * Copies every entry as a string extra. Keys stay unique because they come from a Map.
     */
    private Bundle convertDataToBundle(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    private void prepareMainActivityIntent(Bundle dataBundle) {
        // The target activity's class name comes from a string resource, and the full data bundle
        // travels with it as the "push_bundle" extra.
        Intent intent = new Intent()
                .setClassName(getApplicationContext(), getString(R.string.activity_main))
                .setAction(Intent.ACTION_VIEW)
                .putExtra("push_bundle", dataBundle);
        NotificationsManager.presentNotification(this, dataBundle, intent);
    }
}
