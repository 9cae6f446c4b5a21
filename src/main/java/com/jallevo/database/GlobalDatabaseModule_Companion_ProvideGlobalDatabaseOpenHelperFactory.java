/*
 * Supplies the global database's SupportSQLiteOpenHelper for dependency injection by passing a
 * Context from the given provider to GlobalDatabaseModule.Companion.
 */
package com.jallevo.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory implements Factory<SupportSQLiteOpenHelper> {
  private final Provider<Context> contextProvider;

  private GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportSQLiteOpenHelper get() {
    // A fresh context lookup and module call happen on every get(), with no caching here.
    return provideGlobalDatabaseOpenHelper(contextProvider.get());
  }

  public static GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory create(
      Provider<Context> contextProvider) {
    // create only wraps the provider; nothing is built until get() is called.
    return new GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory(contextProvider);
  }

  public static SupportSQLiteOpenHelper provideGlobalDatabaseOpenHelper(Context context) {
    // checkNotNullFromProvides throws instead of letting a null helper escape from the module
    // method.
    return Preconditions.checkNotNullFromProvides(GlobalDatabaseModule.Companion.provideGlobalDatabaseOpenHelper(context));
  }
}
