/*
 * Supplies a SupportedTypesPropertyProvider with its SupportedTypesApi by writing the instance's
 * apiClient field directly. The value comes from the stored Provider each time injectMembers runs.
 */
package com.jallevo.content;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SupportedTypesPropertyProvider_MembersInjector implements MembersInjector<SupportedTypesPropertyProvider> {
  private final Provider<SupportedTypesPropertyProvider.SupportedTypesApi> apiClientProvider;

  @Override
  public void injectMembers(SupportedTypesPropertyProvider instance) {
    // The Provider is only queried here, at injection time, not when the injector is constructed.
    injectApiClient(instance, apiClientProvider.get());
  }

  public SupportedTypesPropertyProvider_MembersInjector(
      Provider<SupportedTypesPropertyProvider.SupportedTypesApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<SupportedTypesPropertyProvider> create(
      Provider<SupportedTypesPropertyProvider.SupportedTypesApi> apiClientProvider) {
    return new SupportedTypesPropertyProvider_MembersInjector(apiClientProvider);
  }

  public static void injectApiClient(SupportedTypesPropertyProvider instance,
      SupportedTypesPropertyProvider.SupportedTypesApi apiClient) {
    // Direct field write, so apiClient must be visible from this package; a null apiClient is
    // stored as is.
    instance.apiClient = apiClient;
  }
}
