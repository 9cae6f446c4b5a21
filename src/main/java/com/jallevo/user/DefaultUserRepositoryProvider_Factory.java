/*
 * Creates DefaultUserRepositoryProvider instances. create() stores the provider of the @Global
 * datastore provider, and each get() pulls the current value from it and passes it to
 * newInstance(), which calls the constructor. Nothing is cached, so every get() builds a separate
 * provider with its own repository container.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultUserRepositoryProvider_Factory implements Factory<DefaultUserRepositoryProvider> {
  private final Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider;

  private DefaultUserRepositoryProvider_Factory(
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DefaultUserRepositoryProvider get() {
    return newInstance(datastoreProvider.get());
  }

  public static DefaultUserRepositoryProvider_Factory create(
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider) {
    return new DefaultUserRepositoryProvider_Factory(datastoreProvider);
  }

  public static DefaultUserRepositoryProvider newInstance(
      MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> datastoreProvider) {
    return new DefaultUserRepositoryProvider(datastoreProvider);
  }
}
