/*
 * Supplies the passcode-lock ExternalAuthenticationStore<Unit>, built by UserSessionModule from a
 * SupportSQLiteOpenHelper. The helper is fetched from its provider on each get(), and the static
 * method then calls the module, so each get() makes a fresh module call.
 */
package com.jallevo.account;

import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExternalAuthenticationStore<Unit>> {
  private final UserSessionModule module;

  /**
   * Provider of the database helper the store is built over.
   */
  private final Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider;

  private UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    this.module = module;
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  @Override
  public ExternalAuthenticationStore<Unit> get() {
    // Without any caching here, how often the store is created depends on how this factory is
    // scoped where it is used.
    return UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory.bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(module, databaseOpenHelperProvider.get());
  }

  /**
   * Only captures the module and provider; no store is built yet.
   */
  public static UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, Provider<SupportSQLiteOpenHelper> databaseOpenHelperProvider) {
    return new UserSessionModule_BindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseFactory(module, databaseOpenHelperProvider);
  }

  /**
   * The SupportSQLiteOpenHelper dependency is passed straight to the module. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ExternalAuthenticationStore<Unit> bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, SupportSQLiteOpenHelper databaseOpenHelper) {
    return Preconditions.checkNotNullFromProvides(instance.bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudRelease(databaseOpenHelper));
  }
}
