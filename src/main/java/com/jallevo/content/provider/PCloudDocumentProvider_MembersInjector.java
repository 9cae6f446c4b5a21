/*
 * Fills the two Provider fields of PCloudDocumentProvider. It assigns the Provider objects
 * themselves, not values resolved from them, so nothing is built until the provider calls get()
 * during its background initialization.
 */
package com.jallevo.content.provider;

import com.jallevo.account.AccountStateProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PCloudDocumentProvider_MembersInjector implements MembersInjector<PCloudDocumentProvider> {
  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<DocumentsProviderClient> documentsProviderClientProvider;

  public PCloudDocumentProvider_MembersInjector(
      Provider<AccountStateProvider> accountStateProvider,
      Provider<DocumentsProviderClient> documentsProviderClientProvider) {
    this.accountStateProvider = accountStateProvider;
    this.documentsProviderClientProvider = documentsProviderClientProvider;
  }

  public static MembersInjector<PCloudDocumentProvider> create(
      Provider<AccountStateProvider> accountStateProvider,
      Provider<DocumentsProviderClient> documentsProviderClientProvider) {
    return new PCloudDocumentProvider_MembersInjector(accountStateProvider, documentsProviderClientProvider);
  }

  @Override
  public void injectMembers(PCloudDocumentProvider instance) {
    // Sets both fields in one pass; the provider reads both of them right after injection.
    injectAccountStateProvider(instance, accountStateProvider);
    injectDocumentsProviderClientProvider(instance, documentsProviderClientProvider);
  }

  /**
   * Static setters let a component inject one field at a time without needing an injector
   * instance.
   */
  public static void injectAccountStateProvider(PCloudDocumentProvider instance,
      Provider<AccountStateProvider> accountStateProvider) {
    instance.accountStateProvider = accountStateProvider;
  }

  public static void injectDocumentsProviderClientProvider(PCloudDocumentProvider instance,
      Provider<DocumentsProviderClient> documentsProviderClientProvider) {
    instance.documentsProviderClientProvider = documentsProviderClientProvider;
  }
}
