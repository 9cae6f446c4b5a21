/*
 * Dagger factory for a per-account cleanup action built from the mutable resource provider that
 * maps an AccountEntry to its OfflineAccessStorageStateProvider. The factory holds only the
 * Provider of that resource provider. get() resolves it and passes it to the static method, which
 * delegates to GooglePlayAccountModule and rejects a null result. The static method can also be
 * called directly with a resource provider that is already resolved, skipping the Provider.
 */
package com.jallevo.account;

import com.jallevo.file.OfflineAccessStorageStateProvider;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  // Kept as a Provider and resolved on each get(), so building the factory does not create the
  // dependency.
  private final Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider;

  private GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory(
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    this.offlineAccessStorageStateProviderResourceProvider = offlineAccessStorageStateProviderResourceProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    return provideOfflineAccessStorageStateProviderCleanupAction(offlineAccessStorageStateProviderResourceProvider.get());
  }

  public static GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory create(
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    return new GooglePlayAccountModule_ProvideOfflineAccessStorageStateProviderCleanupActionFactory(offlineAccessStorageStateProviderResourceProvider);
  }

  public static Function1<AccountEntry, Unit> provideOfflineAccessStorageStateProviderCleanupAction(
      MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> offlineAccessStorageStateProviderResourceProvider) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.provideOfflineAccessStorageStateProviderCleanupAction(offlineAccessStorageStateProviderResourceProvider));
  }
}
