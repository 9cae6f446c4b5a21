/*
 * Dagger Factory for the per-account UserRepository resource provider. get takes the global SQLite
 * datastore provider from its Provider on every call and passes it to the UserStorageModule
 * Companion method, which wraps it and links removals. create is the only way to build the
 * factory, because the constructor is private.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory implements Factory<MutableResourceProvider<AccountEntry, UserRepository>> {
  private final Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider;

  @Override
  public MutableResourceProvider<AccountEntry, UserRepository> get() {
    return provideUserRepositoryAccountResourceProvider$store_database_release(datastoreProvider.get());
  }

  private UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory(
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  public static UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory create(
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider) {
    return new UserStorageModule_Companion_ProvideUserRepositoryAccountResourceProvider$store_database_releaseFactory(datastoreProvider);
  }

  public static MutableResourceProvider<AccountEntry, UserRepository> provideUserRepositoryAccountResourceProvider$store_database_release(
      MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> provider) {
    // The Companion method throws IllegalArgumentException when the datastore provider cannot be
    // observed, and checkNotNullFromProvides rejects a null return, so get either fails or yields
    // a non-null provider.
    return Preconditions.checkNotNullFromProvides(UserStorageModule.Companion.provideUserRepositoryAccountResourceProvider$store_database_release(provider));
  }
}
