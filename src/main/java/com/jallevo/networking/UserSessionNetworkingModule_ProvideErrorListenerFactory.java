/*
 * Supplies the ErrorListener binding for dependency injection: each get takes a PCErrorListener
 * from its provider and passes it to UserSessionNetworkingModule.provideErrorListener, whose
 * result is what get returns. Nothing is cached here, and create builds the factory from that
 * provider.
 */
package com.jallevo.networking;

import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.PCErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideErrorListenerFactory
    implements Factory<ErrorListener> {
  private final Provider<PCErrorListener> implProvider;

  public UserSessionNetworkingModule_ProvideErrorListenerFactory(
      Provider<PCErrorListener> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ErrorListener get() {
    return provideInstance(implProvider);
  }

  public static ErrorListener provideInstance(Provider<PCErrorListener> implProvider) {
    return proxyProvideErrorListener(implProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideErrorListenerFactory create(
      Provider<PCErrorListener> implProvider) {
    return new UserSessionNetworkingModule_ProvideErrorListenerFactory(implProvider);
  }

  public static ErrorListener proxyProvideErrorListener(PCErrorListener impl) {
    // A null listener from the module becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.provideErrorListener(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
