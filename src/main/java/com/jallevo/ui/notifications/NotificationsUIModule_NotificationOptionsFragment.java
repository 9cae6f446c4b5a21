/*
 * Ties ManageNotificationsFragment to its own AndroidInjector subcomponent:
 * bindAndroidInjectorFactory exposes the subcomponent's Factory as an AndroidInjector.Factory. The
 * private constructor keeps the class from being instantiated.
 */
package com.jallevo.ui.notifications;

import dagger.android.AndroidInjector;

public abstract class NotificationsUIModule_NotificationOptionsFragment {
  private NotificationsUIModule_NotificationOptionsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageNotificationsFragmentSubcomponent.Factory builder);

  public interface ManageNotificationsFragmentSubcomponent extends AndroidInjector<ManageNotificationsFragment> {
    interface Factory extends AndroidInjector.Factory<ManageNotificationsFragment> {}
  }
}
