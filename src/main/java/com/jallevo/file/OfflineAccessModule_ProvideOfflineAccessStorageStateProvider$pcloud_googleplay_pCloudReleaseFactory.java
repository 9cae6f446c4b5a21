/*
 * Dagger Factory for the storage state provider that goes through the outer OfflineAccessModule
 * static method, which forwards to the Companion, rather than calling the Companion itself. get()
 * reads the account entry and the account-keyed resource provider afresh from their providers, and
 * the static provide method checks the result for null with checkNotNullFromProvides.
 */
package com.jallevo.file;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<OfflineAccessStorageStateProvider> {
  private final Provider<AccountEntry> accountEntryProvider;
  /**
   * Holds the account-keyed resource provider source; the lookup key comes separately from
   * accountEntryProvider on each call.
   */
  private final Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider;

  private OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.offlineAccessStorageStateProviderResourceProvider = offlineAccessStorageStateProviderResourceProvider;
  }

  @Override
  public OfflineAccessStorageStateProvider get() {
    // Both providers are read on every call; the factory keeps no result, so each get() repeats
    // the lookup.
    return provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(
        accountEntryProvider.get(), offlineAccessStorageStateProviderResourceProvider.get());
  }

  public static OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    return new OfflineAccessModule_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(accountEntryProvider, offlineAccessStorageStateProviderResourceProvider);
  }

  public static OfflineAccessStorageStateProvider provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(
      AccountEntry accountEntry,
      MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> offlineAccessStorageStateProviderResourceProvider) {
    // One extra forwarding hop through the outer class; the account lookup and the null check act
    // the same as when the Companion is called directly.
    return Preconditions.checkNotNullFromProvides(OfflineAccessModule.provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(accountEntry, offlineAccessStorageStateProviderResourceProvider));
  }
}
