/*
 * Dagger binding that maps the subcomponent factory for DailyMemoriesNotificationBroadcastReceiver
 * to an AndroidInjector.Factory, so that dagger.android can inject the receiver. The private
 * constructor keeps the class from being instantiated.
 */
package com.jallevo.ui;

import dagger.android.AndroidInjector;

public abstract class MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver {
  private MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory builder);

  public interface DailyMemoriesNotificationBroadcastReceiverSubcomponent extends AndroidInjector<DailyMemoriesNotificationBroadcastReceiver> {
    interface Factory extends AndroidInjector.Factory<DailyMemoriesNotificationBroadcastReceiver> {
    }
  }
}
