/*
 * Dagger factory for InvalidTokenResponseInterceptor, built from an API client, an AccountManager
 * and an AccountEntry. get() resolves the three Providers in constructor order and passes them to
 * newInstance, which calls the constructor. create() wraps the Providers in a new factory each
 * time it is called.
 */
package com.jallevo.account;

import com.jallevo.networking.client.PCloudAPIClient;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvalidTokenResponseInterceptor_Factory implements Factory<InvalidTokenResponseInterceptor> {
  private final Provider<PCloudAPIClient> apiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  // The AccountEntry is injected as a value, so each interceptor built here is tied to whatever
  // entry the graph supplies at get() time.
  private final Provider<AccountEntry> accountEntryProvider;

  private InvalidTokenResponseInterceptor_Factory(Provider<PCloudAPIClient> apiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public InvalidTokenResponseInterceptor get() {
    return newInstance(apiClientProvider.get(), accountManagerProvider.get(), accountEntryProvider.get());
  }

  public static InvalidTokenResponseInterceptor_Factory create(
      Provider<PCloudAPIClient> apiClientProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new InvalidTokenResponseInterceptor_Factory(apiClientProvider, accountManagerProvider, accountEntryProvider);
  }

  public static InvalidTokenResponseInterceptor newInstance(PCloudAPIClient apiClient,
      AccountManager accountManager, AccountEntry accountEntry) {
    return new InvalidTokenResponseInterceptor(apiClient, accountManager, accountEntry);
  }
}
