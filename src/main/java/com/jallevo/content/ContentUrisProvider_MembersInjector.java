/*
 * Dagger members injector for ContentUrisProvider. injectMembers first sets the account state
 * provider through the superclass injector, resolved to an instance now. It then stores the client
 * Provider itself in the public clientProvider field, so the client is created later, on demand,
 * by createClient.
 */
package com.jallevo.content;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.content.provider.UserSessionContentProvider_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentUrisProvider_MembersInjector implements MembersInjector<ContentUrisProvider> {
  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<ContentUrisProviderClient> clientProvider;

  @Override
  public void injectMembers(ContentUrisProvider instance) {
    UserSessionContentProvider_MembersInjector.injectAccountStateProvider(instance, accountStateProvider.get());
    injectClientProvider(instance, clientProvider);
  }

  private ContentUrisProvider_MembersInjector(Provider<AccountStateProvider> accountStateProvider,
      Provider<ContentUrisProviderClient> clientProvider) {
    this.accountStateProvider = accountStateProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<ContentUrisProvider> create(
      Provider<AccountStateProvider> accountStateProvider,
      Provider<ContentUrisProviderClient> clientProvider) {
    return new ContentUrisProvider_MembersInjector(accountStateProvider, clientProvider);
  }

  /**
   * Static, so generated component code can call it directly; it writes the field without the
   * setter's null check.
   */
  public static void injectClientProvider(ContentUrisProvider instance,
      javax.inject.Provider<ContentUrisProviderClient> clientProvider) {
    instance.clientProvider = clientProvider;
  }
}
