/*
 * Dependency-injection factory for UserRepositoryProvider: it keeps a Provider for the database
 * provider and resolves it on each get, building a new UserRepositoryProvider every time. Keeping
 * a single shared instance is left to whatever wraps this factory.
 */
package com.jallevo.account;

import com.jallevo.database.SQLiteDatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryProvider_Factory implements Factory<UserRepositoryProvider> {
  private final Provider<SQLiteDatabaseProvider> databaseProvider;

  public UserRepositoryProvider_Factory(Provider<SQLiteDatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRepositoryProvider get() {
    return new UserRepositoryProvider(databaseProvider.get());
  }

  /**
   * create and the constructor are equivalent ways to build the factory.
   */
  public static UserRepositoryProvider_Factory create(
      Provider<SQLiteDatabaseProvider> databaseProvider) {
    return new UserRepositoryProvider_Factory(databaseProvider);
  }

  /** Proxies {@link UserRepositoryProvider#UserRepositoryProvider} */
  public static UserRepositoryProvider newUserRepositoryProvider(
      SQLiteDatabaseProvider databaseProvider) {
    return new UserRepositoryProvider(databaseProvider);
  }
}
