/*
 * Dagger factory for a String build tag read from an ApplicationModule instance.
 */
package com.jallevo.graph;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideBuildTag$pcloud_googleplay_pCloudReleaseFactory implements Factory<String> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideBuildTag$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Delegates to the static method with the stored module; nothing is cached between calls.
    return provideBuildTag$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideBuildTag$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBuildTag$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  public static String provideBuildTag$pcloud_googleplay_pCloudRelease(ApplicationModule instance) {
    // checkNotNullFromProvides makes a null tag fail with NullPointerException, so consumers can
    // rely on a non-null String.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildTag$pcloud_googleplay_pCloudRelease());
  }
}
