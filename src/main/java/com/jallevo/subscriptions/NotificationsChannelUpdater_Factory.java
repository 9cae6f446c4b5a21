package com.jallevo.subscriptions;

import dagger.internal.Factory;

/**
 * Injection factory. Every get() builds a new NotificationsChannelUpdater; the single factory instance is created on
 * first use of create().
 */
public final class NotificationsChannelUpdater_Factory implements Factory<NotificationsChannelUpdater> {
  @Override
  public NotificationsChannelUpdater get() {
    return newInstance();
  }

  public static NotificationsChannelUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsChannelUpdater newInstance() {
    return new NotificationsChannelUpdater();
  }

  private static final class InstanceHolder {
    static final NotificationsChannelUpdater_Factory INSTANCE = new NotificationsChannelUpdater_Factory();
  }
}
