/*
 * Supplies a ResourceProvider from service location to AccountApi, which the module derives from a
 * ResourceProvider of ApiComposer. get() resolves the composer provider each time and passes it to
 * the static method, which calls AccountApiModule.Companion and throws NullPointerException if
 * that returns null.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountApiModule_Companion_ProvideAccountApiProviderFactory implements Factory<ResourceProvider<ServiceLocation, AccountApi>> {
  private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider;

  private AccountApiModule_Companion_ProvideAccountApiProviderFactory(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ResourceProvider<ServiceLocation, AccountApi> get() {
    // No instance is kept here, so repeated get() calls ask the module for a provider each time.
    return provideAccountApiProvider(providerProvider.get());
  }

  public static AccountApiModule_Companion_ProvideAccountApiProviderFactory create(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
    return new AccountApiModule_Companion_ProvideAccountApiProviderFactory(providerProvider);
  }

  public static ResourceProvider<ServiceLocation, AccountApi> provideAccountApiProvider(
      ResourceProvider<ServiceLocation, ApiComposer> provider) {
    return Preconditions.checkNotNullFromProvides(AccountApiModule.Companion.provideAccountApiProvider(provider));
  }
}
