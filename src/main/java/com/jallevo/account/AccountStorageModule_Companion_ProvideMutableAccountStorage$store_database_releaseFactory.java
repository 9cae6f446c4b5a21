/*
 * Dagger factory for the mutable account storage: get resolves the context and computation handler
 * providers and passes them to the module companion, which builds the storage.
 */
package com.jallevo.account;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory implements Factory<MutableAccountStorage<AccountEntry>> {
  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  private AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory(
      Provider<Context> contextProvider, Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MutableAccountStorage<AccountEntry> get() {
    // Nothing is cached in this factory; each get call resolves both providers and builds a new
    // storage.
    return provideMutableAccountStorage$store_database_release(contextProvider.get(), handlerProvider.get());
  }

  public static AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory create(
      Provider<Context> contextProvider, Provider<Handler> handlerProvider) {
    // create only keeps the two providers; neither is called until get.
    return new AccountStorageModule_Companion_ProvideMutableAccountStorage$store_database_releaseFactory(contextProvider, handlerProvider);
  }

  public static MutableAccountStorage<AccountEntry> provideMutableAccountStorage$store_database_release(
      Context context, Handler handler) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AccountStorageModule.Companion.provideMutableAccountStorage$store_database_release(context, handler));
  }
}
