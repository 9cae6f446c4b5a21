/*
 * Supplies the ServiceLocationApi that the module returns when given a ResourceProvider mapping
 * service locations to ApiComposer instances. get() resolves that provider on every call and hands
 * it to the static method, which delegates to AccountApiModule.Companion and throws
 * NullPointerException on a null result.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountApiModule_Companion_ProvideServiceLocationApiFactory implements Factory<ServiceLocationApi> {
  private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider;

  private AccountApiModule_Companion_ProvideServiceLocationApiFactory(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ServiceLocationApi get() {
    // Each call asks the module again, since this factory keeps no instance.
    return provideServiceLocationApi(providerProvider.get());
  }

  public static AccountApiModule_Companion_ProvideServiceLocationApiFactory create(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
    return new AccountApiModule_Companion_ProvideServiceLocationApiFactory(providerProvider);
  }

  public static ServiceLocationApi provideServiceLocationApi(
      ResourceProvider<ServiceLocation, ApiComposer> provider) {
    return Preconditions.checkNotNullFromProvides(AccountApiModule.Companion.provideServiceLocationApi(provider));
  }
}
