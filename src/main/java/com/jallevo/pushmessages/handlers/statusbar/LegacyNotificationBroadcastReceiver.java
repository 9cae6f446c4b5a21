/*
 * Receives the broadcasts that replace a tracked notification's click, dismiss and action intents.
 * It forwards each one to the PendingIntent the notification originally carried and marks that
 * notification as no longer visible in the preferences journal. The tag and id travel as extras.
 * For actions, the extras also hold the original action intents plus the index of the one pressed.
 * Broadcasts with any other action are ignored before the journal is touched.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public class LegacyNotificationBroadcastReceiver extends BroadcastReceiver {
    final static String ACTION_NOTIFICATION_CLICK = "LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_CLICK";
    final static String ACTION_NOTIFICATION_DELETE = "LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_DELETE";
    final static String ACTION_NOTIFICATION_ACTION = "LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_ACTION";

    final static String EXTRA_ACTION_INTENTS = "LegacyNotificationBroadcastReceiver.EXTRA_ACTION_INTENTS";
    final static String EXTRA_ACTION_INDEX = "LegacyNotificationBroadcastReceiver.EXTRA_ACTION_INDEX";
    final static String EXTRA_CONTENT_INTENT = "LegacyNotificationBroadcastReceiver.EXTRA_CONTENT_INTENT";
    final static String EXTRA_DELETE_INTENT = "LegacyNotificationBroadcastReceiver.EXTRA_DELETE_INTENT";
    final static String EXTRA_NOTIFICATION = "LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION";
    final static String EXTRA_NOTIFICATION_ID = "LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION_ID";
    final static String EXTRA_NOTIFICATION_TAG = "LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION_TAG";

    private LegacyStatusBarNotifier.NotificationStatusKeeper statusKeeper;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        PendingIntent pendingIntent = null;

        // Extract the original intent to send to the user
        if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            pendingIntent = intent.getParcelableExtra(EXTRA_CONTENT_INTENT);
        } else if (ACTION_NOTIFICATION_DELETE.equals(action)) {
            pendingIntent = intent.getParcelableExtra(EXTRA_DELETE_INTENT);
        } else if (ACTION_NOTIFICATION_ACTION.equals(action)) {
            // A missing index defaults to Integer.MIN_VALUE, which the range check below rejects,
            // so an action broadcast without an index throws rather than picking an action.
            int actionIndex = intent.getIntExtra(EXTRA_ACTION_INDEX, Integer.MIN_VALUE);
            Parcelable[] actionIntents = intent.getParcelableArrayExtra(EXTRA_ACTION_INTENTS);

            if (actionIntents == null) {
                throw new IllegalArgumentException("Missing action intent extras for executed notification action.");
            }

            if (actionIndex < 0 || actionIndex >= actionIntents.length) {
                throw new IllegalArgumentException("Invalid action index = " + actionIndex + ".");
            }

            // Example: with three original actions and index 2, the third PendingIntent is sent;
            // index 3 would have thrown above.
            pendingIntent = (PendingIntent) actionIntents[actionIndex];
        } else {
            // Not supported action, do nothing.
            return;
        }

        // Extract notification info
        final int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        final String notificationTag = intent.getStringExtra(EXTRA_NOTIFICATION_TAG);

        // The journal is created from the received context on first use, since the receiver takes
        // no constructor arguments. It is updated for every handled broadcast, even when the
        // original PendingIntent is absent.
        if (statusKeeper == null) {
            statusKeeper = new LegacyStatusBarNotifier.SharedPreferencesNotificationStatusKeeper(context);
        }

        // Update notification status
        statusKeeper.setNotificationVisible(notificationTag, notificationId, false);

        // Send the original intent
        if (pendingIntent != null) {
            try {
                // The value 0 is passed as the result code. A PendingIntent cancelled since
                // posting is skipped silently, and the journal has already been updated by then.
                pendingIntent.send(0);
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
    }
}
