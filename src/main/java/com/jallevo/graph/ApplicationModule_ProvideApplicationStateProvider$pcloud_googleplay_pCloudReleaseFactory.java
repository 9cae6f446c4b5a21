/*
 * Dagger factory that hands out the module's StateFlow of ApplicationState. get calls the static
 * method, which asks the ApplicationModule and rejects a null flow.
 */
package com.jallevo.graph;

import com.jallevo.ApplicationState;

import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

/**
 * Factory for the StateFlow of ApplicationState supplied by the module. It is typed by that generic
 * wrapper, not by ApplicationState itself.
 */
public final class ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateFlow<ApplicationState>> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StateFlow<ApplicationState> get() {
    // Every get asks the module again, so whether callers share one flow depends on the module
    // returning the same object each time.
    return provideApplicationStateProvider$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationStateProvider$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * Usable without a factory instance by passing the module directly; a null flow becomes a
   * NullPointerException.
   */
  public static StateFlow<ApplicationState> provideApplicationStateProvider$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationStateProvider$pcloud_googleplay_pCloudRelease());
  }
}
