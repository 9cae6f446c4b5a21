/*
 * Exposes an InvalidTokenResponseInterceptor as the ResponseInterceptor binding. get() draws an
 * instance from the provider and passes it to the static
 * UserSessionModule.provideInvalidTokenResponseInterceptor. That helper takes Object and casts it,
 * so a value of another type fails with ClassCastException. A null result from the module triggers
 * a NullPointerException from Preconditions.checkNotNull with the message shown.
 */
package com.jallevo.account;

import com.jallevo.networking.api.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideInvalidTokenResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final Provider<InvalidTokenResponseInterceptor> implProvider;

  public UserSessionModule_ProvideInvalidTokenResponseInterceptorFactory(
      Provider<InvalidTokenResponseInterceptor> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ResponseInterceptor get() {
    return provideInvalidTokenResponseInterceptor(implProvider.get());
  }

  public static UserSessionModule_ProvideInvalidTokenResponseInterceptorFactory create(
      Provider<InvalidTokenResponseInterceptor> implProvider) {
    return new UserSessionModule_ProvideInvalidTokenResponseInterceptorFactory(implProvider);
  }

  public static ResponseInterceptor provideInvalidTokenResponseInterceptor(Object impl) {
    return Preconditions.checkNotNull(UserSessionModule.provideInvalidTokenResponseInterceptor((InvalidTokenResponseInterceptor) impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
