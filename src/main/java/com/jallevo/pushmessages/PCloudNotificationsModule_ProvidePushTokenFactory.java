/*
 * Exposes the null push token of PCloudNotificationsModule as a graph binding. get() delegates to
 * the static module method, and create() hands out one shared instance held lazily by
 * InstanceHolder.
 */
package com.jallevo.pushmessages;

import dagger.internal.Factory;

public final class PCloudNotificationsModule_ProvidePushTokenFactory implements Factory<String> {
  @Override
  public String get() {
    return providePushToken();
  }

  public static PCloudNotificationsModule_ProvidePushTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providePushToken() {
    return PCloudNotificationsModule.providePushToken();
  }

  public static final class InstanceHolder {
    private static final PCloudNotificationsModule_ProvidePushTokenFactory INSTANCE = new PCloudNotificationsModule_ProvidePushTokenFactory();

    private InstanceHolder() {}
  }
}
