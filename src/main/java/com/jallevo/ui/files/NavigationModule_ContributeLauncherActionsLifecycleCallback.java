/*
 * Declares the dagger-android binding that injects members into LauncherActionsLifecycleCallback.
 * It does this through a subcomponent whose factory is bound as an AndroidInjector.Factory. The
 * class only carries declarations.
 */
package com.jallevo.ui.files;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeLauncherActionsLifecycleCallback {
  private NavigationModule_ContributeLauncherActionsLifecycleCallback() {
  }

  /**
   * Binds the subcomponent factory under the wildcard AndroidInjector.Factory type used for
   * injection lookup.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActionsLifecycleCallbackSubcomponent.Factory builder);

  public interface LauncherActionsLifecycleCallbackSubcomponent extends AndroidInjector<LauncherActionsLifecycleCallback> {
    interface Factory extends AndroidInjector.Factory<LauncherActionsLifecycleCallback> {
    }
  }
}
