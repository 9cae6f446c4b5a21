/*
 * Follows the same set-based pattern as the companion factory, but its delegate is
 * PushMessageModule.providePushMessageFactories, called on the module class itself. get() resolves
 * the injected Set from its provider, passes it along, and enforces a non-null result.
 */
package com.jallevo.pushmessages.models;

import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PushMessageModule_ProvidePushMessageFactoriesFactory implements Factory<PushMessage.Factory> {
  /**
   * The set is fetched on each get(), so this factory never holds a copy of it.
   */
  private final Provider<Set<PushMessage.Factory>> factoriesProvider;

  private PushMessageModule_ProvidePushMessageFactoriesFactory(
      Provider<Set<PushMessage.Factory>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public PushMessage.Factory get() {
    return providePushMessageFactories(factoriesProvider.get());
  }

  public static PushMessageModule_ProvidePushMessageFactoriesFactory create(
      Provider<Set<PushMessage.Factory>> factoriesProvider) {
    // Allocates a new wrapper per call, binding it to the given provider.
    return new PushMessageModule_ProvidePushMessageFactoriesFactory(factoriesProvider);
  }

  public static PushMessage.Factory providePushMessageFactories(
      Set<PushMessage.Factory> factories) {
    // Throws through checkNotNullFromProvides if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.providePushMessageFactories(factories));
  }
}
