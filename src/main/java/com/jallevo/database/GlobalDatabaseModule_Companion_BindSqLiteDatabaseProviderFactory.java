/*
 * Supplies a MutableResourceProvider from AccountEntry to SqLiteDatabase to a Dagger graph. It
 * does this by passing a Context, taken from its provider, to GlobalDatabaseModule.Companion.
 */
package com.jallevo.database;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory implements Factory<MutableResourceProvider<AccountEntry, SqLiteDatabase>> {
  private final Provider<Context> contextProvider;

  private GlobalDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, SqLiteDatabase> get() {
    // The Context is fetched on every get call, and the companion is asked for a provider again
    // each time. Nothing is cached in this factory.
    return bindSqLiteDatabaseProvider(contextProvider.get());
  }

  public static GlobalDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory create(
      Provider<Context> contextProvider) {
    return new GlobalDatabaseModule_Companion_BindSqLiteDatabaseProviderFactory(contextProvider);
  }

  public static MutableResourceProvider<AccountEntry, SqLiteDatabase> bindSqLiteDatabaseProvider(
      Context context) {
    // checkNotNullFromProvides throws if the companion returns null, so a caller never receives a
    // null provider.
    return Preconditions.checkNotNullFromProvides(GlobalDatabaseModule.Companion.bindSqLiteDatabaseProvider(context));
  }
}
