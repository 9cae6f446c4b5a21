/*
 * Dagger-android binding that registers a subcomponent factory building an AndroidInjector for
 * NotificationProxyActivity.
 */
package com.jallevo.analytics;

import dagger.android.AndroidInjector;

public abstract class TrackerModule_ContributesNotificationProxyActivity {
  private TrackerModule_ContributesNotificationProxyActivity() {
  }

  /**
   * Ties the nested Factory to injection of the activity declared in TrackerModule.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationProxyActivitySubcomponent.Factory builder);

  public interface NotificationProxyActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
