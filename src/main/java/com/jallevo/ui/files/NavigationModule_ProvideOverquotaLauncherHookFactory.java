package com.jallevo.ui.files;

import android.app.Application;

import unnamed.sg8;
import unnamed.xi3;

/**
 * This provider holds no state, so create() always returns the single InstanceHolder instance.
 */
public final class NavigationModule_ProvideOverquotaLauncherHookFactory implements xi3<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // Each call asks NavigationModule again for the hook, so callers that need one hook must keep
    // the result.
    return provideOverquotaLauncherHook();
  }

  public static NavigationModule_ProvideOverquotaLauncherHookFactory create() {
    return NavigationModule_ProvideOverquotaLauncherHookFactory.InstanceHolder.INSTANCE;
  }

  public static Application.ActivityLifecycleCallbacks provideOverquotaLauncherHook() {
    return sg8.e(NavigationModule.provideOverquotaLauncherHook());
  }

  /**
   * Class initialization runs once, building INSTANCE on first use.
   */
  public static final class InstanceHolder {
    static final NavigationModule_ProvideOverquotaLauncherHookFactory INSTANCE = new NavigationModule_ProvideOverquotaLauncherHookFactory();

    private InstanceHolder() {}
  }
}
