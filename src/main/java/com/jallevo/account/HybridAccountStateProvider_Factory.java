/*
 * Dagger factory that builds HybridAccountStateProvider from a MutableAccountStorage and the set
 * of account update actions. get() resolves both Providers and calls newInstance, which can also
 * be used directly. Each call constructs a new provider, which registers its own invalidation
 * observer on the storage.
 */
package com.jallevo.account;

import java.util.Set;

import kotlin.Unit;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;
import dagger.internal.Factory;

@SuppressWarnings("KotlinInternal")
public final class HybridAccountStateProvider_Factory implements Factory<HybridAccountStateProvider> {
  private final Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider;

  private final Provider<Set<Function2<AccountEntry, AccountState, Unit>>> accountsUpdateActionsProvider;

  private HybridAccountStateProvider_Factory(
      Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider,
      Provider<Set<Function2<AccountEntry, AccountState, Unit>>> accountsUpdateActionsProvider) {
    this.accountStorageProvider = accountStorageProvider;
    this.accountsUpdateActionsProvider = accountsUpdateActionsProvider;
  }

  @Override
  public HybridAccountStateProvider get() {
    // Storage is resolved before the action set. Nothing is cached here, so sharing an instance
    // depends on how the binding is scoped.
    return newInstance(accountStorageProvider.get(), accountsUpdateActionsProvider.get());
  }

  public static HybridAccountStateProvider_Factory create(
      Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider,
      Provider<Set<Function2<AccountEntry, AccountState, Unit>>> accountsUpdateActionsProvider) {
    return new HybridAccountStateProvider_Factory(accountStorageProvider, accountsUpdateActionsProvider);
  }

  /**
   * newInstance does no null checks itself; the constructor rejects null arguments.
   */
  public static HybridAccountStateProvider newInstance(
      MutableAccountStorage<AccountEntry> accountStorage,
      Set<Function2<AccountEntry, AccountState, Unit>> accountsUpdateActions) {
    return new HybridAccountStateProvider(accountStorage, accountsUpdateActions);
  }
}
