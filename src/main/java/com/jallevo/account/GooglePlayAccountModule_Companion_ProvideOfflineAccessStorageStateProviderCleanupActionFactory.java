/*
 * Supplies Dagger with a per-AccountEntry action that the module's Companion builds from the
 * mutable per-account OfflineAccessStorageStateProvider resource provider. create() stores the
 * Provider holder, and get() resolves it and passes it to the static builder.
 */
package com.jallevo.account;

import com.jallevo.file.OfflineAccessStorageStateProvider;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  /**
   * Resolved on every get(); the factory never reads the per-account providers itself and only
   * passes the resource provider on.
   */
  private final Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Function1<AccountEntry, Unit> get() {
    // The raw MutableResourceProvider cast drops the generic arguments, and each call makes a new
    // request to the Companion.
    return provideOfflineAccessStorageStateProviderCleanupAction((MutableResourceProvider) offlineAccessStorageStateProviderResourceProvider.get());
  }

  private GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory(
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    this.offlineAccessStorageStateProviderResourceProvider = offlineAccessStorageStateProviderResourceProvider;
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory create(
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    return new GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory(offlineAccessStorageStateProviderResourceProvider);
  }

  /**
   * Static, so callers holding the resource provider can get the action without a factory
   * instance; get() delegates here.
   */
  public static Function1<AccountEntry, Unit> provideOfflineAccessStorageStateProviderCleanupAction(
      MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> offlineAccessStorageStateProviderResource) {
    // The Companion's action is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.Companion.provideOfflineAccessStorageStateProviderCleanupAction(offlineAccessStorageStateProviderResource));
  }
}
