/*
 * Supplies PasswordLockStorage by letting UserSessionModule turn an
 * AccountStoragePasswordLockStorage into the interface type. Each get() obtains the implementation
 * from its provider and passes it to the static method, which calls the module.
 */
package com.jallevo.account;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory implements Factory<PasswordLockStorage> {
  private final UserSessionModule module;

  /**
   * Provides the concrete storage that the module exposes as PasswordLockStorage.
   */
  private final Provider<AccountStoragePasswordLockStorage> implProvider;

  private UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module,
      Provider<AccountStoragePasswordLockStorage> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PasswordLockStorage get() {
    // The implementation is resolved on every call, so any sharing of instances comes from that
    // provider.
    return UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory.bindPasswordLockStorage$pcloud_googleplay_pCloudRelease(module, implProvider.get());
  }

  public static UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module,
      Provider<AccountStoragePasswordLockStorage> implProvider) {
    return new UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory(module, implProvider);
  }

  /**
   * The module receives the concrete implementation. The returned value goes through Preconditions.checkNotNullFromProvides.
   */
  public static PasswordLockStorage bindPasswordLockStorage$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, AccountStoragePasswordLockStorage impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindPasswordLockStorage$pcloud_googleplay_pCloudRelease(impl));
  }
}
