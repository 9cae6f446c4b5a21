/*
 * Stateless Dagger factory supplying the shared SystemNotificationTypeTypeAdapter, with every
 * create() returning the single instance in InstanceHolder.
 */
package com.jallevo.notifications;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideSystemNotificationTypeAdapter();
  }

  public static NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideSystemNotificationTypeAdapter() {
    // The adapter comes from the companion method, which returns
    // SystemNotificationTypeTypeAdapter.INSTANCE; a null there would surface as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideSystemNotificationTypeAdapter());
  }

  public static final class InstanceHolder {
    static final NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory INSTANCE = new NotificationsModule_Companion_ProvideSystemNotificationTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
