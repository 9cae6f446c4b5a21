package com.jallevo.account;

import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Supplies the crypto ExternalAuthenticationStore, built by the module over the value from the SupportSQLiteOpenHelper
 * provider. The passcode lock store has the same type, so only the module method called here tells
 * the two apart.
 */
public final class UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExternalAuthenticationStore<Unit>> {
  private final UserSessionModule module;

  private final Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider;

  private UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    this.module = module;
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  @Override
  public ExternalAuthenticationStore<Unit> get() {
    return UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(module, databaseOpenHelperProvider.get());
  }

  public static UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    return new UserSessionModule_BindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(module, databaseOpenHelperProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides. get() resolves the SupportSQLiteOpenHelper dependency again on every call.
   */
  public static ExternalAuthenticationStore<Unit> bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, SupportSQLiteOpenHelper databaseOpenHelper) {
    return Preconditions.checkNotNullFromProvides(instance.bindCryptoExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(databaseOpenHelper));
  }
}
