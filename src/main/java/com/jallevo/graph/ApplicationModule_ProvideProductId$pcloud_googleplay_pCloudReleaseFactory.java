/*
 * Supplies an Integer product id that an ApplicationModule instance computes from the Android
 * Context taken from an injected Provider. The static helper returns a primitive int, which get()
 * boxes into Integer to satisfy Factory<Integer>.
 */
package com.jallevo.graph;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideProductId$pcloud_googleplay_pCloudReleaseFactory implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideProductId$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The Context is fetched and the module asked on each get(); the value is boxed on return, so
    // it can never be null and needs no null check.
    return provideProductId$pcloud_googleplay_pCloudRelease(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideProductId$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideProductId$pcloud_googleplay_pCloudReleaseFactory(module, contextProvider);
  }

  /**
   * Returns the module's int directly. Unlike the object-typed factories, it does not go through
   * Preconditions.checkNotNullFromProvides.
   */
  public static int provideProductId$pcloud_googleplay_pCloudRelease(ApplicationModule instance,
      Context context) {
    return instance.provideProductId$pcloud_googleplay_pCloudRelease(context);
  }
}
