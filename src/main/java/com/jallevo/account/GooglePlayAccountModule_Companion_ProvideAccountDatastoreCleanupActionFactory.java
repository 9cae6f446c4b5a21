package com.jallevo.account;

import android.content.Context;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Supplies the per-account datastore cleanup action. A new one is built from the Context and the
 * mutable datastore provider on every get().
 */
public final class GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory implements pi5<bg6<AccountEntry, eng>> {
  private final llc<Context> contextProvider;

  private final llc<MutableResourceProvider<AccountEntry, udf>> accountDatastoreProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public bg6<AccountEntry, eng> get() {
    // The raw cast means the holder must supply a MutableResourceProvider keyed by AccountEntry.
    return provideAccountDatastoreCleanupAction(contextProvider.get(), (MutableResourceProvider) accountDatastoreProvider.get());
  }

  private GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory(
      llc<Context> contextProvider,
      llc<MutableResourceProvider<AccountEntry, udf>> accountDatastoreProvider) {
    this.contextProvider = contextProvider;
    this.accountDatastoreProvider = accountDatastoreProvider;
  }

  public static GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory create(
      llc<Context> contextProvider,
      llc<MutableResourceProvider<AccountEntry, udf>> accountDatastoreProvider) {
    return new GooglePlayAccountModule_Companion_ProvideAccountDatastoreCleanupActionFactory(contextProvider, accountDatastoreProvider);
  }

  public static bg6<AccountEntry, eng> provideAccountDatastoreCleanupAction(Context context,
      MutableResourceProvider<AccountEntry, udf> accountDatastore) {
    // The module's action is passed through h9c.e before it is returned.
    return h9c.e(GooglePlayAccountModule.Companion.provideAccountDatastoreCleanupAction(context, accountDatastore));
  }
}
