/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for
 * NotificationEventReceiver.
 */
package com.jallevo.analytics;

import dagger.android.AndroidInjector;

public abstract class TrackerModule_ContributeNotificationEventReceiver {
  private TrackerModule_ContributeNotificationEventReceiver() {
  }

  /**
   * Ties the nested Factory to injection of the receiver declared in TrackerModule.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationEventReceiverSubcomponent.Factory builder);

  public interface NotificationEventReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
