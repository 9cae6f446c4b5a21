/*
 * Dagger Factory that supplies MutableAccountStateProvider by calling the module's static provider
 * method with a context and two Lazy wrappers. Instances come from create or the constructor. get
 * delegates to provideInstance, and the proxy method rejects a null result.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudAccountModule_BindMutableAccountStateProviderFactory implements Factory<MutableAccountStateProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalAccountStorage> accountStorageProvider;

  private final Provider<HybridAccountStateProvider> implProvider;

  public PCloudAccountModule_BindMutableAccountStateProviderFactory(
      Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    this.contextProvider = contextProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.implProvider = implProvider;
  }

  @Override
  public MutableAccountStateProvider get() {
    // Each call runs the module method again; this factory keeps no instance of its own.
    return provideInstance(contextProvider, accountStorageProvider, implProvider);
  }

  public static MutableAccountStateProvider provideInstance(Provider<Context> contextProvider, Provider<InternalAccountStorage> accountStorageProvider, Provider<HybridAccountStateProvider> implProvider) {
    // The context is resolved at once, while storage and implementation are wrapped by
    // DoubleCheck.lazy, so each is fetched only on its first get and then reused by that Lazy.
    return proxyBindMutableAccountStateProvider(contextProvider.get(), DoubleCheck.lazy(accountStorageProvider), DoubleCheck.lazy(implProvider));
  }

  public static PCloudAccountModule_BindMutableAccountStateProviderFactory create(
      Provider<Context> contextProvider,
      Provider<InternalAccountStorage> accountStorageProvider,
      Provider<HybridAccountStateProvider> implProvider) {
    return new PCloudAccountModule_BindMutableAccountStateProviderFactory(contextProvider, accountStorageProvider, implProvider);
  }

  public static MutableAccountStateProvider proxyBindMutableAccountStateProvider(Context context, Lazy<InternalAccountStorage> accountStorage, Lazy<HybridAccountStateProvider> implProvider) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(PCloudAccountModule.bindMutableAccountStateProvider(context, accountStorage, implProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
