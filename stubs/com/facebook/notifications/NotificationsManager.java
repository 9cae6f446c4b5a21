// Stands for Facebook's in-app notifications library (com.facebook.notifications.NotificationsManager, artifact
// com.facebook.android:notifications), which no served library holds. The flavor main screens
// (appnavigation/GooglePlayMainActivity, MainActivityFlavor) hand it their intent so that a card sent through a
// Facebook push campaign is shown over them. The host receives no such campaigns and has no card renderer, so this
// stand-in presents nothing and says so.
package com.facebook.notifications;

import android.app.Activity;

public final class NotificationsManager {

    private NotificationsManager() {
    }

    /**
     * Presents the card that the activity's intent carries, if any; returns whether a card was presented
     * (never, here).
     */
    public static boolean presentCardFromNotification(Activity activity) {
        return false;
    }
}
