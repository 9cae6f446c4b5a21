/*
 * Supplies Dagger with a per-AccountEntry action built by the module's Companion from a Context
 * and the mutable provider of each account's SQLite open helper. create() stores both Provider
 * holders, and get() resolves them and hands them to the static builder.
 */
package com.jallevo.account;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<Context> contextProvider;

  /**
   * Passed as it is to the Companion; the factory itself never touches the helpers.
   */
  private final Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> accountDatastoreProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Function1<AccountEntry, Unit> get() {
    // Both holders are read on every get(), so each call asks the Companion for a fresh action;
    // the raw cast drops the datastore provider's generic arguments.
    return provideAccountDatastoreCleanupAction(contextProvider.get(), (MutableResourceProvider) accountDatastoreProvider.get());
  }

  private GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory(
      Provider<Context> contextProvider,
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> accountDatastoreProvider) {
    this.contextProvider = contextProvider;
    this.accountDatastoreProvider = accountDatastoreProvider;
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory create(
      Provider<Context> contextProvider,
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> accountDatastoreProvider) {
    return new GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory(contextProvider, accountDatastoreProvider);
  }

  public static Function1<AccountEntry, Unit> provideAccountDatastoreCleanupAction(Context context,
      MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> accountDatastore) {
    // The module's action is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.Companion.provideAccountDatastoreCleanupAction(context, accountDatastore));
  }
}
