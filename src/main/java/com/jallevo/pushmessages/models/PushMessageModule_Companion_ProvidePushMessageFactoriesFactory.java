/*
 * Combines a Set of PushMessage.Factory objects into one PushMessage.Factory by passing the set to
 * PushMessageModule.Companion. Unlike the no-argument factories, it depends on a Provider for the
 * set, so create() builds a new wrapper each time instead of reusing a holder instance. get()
 * pulls the set and then delegates.
 */
package com.jallevo.pushmessages.models;

import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvidePushMessageFactoriesFactory implements Factory<PushMessage.Factory> {
  /**
   * Queried on every get(), so the set is resolved at call time rather than when this factory is
   * created.
   */
  private final Provider<Set<PushMessage.Factory>> factoriesProvider;

  private PushMessageModule_Companion_ProvidePushMessageFactoriesFactory(
      Provider<Set<PushMessage.Factory>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public PushMessage.Factory get() {
    return providePushMessageFactories(factoriesProvider.get());
  }

  public static PushMessageModule_Companion_ProvidePushMessageFactoriesFactory create(
      Provider<Set<PushMessage.Factory>> factoriesProvider) {
    // Returns a fresh instance per call, because each one carries the provider it was given.
    return new PushMessageModule_Companion_ProvidePushMessageFactoriesFactory(factoriesProvider);
  }

  public static PushMessage.Factory providePushMessageFactories(
      Set<PushMessage.Factory> factories) {
    // Being static, it lets the set be passed in directly without a provider, and it throws if the
    // companion returns null.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.providePushMessageFactories(factories));
  }
}
