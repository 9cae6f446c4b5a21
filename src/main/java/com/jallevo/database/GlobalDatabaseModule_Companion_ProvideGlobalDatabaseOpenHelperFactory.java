package com.jallevo.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.Factory;
import dagger.internal.Preconditions;
import unnamed.llc;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory implements Factory<SupportSQLiteOpenHelper> {
  private final llc<Context> contextProvider;

  private GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Each call resolves the context and delegates again. This class keeps no instance.
  @Override
  public SupportSQLiteOpenHelper get() {
    return provideGlobalDatabaseOpenHelper(contextProvider.get());
  }

  public static GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory create(
      llc<Context> contextProvider) {
    return new GlobalDatabaseModule_Companion_ProvideGlobalDatabaseOpenHelperFactory(contextProvider);
  }

  // Throws a NullPointerException instead of returning null if the module yields no open helper.
  public static SupportSQLiteOpenHelper provideGlobalDatabaseOpenHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(GlobalDatabaseModule.Companion.provideGlobalDatabaseOpenHelper(context));
  }
}
