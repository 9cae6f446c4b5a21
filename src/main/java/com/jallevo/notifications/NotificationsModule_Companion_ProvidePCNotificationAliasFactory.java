/*
 * Stateless Dagger factory for the RealPCloudNotification type alias, so every create() returns
 * the one instance held in InstanceHolder.
 */
package com.jallevo.notifications;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NotificationsModule_Companion_ProvidePCNotificationAliasFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePCNotificationAlias();
  }

  public static NotificationsModule_Companion_ProvidePCNotificationAliasFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> providePCNotificationAlias() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.providePCNotificationAlias());
  }

  /**
   * The JVM initializes this holder class on its first access, so the shared instance is built
   * once, when create() is first called.
   */
  public static final class InstanceHolder {
    static final NotificationsModule_Companion_ProvidePCNotificationAliasFactory INSTANCE = new NotificationsModule_Companion_ProvidePCNotificationAliasFactory();

    private InstanceHolder() {
    }
  }
}
