/*
 * Supplies the ResourceProvider of ApiComposer used for account operations, obtained from the
 * module when given another ResourceProvider of the same type. Input and output share a type, so
 * this factory only routes the injected provider through the module's method. Each get() resolves
 * the input anew, and the static method rejects a null result.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory implements Factory<ResourceProvider<ServiceLocation, ApiComposer>> {
  private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider;

  private AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ResourceProvider<ServiceLocation, ApiComposer> get() {
    return provideAccountOperationsApiComposerProvider(providerProvider.get());
  }

  public static AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory create(
      Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
    return new AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory(providerProvider);
  }

  public static ResourceProvider<ServiceLocation, ApiComposer> provideAccountOperationsApiComposerProvider(
      ResourceProvider<ServiceLocation, ApiComposer> provider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null instead of
    // a provider.
    return Preconditions.checkNotNullFromProvides(AccountApiModule.Companion.provideAccountOperationsApiComposerProvider(provider));
  }
}
