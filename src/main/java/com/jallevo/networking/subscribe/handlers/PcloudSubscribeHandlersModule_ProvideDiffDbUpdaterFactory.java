/*
 * Supplies DiffDbUpdater instances for Dagger by asking each of its three providers for a value
 * and passing them to PcloudSubscribeHandlersModule.provideDiffDbUpdater. The factory stores no
 * result, so every get() calls the module again. create builds a factory from the same four
 * inputs, and proxyProvideDiffDbUpdater calls the module with values the caller already holds.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.account.UserRepository;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory
    implements Factory<DiffDbUpdater> {
  private final PcloudSubscribeHandlersModule module;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  public PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory(
      PcloudSubscribeHandlersModule module,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
  }

  /**
   * The providers are asked for their values on each call; a null from the module becomes a
   * NullPointerException with the given message, so callers never receive null.
   */
  @Override
  public DiffDbUpdater get() {
    return Preconditions.checkNotNull(
        module.provideDiffDbUpdater(
            dbHelperProvider.get(), userRepositoryProvider.get(), subscriptionIdStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder equivalent to the constructor.
   */
  public static PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory create(
      PcloudSubscribeHandlersModule module,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    return new PcloudSubscribeHandlersModule_ProvideDiffDbUpdaterFactory(
        module, dbHelperProvider, userRepositoryProvider, subscriptionIdStoreProvider);
  }

  /**
   * Same null check as get(), but the dependencies are passed in rather than pulled from
   * providers.
   */
  public static DiffDbUpdater proxyProvideDiffDbUpdater(PcloudSubscribeHandlersModule instance,
      DBHelper dbHelper,
      UserRepository userRepository,
      SubscriptionIdStore subscriptionIdStore) {
    return Preconditions.checkNotNull(
        instance.provideDiffDbUpdater(dbHelper, userRepository, subscriptionIdStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
