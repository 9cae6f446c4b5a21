/*
 * Provides the promotion push-message factory by calling the module companion, which builds a new
 * PromotionPushMessage.Factory each time. The provider is stateless, so create() hands back the
 * one instance held in InstanceHolder, which the JVM creates when that holder class is first used.
 */
package com.jallevo.pushmessages;

import com.jallevo.pushmessages.models.PushMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudRelease();
  }

  public static PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(PCloudGooglePlayPushNotificationsModule.Companion.provideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PCloudGooglePlayPushNotificationsModule_Companion_ProvideMarketingPromotionPushMessageFactory$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
