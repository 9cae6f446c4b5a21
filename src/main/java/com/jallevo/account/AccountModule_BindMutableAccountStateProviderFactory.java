/*
 * Supplies the MutableAccountStateProvider binding to Dagger by calling
 * AccountModule.bindMutableAccountStateProvider with a context and two deferred dependencies.
 * get() resolves the context on each call, wraps the storage and implementation providers in
 * DoubleCheck lazies, and turns a null result into a NullPointerException carrying the @Provides
 * message.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_BindMutableAccountStateProviderFactory implements Factory<MutableAccountStateProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalAccountStorage> accountStorageProvider;

  private final Provider<HybridAccountStateProvider> implProvider;

  public AccountModule_BindMutableAccountStateProviderFactory(
      Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    this.contextProvider = contextProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.implProvider = implProvider;
  }

  @Override
  public MutableAccountStateProvider get() {
    // A new pair of Lazy wrappers is built on each get(), so the storage and implementation are
    // only fetched if the module method calls get() on them.
    return Preconditions.checkNotNull(
        AccountModule.bindMutableAccountStateProvider(
            contextProvider.get(),
            DoubleCheck.lazy(accountStorageProvider),
            DoubleCheck.lazy(implProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_BindMutableAccountStateProviderFactory create(
      Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    return new AccountModule_BindMutableAccountStateProviderFactory(contextProvider, accountStorageProvider, implProvider);
  }

  /**
   * Static path that bypasses the stored providers: the caller passes the context and both Lazy
   * values directly, and gets the same null check as get().
   */
  public static MutableAccountStateProvider proxyBindMutableAccountStateProvider(
      Context context, Lazy<InternalAccountStorage> accountStorage,
      Lazy<HybridAccountStateProvider> impl) {
    return Preconditions.checkNotNull(
        AccountModule.bindMutableAccountStateProvider(context, accountStorage, impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
