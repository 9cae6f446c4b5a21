/*
 * Dagger Factory that exposes a DefaultDatabaseProvider as the DatabaseProvider type by passing it
 * through UserSessionDatabaseModule.provideDatabaseProvider. get resolves the
 * DefaultDatabaseProvider provider on each call.
 */
package com.jallevo.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionDatabaseModule_ProvideDatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final Provider<DefaultDatabaseProvider> defaultDatabaseProvider;

  public UserSessionDatabaseModule_ProvideDatabaseProviderFactory(
      Provider<DefaultDatabaseProvider> defaultDatabaseProvider) {
    this.defaultDatabaseProvider = defaultDatabaseProvider;
  }

  @Override
  public DatabaseProvider get() {
    return provideInstance(defaultDatabaseProvider);
  }

  public static DatabaseProvider provideInstance(
      Provider<DefaultDatabaseProvider> defaultDatabaseProvider) {
    return proxyProvideDatabaseProvider(defaultDatabaseProvider.get());
  }

  /**
   * create wraps the provider for injection, while proxyProvideDatabaseProvider can be called
   * directly with an existing instance.
   */
  public static UserSessionDatabaseModule_ProvideDatabaseProviderFactory create(
      Provider<DefaultDatabaseProvider> defaultDatabaseProvider) {
    return new UserSessionDatabaseModule_ProvideDatabaseProviderFactory(defaultDatabaseProvider);
  }

  public static DatabaseProvider proxyProvideDatabaseProvider(
      DefaultDatabaseProvider defaultDatabaseProvider) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(UserSessionDatabaseModule.provideDatabaseProvider(defaultDatabaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
