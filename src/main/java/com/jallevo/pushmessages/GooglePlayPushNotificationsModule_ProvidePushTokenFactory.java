/*
 * Supplies the push token string to the graph by delegating to the module's static method.
 * create() returns one shared stateless instance, built lazily by the holder class on first
 * access.
 */
package com.jallevo.pushmessages;

import dagger.internal.Factory;

public final class GooglePlayPushNotificationsModule_ProvidePushTokenFactory implements Factory<String> {
  @Override
  public String get() {
    return providePushToken();
  }

  public static GooglePlayPushNotificationsModule_ProvidePushTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providePushToken() {
    return GooglePlayPushNotificationsModule.providePushToken();
  }

  public static final class InstanceHolder {
    private static final GooglePlayPushNotificationsModule_ProvidePushTokenFactory INSTANCE = new GooglePlayPushNotificationsModule_ProvidePushTokenFactory();

    private InstanceHolder() {}
  }
}
