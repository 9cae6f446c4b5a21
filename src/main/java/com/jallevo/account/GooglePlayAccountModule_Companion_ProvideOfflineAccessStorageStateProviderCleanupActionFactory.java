package com.jallevo.account;

import com.jallevo.file.OfflineAccessStorageStateProvider;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the cleanup action for each account's offline access storage state. It is built again
 * from the mutable provider on every get().
 */
public final class GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory implements pi5<bg6<AccountEntry, eng>> {
  private final llc<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public bg6<AccountEntry, eng> get() {
    // The raw cast means the holder must supply a MutableResourceProvider that maps AccountEntry
    // to OfflineAccessStorageStateProvider.
    return provideOfflineAccessStorageStateProviderCleanupAction((MutableResourceProvider) offlineAccessStorageStateProviderResourceProvider.get());
  }

  private GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory(
      llc<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    this.offlineAccessStorageStateProviderResourceProvider = offlineAccessStorageStateProviderResourceProvider;
  }

  public static GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory create(
      llc<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    return new GooglePlayAccountModule_Companion_ProvideOfflineAccessStorageStateProviderCleanupActionFactory(offlineAccessStorageStateProviderResourceProvider);
  }

  public static bg6<AccountEntry, eng> provideOfflineAccessStorageStateProviderCleanupAction(
      MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> offlineAccessStorageStateProviderResource) {
    // The Companion's action is passed through h9c.e before it is returned.
    return h9c.e(GooglePlayAccountModule.Companion.provideOfflineAccessStorageStateProviderCleanupAction(offlineAccessStorageStateProviderResource));
  }
}
