/*
 * Tells whether the app should prompt for notification permission: only on API 33 (TIRAMISU) or
 * later, and only while notifications are disabled for the app.
 */
package com.jallevo.permissions;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionsKt {
    public static final boolean shouldAskForNotificationPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
