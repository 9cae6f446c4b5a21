/*
 * Injection factory that binds a database diff info store as the DiffInfoStore. get() resolves the
 * provider and passes the store through the module's companion method, which returns it unchanged
 * after a null check.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the database diff info store passed in.
 */
public final class SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory implements Factory<DiffInfoStore> {
  private final Provider<DatabaseDiffInfoStore> storeProvider;

  private SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory(Provider<DatabaseDiffInfoStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DiffInfoStore get() {
    // Nothing is cached here, so each get() asks the provider again and returns whatever that
    // provider hands back.
    return provideDiffInfoStore$store_db_release(storeProvider.get());
  }

  public static SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory create(Provider<DatabaseDiffInfoStore> storeProvider) {
    return new SubscriptionsStoreModule_Companion_ProvideDiffInfoStore$store_db_releaseFactory(storeProvider);
  }

  /**
   * Static form of the binding, callable without a factory instance. It throws if the companion
   * method yields null.
   */
  public static DiffInfoStore provideDiffInfoStore$store_db_release(DatabaseDiffInfoStore store) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsStoreModule.Companion.provideDiffInfoStore$store_db_release(store));
  }
}
