/*
 * Decides whether to ask for notification permission. It asks only on API 33 and above, where that
 * is a runtime permission, and only while notifications are still disabled.
 */
package com.jallevo.ui.permissions;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPermissionsKt {
   public static final boolean shouldAskForNotificationPermissions(Context context) {
      int sdkVersion = Build.VERSION.SDK_INT;
      return sdkVersion >= 33 && !NotificationManagerCompat.from(context).areNotificationsEnabled();
   }
}
