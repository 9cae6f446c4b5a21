/*
 * Supplies a UserApi by passing an ApiComposer, resolved on each get, to the static
 * AccountApiModule.provideUserApi, which builds the API from it. No module instance is kept since
 * the method is static. Both get and the proxy throw a NullPointerException with the message shown
 * if the module method returns null.
 */
package com.jallevo.account.api;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public AccountApiModule_ProvideUserApiFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public UserApi get() {
    return Preconditions.checkNotNull(
        AccountApiModule.provideUserApi(apiComposerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountApiModule_ProvideUserApiFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new AccountApiModule_ProvideUserApiFactory(apiComposerProvider);
  }

  /** Proxies {@link AccountApiModule#provideUserApi} */
  public static UserApi proxyProvideUserApi(ApiComposer apiComposer) {
    return Preconditions.checkNotNull(
        AccountApiModule.provideUserApi(apiComposer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
