/*
 * Dagger factory that returns the BackgroundTaskFactory made by
 * BackgroundTaskModule.provideFavouriteFactory from a FavouriteTaskFactory. get() takes the
 * implementation from its provider on every call, and the static proxy accepts one directly. Both
 * reject a null result by throwing.
 */
package com.jallevo.networking.task;

import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundTaskModule_ProvideFavouriteFactoryFactory
    implements Factory<BackgroundTaskFactory> {
  private final Provider<FavouriteTaskFactory> implProvider;

  public BackgroundTaskModule_ProvideFavouriteFactoryFactory(
      Provider<FavouriteTaskFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BackgroundTaskFactory get() {
    // The provider is asked on every call, so whether the same implementation is reused depends on
    // its scoping. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        BackgroundTaskModule.provideFavouriteFactory(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BackgroundTaskModule_ProvideFavouriteFactoryFactory create(
      Provider<FavouriteTaskFactory> implProvider) {
    return new BackgroundTaskModule_ProvideFavouriteFactoryFactory(implProvider);
  }

  /** Proxies {@link BackgroundTaskModule#provideFavouriteFactory(FavouriteTaskFactory)}. */
  public static BackgroundTaskFactory proxyProvideFavouriteFactory(FavouriteTaskFactory impl) {
    return Preconditions.checkNotNull(
        BackgroundTaskModule.provideFavouriteFactory(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
