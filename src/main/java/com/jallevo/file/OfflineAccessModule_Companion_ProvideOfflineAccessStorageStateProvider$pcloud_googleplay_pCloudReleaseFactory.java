/*
 * Dagger Factory for the per-user offline-access storage state provider. Each get() takes the
 * current account entry and the account-keyed resource provider from their providers and hands
 * both to the Companion lookup, which returns the state provider for that account. A null from
 * that lookup fails in checkNotNullFromProvides instead of reaching the injection site.
 */
package com.jallevo.file;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineAccessModule_Companion_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<OfflineAccessStorageStateProvider> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider;

  private OfflineAccessModule_Companion_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.offlineAccessStorageStateProviderResourceProvider = offlineAccessStorageStateProviderResourceProvider;
  }

  @Override
  public OfflineAccessStorageStateProvider get() {
    // Nothing is cached here, so each call reflects what both providers return at that moment.
    return provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(accountEntryProvider.get(), offlineAccessStorageStateProviderResourceProvider.get());
  }

  public static OfflineAccessModule_Companion_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> offlineAccessStorageStateProviderResourceProvider) {
    return new OfflineAccessModule_Companion_ProvideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(accountEntryProvider, offlineAccessStorageStateProviderResourceProvider);
  }

  public static OfflineAccessStorageStateProvider provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(
      AccountEntry accountEntry,
      MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> offlineAccessStorageStateProviderResourceProvider) {
    // Calls the Companion directly rather than the outer module's static forwarder; both end in
    // the same lookup.
    return Preconditions.checkNotNullFromProvides(OfflineAccessModule.Companion.provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(accountEntry, offlineAccessStorageStateProviderResourceProvider));
  }
}
