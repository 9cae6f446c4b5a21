/*
 * Provides the overquota launcher hook, an Application.ActivityLifecycleCallbacks, to Dagger via
 * NavigationModule.provideOverquotaLauncherHook, failing if that returns null. Every get() calls
 * the module again, so whether callers share one hook depends on the module or on how the binding
 * is scoped, not on this factory.
 */
package com.jallevo.navigation;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideOverquotaLauncherHookFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideOverquotaLauncherHook();
  }

  public static NavigationModule_ProvideOverquotaLauncherHookFactory create() {
    return InstanceHolder.instance();
  }

  public static Application.ActivityLifecycleCallbacks provideOverquotaLauncherHook() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideOverquotaLauncherHook());
  }

  public static final class InstanceHolder {
    private static final NavigationModule_ProvideOverquotaLauncherHookFactory INSTANCE = new NavigationModule_ProvideOverquotaLauncherHookFactory();

    private InstanceHolder() {}

    public static NavigationModule_ProvideOverquotaLauncherHookFactory instance() {
      return INSTANCE;
    }
  }
}
