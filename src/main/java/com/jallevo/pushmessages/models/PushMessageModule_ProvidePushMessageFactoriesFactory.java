package com.jallevo.pushmessages.models;

import java.util.Set;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Same shape as the Companion-based variant, but the static method calls PushMessageModule itself
 * rather than its Companion.
 */
public final class PushMessageModule_ProvidePushMessageFactoriesFactory implements pi5<PushMessage.Factory> {
  private final llc<Set<PushMessage.Factory>> factoriesProvider;

  private PushMessageModule_ProvidePushMessageFactoriesFactory(
      llc<Set<PushMessage.Factory>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public PushMessage.Factory get() {
    // factoriesProvider is consulted again on every get(). Nothing is cached here, so each call
    // sees the provider's current set.
    return providePushMessageFactories(factoriesProvider.get());
  }

  public static PushMessageModule_ProvidePushMessageFactoriesFactory create(
      llc<Set<PushMessage.Factory>> factoriesProvider) {
    return new PushMessageModule_ProvidePushMessageFactoriesFactory(factoriesProvider);
  }

  public static PushMessage.Factory providePushMessageFactories(
      Set<PushMessage.Factory> factories) {
    return h9c.e(PushMessageModule.providePushMessageFactories(factories));
  }
}
