/*
 * Publishes an InvalidTokenInterceptor under the general Interceptor type. Each get() takes one
 * interceptor from the provider, casts it from Object and hands it to the static
 * UserSessionModule.provideErrorListener. The returned Interceptor must not be null, or
 * Preconditions.checkNotNull throws a NullPointerException.
 */
package com.jallevo.account;

import com.jallevo.networking.api.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideErrorListenerFactory implements Factory<Interceptor> {
  private final Provider<InvalidTokenInterceptor> implProvider;

  public UserSessionModule_ProvideErrorListenerFactory(
      Provider<InvalidTokenInterceptor> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public Interceptor get() {
    return provideErrorListener(implProvider.get());
  }

  public static UserSessionModule_ProvideErrorListenerFactory create(
      Provider<InvalidTokenInterceptor> implProvider) {
    return new UserSessionModule_ProvideErrorListenerFactory(implProvider);
  }

  public static Interceptor provideErrorListener(Object impl) {
    return Preconditions.checkNotNull(UserSessionModule.provideErrorListener((InvalidTokenInterceptor) impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
