/*
 * Ties NotificationsFragment to its own AndroidInjector subcomponent by exposing that
 * subcomponent's Factory as an AndroidInjector.Factory. The private constructor prevents
 * instances.
 */
package com.jallevo.ui.notifications;

import dagger.android.AndroidInjector;

public abstract class NotificationsUIModule_NotificationsFragment {
  private NotificationsUIModule_NotificationsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Factory builder);

  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {}
  }
}
