/*
 * A Dagger factory supplies an Application.ActivityLifecycleCallbacks from NavigationModule's
 * static provider. One stateless factory instance is shared through a holder class.
 */
package com.jallevo.ui.files;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationModule_ProvideOverquotaLauncherHookFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // Each get calls the provider again, so any caching depends on the module method itself.
    return provideOverquotaLauncherHook();
  }

  public static NavigationModule_ProvideOverquotaLauncherHookFactory create() {
    return NavigationModule_ProvideOverquotaLauncherHookFactory.InstanceHolder.INSTANCE;
  }

  public static Application.ActivityLifecycleCallbacks provideOverquotaLauncherHook() {
    // A null from the provider raises an exception rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideOverquotaLauncherHook());
  }

  public static final class InstanceHolder {
    static final NavigationModule_ProvideOverquotaLauncherHookFactory INSTANCE = new NavigationModule_ProvideOverquotaLauncherHookFactory();

    private InstanceHolder() {}
  }
}
