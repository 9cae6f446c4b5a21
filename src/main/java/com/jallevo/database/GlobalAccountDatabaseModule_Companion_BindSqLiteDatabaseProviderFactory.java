/*
 * Builds the account-entry resource provider for dependency injection: get() asks the supplied
 * Context provider for a context and hands it to GlobalAccountDatabaseModule.Companion, and the
 * static methods let callers build the factory or the value directly.
 */
package com.jallevo.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory implements Factory<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> {
  // Queried once on every get() call; the factory itself keeps no built value.
  private final Provider<Context> contextProvider;

  private GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> get() {
    return bindSqLiteDatabaseProvider(contextProvider.get());
  }

  public static GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory create(
      Provider<Context> contextProvider) {
    return new GlobalAccountDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory(contextProvider);
  }

  public static MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> bindSqLiteDatabaseProvider(
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null provider.
    return Preconditions.checkNotNullFromProvides(GlobalAccountDatabaseModule.Companion.bindSqLiteDatabaseProvider(context));
  }
}
