package com.jallevo.account;

import unnamed.eng;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Supplies the passcode lock ExternalAuthenticationStore. It shares the type
 * ExternalAuthenticationStore<eng> with the crypto store factory and differs only in the module
 * method it calls. Swapping the calls would hand out the wrong store under each binding.
 */
public final class UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory implements pi5<ExternalAuthenticationStore<eng>> {
  private final UserSessionModule module;

  private final llc<udf> databaseOpenHelperProvider;

  private UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, llc<udf> databaseOpenHelperProvider) {
    this.module = module;
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  @Override
  public ExternalAuthenticationStore<eng> get() {
    return UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(module, databaseOpenHelperProvider.get());
  }

  public static UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, llc<udf> databaseOpenHelperProvider) {
    return new UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(module, databaseOpenHelperProvider);
  }

  /**
   * The udf dependency is passed straight to the module. The result goes through h9c.e.
   */
  public static ExternalAuthenticationStore<eng> bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, udf databaseOpenHelper) {
    return h9c.e(instance.bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(databaseOpenHelper));
  }
}
