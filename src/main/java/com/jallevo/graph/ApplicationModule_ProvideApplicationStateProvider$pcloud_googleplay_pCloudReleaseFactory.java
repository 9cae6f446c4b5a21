package com.jallevo.graph;

import com.jallevo.ApplicationState;

import unnamed.Preconditions2;
import unnamed.n3f;
import unnamed.Factory;

/**
 * Factory for the n3f of ApplicationState supplied by the module. It is typed by that generic
 * wrapper, not by ApplicationState itself.
 */
public final class ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<n3f<ApplicationState>> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public n3f<ApplicationState> get() {
    // Each call asks the module. This factory adds no caching.
    return provideApplicationStateProvider$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  public static n3f<ApplicationState> provideApplicationStateProvider$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    // The module result passes the not-null check before it is handed out.
    return Preconditions2.checkNotNullFromProvides(instance.provideApplicationStateProvider$pcloud_googleplay_pCloudRelease());
  }
}
