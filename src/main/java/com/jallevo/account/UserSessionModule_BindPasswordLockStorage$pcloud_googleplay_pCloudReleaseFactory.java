package com.jallevo.account;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Exposes AccountStoragePasswordLockStorage only through the PasswordLockStorage interface, so
 * consumers depend on the interface rather than on the account storage implementation.
 */
public final class UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory implements pi5<PasswordLockStorage> {
  private final UserSessionModule module;

  private final llc<AccountStoragePasswordLockStorage> implProvider;

  private UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module,
      llc<AccountStoragePasswordLockStorage> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PasswordLockStorage get() {
    return UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory.bindPasswordLockStorage$pcloud_googleplay_pCloudRelease(module, implProvider.get());
  }

  public static UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module,
      llc<AccountStoragePasswordLockStorage> implProvider) {
    return new UserSessionModule_BindPasswordLockStorage$pcloud_googleplay_pCloudReleaseFactory(module, implProvider);
  }

  /**
   * The module receives the concrete implementation. The returned value goes through h9c.e.
   */
  public static PasswordLockStorage bindPasswordLockStorage$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, AccountStoragePasswordLockStorage impl) {
    return h9c.e(instance.bindPasswordLockStorage$pcloud_googleplay_pCloudRelease(impl));
  }
}
