/*
 * Supplies an AccountApi by taking an ApiComposer from its provider on every get() and handing it
 * to AccountApiModule.provideAccountApi. A null result from that module method is rejected with
 * the shown message rather than returned. The create method builds the factory, and the static
 * proxy calls the module with a composer the caller already holds.
 */
package com.jallevo.account.api;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountApiModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public AccountApiModule_ProvideAccountApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public AccountApi get() {
    return provideInstance(apiComposerProvider);
  }

  public static AccountApi provideInstance(Provider<ApiComposer> apiComposerProvider) {
    return proxyProvideAccountApi(apiComposerProvider.get());
  }

  public static AccountApiModule_ProvideAccountApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new AccountApiModule_ProvideAccountApiFactory(apiComposerProvider);
  }

  public static AccountApi proxyProvideAccountApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(AccountApiModule.provideAccountApi(apiComposer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
