/*
 * Dagger factory for UserRepositoryProvider: get resolves the SQLiteDatabaseProvider from its
 * Provider and passes it to the constructor, while newUserRepositoryProvider takes an already
 * resolved instance.
 */
package com.jallevo.user;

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
    return provideInstance(databaseProvider);
  }

  public static UserRepositoryProvider provideInstance(
      Provider<SQLiteDatabaseProvider> databaseProvider) {
    // Builds a new instance on every call; any singleton reuse has to come from the component that
    // holds this factory, not from here.
    return new UserRepositoryProvider(databaseProvider.get());
  }

  public static UserRepositoryProvider_Factory create(
      Provider<SQLiteDatabaseProvider> databaseProvider) {
    return new UserRepositoryProvider_Factory(databaseProvider);
  }

  public static UserRepositoryProvider newUserRepositoryProvider(
      SQLiteDatabaseProvider databaseProvider) {
    return new UserRepositoryProvider(databaseProvider);
  }
}
