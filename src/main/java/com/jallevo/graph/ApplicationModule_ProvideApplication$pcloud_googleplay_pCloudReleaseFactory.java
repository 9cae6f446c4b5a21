/*
 * Dagger factory that exposes the Application held by an ApplicationModule instance. get delegates
 * to the static method, which asks the module and rejects a null.
 */
package com.jallevo.graph;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplication$pcloud_googleplay_pCloudReleaseFactory implements Factory<Application> {
  /**
   * The module instance the factory was created with; every get reads from this same module.
   */
  private final ApplicationModule module;

  private ApplicationModule_ProvideApplication$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideApplication$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplication$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  public static Application provideApplication$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    // Throws NullPointerException if the module returns null, so consumers can rely on a non-null
    // Application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication$pcloud_googleplay_pCloudRelease());
  }
}
