package com.jallevo.subscriptions;

import dagger.internal.Factory;

/**
 * Injection factory. Every get() builds a new NotificationsChannel; the single factory instance is created on
 * first use of create().
 */
public final class NotificationsChannel_Factory implements Factory<NotificationsChannel> {
  @Override
  public NotificationsChannel get() {
    return newInstance();
  }

  public static NotificationsChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsChannel newInstance() {
    return new NotificationsChannel();
  }

  private static final class InstanceHolder {
    static final NotificationsChannel_Factory INSTANCE = new NotificationsChannel_Factory();
  }
}
