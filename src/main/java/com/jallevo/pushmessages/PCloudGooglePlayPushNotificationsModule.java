/*
 * Declares push-notification bindings: the promotion notification handler is bound as a
 * NotificationHandler, and the companion supplies a promotion push-message factory tagged with
 * PushMessagesFactories.
 */
package com.jallevo.pushmessages;

import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.handlers.PromotionNotificationHandler;
import com.jallevo.pushmessages.models.PromotionPushMessage;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.pushmessages.models.PushMessagesFactories;

public abstract class PCloudGooglePlayPushNotificationsModule {
  public static final Companion Companion = new Companion();

  public abstract NotificationHandler bindPromotionNotificationHandler$pcloud_googleplay_pCloudRelease(
      PromotionNotificationHandler handler);

  public static final class Companion {
    private Companion() {}

    @PushMessagesFactories
    public final PushMessage.Factory provideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudRelease(
        ) {
      // A new factory object is built on each call; nothing here caches it.
      return new PromotionPushMessage.Factory();
    }
  }
}
