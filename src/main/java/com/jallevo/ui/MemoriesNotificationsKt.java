/*
 * Builds the memories NotificationChannel: a resource name, default importance, lights in the
 * theme's primary colour, and private lock-screen visibility. A new channel object is returned on
 * each call.
 */
package com.jallevo.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.ui.memories.R;
import com.jallevo.utils.ThemeUtils;

public final class MemoriesNotificationsKt {

   public static final NotificationChannel createMemoriesNotificationChannel(@Global Context context) {
      String name = context.getString(R.string.description_memories);
      // This id literal has the same text as MemoriesNotifications.MemoriesChannelId, and the two
      // must stay equal.
      NotificationChannel channel = new NotificationChannel("Memories Channel Id", name, NotificationManager.IMPORTANCE_DEFAULT);
      channel.enableLights(true);
      // The colour is resolved from the given context's colorPrimary theme attribute, so the
      // context passed in decides which theme supplies it.
      channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      return channel;
   }
}
