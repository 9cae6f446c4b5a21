package com.jallevo.permissions;

import android.content.Context;
import android.os.Build;

import unnamed.j64;
import unnamed.l03;

public final class NotificationPermissionsKt {
    /**
     * Always false below API level 33, where notification permission cannot be asked for at
     * runtime.
     */
    public static final boolean shouldAskForNotificationPermissions(Context context) {
        l03.g(context, "<this>");
        return Build.VERSION.SDK_INT >= 33 && !j64.b(context).a();
    }
}
