/*
 * Supplies the RealPCNotification class that the module maps under the PCNotification key, by
 * calling providePCNotificationAlias. It has no fields, so create() returns the one shared
 * INSTANCE. Both entry points throw NullPointerException if the module returns null.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsSerializationModule_ProvidePCNotificationAliasFactory implements Factory<Class<?>> {
  private static final SubscriptionsSerializationModule_ProvidePCNotificationAliasFactory INSTANCE = new SubscriptionsSerializationModule_ProvidePCNotificationAliasFactory();

  @Override
  public Class<?> get() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.providePCNotificationAlias(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsSerializationModule_ProvidePCNotificationAliasFactory create() {
    return INSTANCE;
  }

  public static Class<?> proxyProvidePCNotificationAlias() {
    return Preconditions.checkNotNull(SubscriptionsSerializationModule.providePCNotificationAlias(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
