/*
 * Dagger factory that supplies the Interceptor built by AccountModule.provideErrorListener. Each
 * get() fetches the AccountStateProvider from its provider and passes it in.
 */
package com.jallevo.account;

import com.jallevo.networking.api.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideErrorListenerFactory implements Factory<Interceptor> {
  private final AccountModule module;
  private final Provider<AccountStateProvider> accountStateProvider;

  public AccountModule_ProvideErrorListenerFactory(AccountModule module, Provider<AccountStateProvider> accountStateProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null argument passes
    // through silently.
    assert module != null;
    this.module = module;
    assert accountStateProvider != null;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public Interceptor get() {  
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideErrorListener(accountStateProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(AccountModule module, Provider<AccountStateProvider> accountStateProvider) {  
    return new AccountModule_ProvideErrorListenerFactory(module, accountStateProvider);
  }
}
