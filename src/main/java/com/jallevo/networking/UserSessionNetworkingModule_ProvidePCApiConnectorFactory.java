/*
 * Supplies a PCApiConnector to Dagger by passing a CompositeDisposable to
 * UserSessionNetworkingModule.providePCApiConnector. get() and provideInstance take the disposable
 * from the injected Provider on every call, so whether connectors share one disposable depends on
 * that provider's scope. A null result from the module fails at once with the stated message
 * instead of reaching an injection site.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionNetworkingModule_ProvidePCApiConnectorFactory implements Factory<PCApiConnector> {
  private final Provider<CompositeDisposable> disposableProvider;

  public UserSessionNetworkingModule_ProvidePCApiConnectorFactory(
      Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PCApiConnector get() {
    return provideInstance(disposableProvider);
  }

  public static PCApiConnector provideInstance(
      Provider<CompositeDisposable> disposableProvider) {
    return proxyProvidePCApiConnector(disposableProvider.get());
  }

  public static UserSessionNetworkingModule_ProvidePCApiConnectorFactory create(
      Provider<CompositeDisposable> disposableProvider) {
    return new UserSessionNetworkingModule_ProvidePCApiConnectorFactory(disposableProvider);
  }

  /**
   * Lets a caller that already holds a disposable get a connector without creating a factory.
   */
  public static PCApiConnector proxyProvidePCApiConnector(CompositeDisposable disposable) {
    return Preconditions.checkNotNull(
        UserSessionNetworkingModule.providePCApiConnector(disposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
