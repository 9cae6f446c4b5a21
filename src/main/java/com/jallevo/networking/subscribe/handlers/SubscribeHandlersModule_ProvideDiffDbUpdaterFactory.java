/*
 * Supplies DiffDbUpdater instances for Dagger by fetching one value from each of its three
 * providers and handing them to SubscribeHandlersModule.provideDiffDbUpdater. Nothing is cached,
 * so each get() calls the module anew. create wraps the constructor, and proxyProvideDiffDbUpdater
 * calls the module directly with values supplied by the caller.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.account.UserRepository;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeHandlersModule_ProvideDiffDbUpdaterFactory
    implements Factory<DiffDbUpdater> {
  private final SubscribeHandlersModule module;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  public SubscribeHandlersModule_ProvideDiffDbUpdaterFactory(
      SubscribeHandlersModule module,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
  }

  /**
   * Pulls all three dependencies on every call; a null from the module is turned into a
   * NullPointerException with the given message instead of being returned.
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
  public static SubscribeHandlersModule_ProvideDiffDbUpdaterFactory create(
      SubscribeHandlersModule module,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    return new SubscribeHandlersModule_ProvideDiffDbUpdaterFactory(
        module, dbHelperProvider, userRepositoryProvider, subscriptionIdStoreProvider);
  }

  /**
   * Applies the same null check as get() to dependencies the caller passes in directly.
   */
  public static DiffDbUpdater proxyProvideDiffDbUpdater(SubscribeHandlersModule instance,
      DBHelper dbHelper,
      UserRepository userRepository,
      SubscriptionIdStore subscriptionIdStore) {
    return Preconditions.checkNotNull(
        instance.provideDiffDbUpdater(dbHelper, userRepository, subscriptionIdStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
