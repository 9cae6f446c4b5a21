/*
 * Supplies ErrorHandler instances for dependency injection: each get takes a PCErrorUtils from its
 * provider and passes it to UserSessionNetworkingModule.provideErrorHandler, with no caching
 * between calls. create builds the factory from that provider.
 */
package com.jallevo.networking;

import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.PCErrorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvideErrorHandlerFactory
    implements Factory<ErrorHandler> {
  private final Provider<PCErrorUtils> errorUtilsProvider;

  public UserSessionNetworkingModule_ProvideErrorHandlerFactory(
      Provider<PCErrorUtils> errorUtilsProvider) {
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(errorUtilsProvider);
  }

  public static ErrorHandler provideInstance(Provider<PCErrorUtils> errorUtilsProvider) {
    return proxyProvideErrorHandler(errorUtilsProvider.get());
  }

  public static UserSessionNetworkingModule_ProvideErrorHandlerFactory create(
      Provider<PCErrorUtils> errorUtilsProvider) {
    return new UserSessionNetworkingModule_ProvideErrorHandlerFactory(errorUtilsProvider);
  }

  public static ErrorHandler proxyProvideErrorHandler(PCErrorUtils errorUtils) {
    // A null handler from the module becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.provideErrorHandler(errorUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
