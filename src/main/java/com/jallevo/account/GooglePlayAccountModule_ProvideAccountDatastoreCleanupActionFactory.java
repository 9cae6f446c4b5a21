/*
 * Dagger factory for a per-account cleanup action that needs both an Android Context and the
 * mutable provider of each account's SupportSQLiteOpenHelper. get() resolves both dependencies in
 * argument order and hands them to GooglePlayAccountModule.provideAccountDatastoreCleanupAction.
 * The constructor is private, so create() is the only way to build the factory.
 */
package com.jallevo.account;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<Context> contextProvider;

  private final Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> accountDatastoreProvider;

  private GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory(
      Provider<Context> contextProvider,
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> accountDatastoreProvider) {
    this.contextProvider = contextProvider;
    this.accountDatastoreProvider = accountDatastoreProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    // Context is resolved before the datastore provider, and both are fetched anew on every get()
    // call rather than cached in the factory.
    return provideAccountDatastoreCleanupAction(contextProvider.get(), accountDatastoreProvider.get());
  }

  public static GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory create(
      Provider<Context> contextProvider,
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> accountDatastoreProvider) {
    return new GooglePlayAccountModule_ProvideAccountDatastoreCleanupActionFactory(contextProvider, accountDatastoreProvider);
  }

  public static Function1<AccountEntry, Unit> provideAccountDatastoreCleanupAction(Context context,
      MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> accountDatastore) {
    // A null result from the module method raises an exception here instead of being handed to the
    // graph.
    return Preconditions.checkNotNullFromProvides(GooglePlayAccountModule.provideAccountDatastoreCleanupAction(context, accountDatastore));
  }
}
