/*
 * Supplies the account token string by calling the module with the current account entry and the
 * mutable account storage. Each get() resolves both providers and forwards them through the static
 * method, and nothing is cached between calls.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory implements Factory<String> {
  private final UserSessionModule module;

  private final Provider<AccountEntry> entryProvider;

  private final Provider<MutableAccountStorage<AccountEntry>> storageProvider;

  private UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, Provider<AccountEntry> entryProvider,
      Provider<MutableAccountStorage<AccountEntry>> storageProvider) {
    this.module = module;
    this.entryProvider = entryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public String get() {
    // Both providers are read on every call, so a changed entry or storage is picked up by the
    // next get().
    return provideToken$pcloud_googleplay_pCloudRelease(module, entryProvider.get(), storageProvider.get());
  }

  public static UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, Provider<AccountEntry> entryProvider,
      Provider<MutableAccountStorage<AccountEntry>> storageProvider) {
    return new UserSessionModule_ProvideToken$pcloud_googleplay_pCloudReleaseFactory(module, entryProvider, storageProvider);
  }

  public static String provideToken$pcloud_googleplay_pCloudRelease(UserSessionModule instance,
      AccountEntry accountEntry, MutableAccountStorage<AccountEntry> storage) {
    // Unlike the session logging factory, no null check wraps this call, so a null token from the
    // module is returned as is.
    return instance.provideToken$pcloud_googleplay_pCloudRelease(accountEntry, storage);
  }
}
