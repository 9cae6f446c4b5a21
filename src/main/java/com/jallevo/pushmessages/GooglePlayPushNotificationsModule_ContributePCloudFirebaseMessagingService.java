/*
 * Binds the messaging service's injector subcomponent factory as its AndroidInjector.Factory so
 * dagger.android can inject the service; the private constructor keeps the class from being
 * instantiated.
 */
package com.jallevo.pushmessages;

import dagger.android.AndroidInjector;

public abstract class GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService {
  private GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PCloudFirebaseMessagingServiceSubcomponent.Factory builder);

  public interface PCloudFirebaseMessagingServiceSubcomponent extends AndroidInjector<PCloudFirebaseMessagingService> {
    interface Factory extends AndroidInjector.Factory<PCloudFirebaseMessagingService> {
    }
  }
}
