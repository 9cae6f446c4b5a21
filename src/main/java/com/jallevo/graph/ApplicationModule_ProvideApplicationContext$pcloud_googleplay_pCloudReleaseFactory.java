/*
 * Dagger factory for a Context taken from an ApplicationModule instance. It follows the same path
 * as the other module factories here: get calls the static method with the stored module.
 */
package com.jallevo.graph;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationContext$pcloud_googleplay_pCloudReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideApplicationContext$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Calls the module again on each get; whether the same Context comes back depends on the
    // module.
    return provideApplicationContext$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideApplicationContext$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContext$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  public static Context provideApplicationContext$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    // A null Context from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext$pcloud_googleplay_pCloudRelease());
  }
}
