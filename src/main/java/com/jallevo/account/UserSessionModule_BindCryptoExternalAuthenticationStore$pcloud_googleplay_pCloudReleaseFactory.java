package com.jallevo.account;

import unnamed.eng;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Supplies the crypto ExternalAuthenticationStore, built by the module over the value from the udf
 * provider. The passcode lock store has the same type, so only the module method called here tells
 * the two apart.
 */
public final class UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory implements pi5<ExternalAuthenticationStore<eng>> {
  private final UserSessionModule module;

  private final llc<udf> databaseOpenHelperProvider;

  private UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, llc<udf> databaseOpenHelperProvider) {
    this.module = module;
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  @Override
  public ExternalAuthenticationStore<eng> get() {
    return UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(module, databaseOpenHelperProvider.get());
  }

  public static UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, llc<udf> databaseOpenHelperProvider) {
    return new UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(module, databaseOpenHelperProvider);
  }

  /**
   * The module's result goes through h9c.e. get() resolves the udf dependency again on every call.
   */
  public static ExternalAuthenticationStore<eng> bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, udf databaseOpenHelper) {
    return h9c.e(instance.bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(databaseOpenHelper));
  }
}
