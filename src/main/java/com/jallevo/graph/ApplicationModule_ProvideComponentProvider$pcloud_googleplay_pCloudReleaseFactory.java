/*
 * Dagger factory for the ComponentProvider held by an ApplicationModule; get forwards the stored
 * module to the static provide method.
 */
package com.jallevo.graph;

import com.jallevo.graph.components.ComponentProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideComponentProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<ComponentProvider> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideComponentProvider$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ComponentProvider get() {
    // Nothing is cached here: each get yields whatever the module returns at that moment.
    return provideComponentProvider$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideComponentProvider$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideComponentProvider$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * Takes an explicit module instance, so it also serves callers that bypass the factory object; a
   * null result throws NullPointerException.
   */
  public static ComponentProvider provideComponentProvider$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentProvider$pcloud_googleplay_pCloudRelease());
  }
}
