/*
 * Supplies an Application.ActivityLifecycleCallbacks by calling
 * NavigationModule.Companion.provideOverquotaLauncherHook. checkNotNull throws
 * NullPointerException if that call returns null. The factory has no dependencies, so create()
 * always returns the single shared instance from InstanceHolder.
 */
package com.jallevo.ui.files;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_ProvideOverquotaLauncherHookFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideOverquotaLauncherHook();
  }

  public static NavigationModule_Companion_ProvideOverquotaLauncherHookFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again rather than caching a callbacks object. Whether the same
   * object comes back depends on the module method.
   */
  public static Application.ActivityLifecycleCallbacks provideOverquotaLauncherHook() {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideOverquotaLauncherHook());
  }

  public static final class InstanceHolder {
    static final NavigationModule_Companion_ProvideOverquotaLauncherHookFactory INSTANCE = new NavigationModule_Companion_ProvideOverquotaLauncherHookFactory();

    private InstanceHolder() {
    }
  }
}
