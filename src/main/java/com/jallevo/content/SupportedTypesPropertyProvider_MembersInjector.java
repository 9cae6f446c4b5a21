package com.jallevo.content;

import unnamed.d24;
import unnamed.sa5;

/**
 * Sets apiClient by writing the field directly, so that field must stay non-private and visible
 * from this package.
 */
public final class SupportedTypesPropertyProvider_MembersInjector implements d24<SupportedTypesPropertyProvider> {
  private final sa5<SupportedTypesPropertyProvider.SupportedTypesApi> apiClientProvider;

  @Override
  public void injectMembers(SupportedTypesPropertyProvider instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  public SupportedTypesPropertyProvider_MembersInjector(
      sa5<SupportedTypesPropertyProvider.SupportedTypesApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static d24<SupportedTypesPropertyProvider> create(
      sa5<SupportedTypesPropertyProvider.SupportedTypesApi> apiClientProvider) {
    return new SupportedTypesPropertyProvider_MembersInjector(apiClientProvider);
  }

  /**
   * Static, so a caller can pass in any api client, such as a test double, without a provider.
   */
  public static void injectApiClient(SupportedTypesPropertyProvider instance,
      SupportedTypesPropertyProvider.SupportedTypesApi apiClient) {
    instance.apiClient = apiClient;
  }
}
