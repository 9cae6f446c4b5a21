/*
 * Builds the MutableAccountStateProvider by calling
 * GooglePlayAccountModule.bindMutableAccountStateProvider with a Context fetched immediately and
 * with the storage and HybridAccountStateProvider wrapped as Lazy values. Both get() and
 * provideInstance route to proxyBindMutableAccountStateProvider. That method rejects a null result
 * from the module with the message shown instead of returning it.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePlayAccountModule_BindMutableAccountStateProviderFactory implements Factory<MutableAccountStateProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalAccountStorage> accountStorageProvider;

  private final Provider<HybridAccountStateProvider> implProvider;

  public GooglePlayAccountModule_BindMutableAccountStateProviderFactory(
      Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    this.contextProvider = contextProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.implProvider = implProvider;
  }

  @Override
  public MutableAccountStateProvider get() {
    return provideInstance(contextProvider, accountStorageProvider, implProvider);
  }

  public static MutableAccountStateProvider provideInstance(Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    // DoubleCheck.lazy defers get() on the storage and implementation providers until the Lazy is
    // first read, then returns that same instance on every later read. Only the Context is fetched
    // eagerly.
    return proxyBindMutableAccountStateProvider(contextProvider.get(), DoubleCheck.lazy(accountStorageProvider), DoubleCheck.lazy(implProvider));
  }

  public static GooglePlayAccountModule_BindMutableAccountStateProviderFactory create(
      Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    return new GooglePlayAccountModule_BindMutableAccountStateProviderFactory(contextProvider, accountStorageProvider, implProvider);
  }

  /**
   * Callers that already hold the Context and the Lazy values can call this directly and skip the
   * providers.
   */
  public static MutableAccountStateProvider proxyBindMutableAccountStateProvider(Context context,
      Lazy<InternalAccountStorage> accountStorage,
      Lazy<HybridAccountStateProvider> impl) {
    return Preconditions.checkNotNull(GooglePlayAccountModule.bindMutableAccountStateProvider(context, accountStorage, impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
