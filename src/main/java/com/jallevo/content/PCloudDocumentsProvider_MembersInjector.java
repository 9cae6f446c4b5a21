/*
 * Injects a DocumentsProviderClient into an existing PCloudDocumentsProvider. Instead of a field
 * write, the client goes in through a method on the provider, so whatever that method does with it
 * happens at injection time. Each injectMembers call fetches a client from the provider and makes
 * that call again.
 */
package com.jallevo.content;

import com.jallevo.content.provider.DocumentsProviderClient;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PCloudDocumentsProvider_MembersInjector implements MembersInjector<PCloudDocumentsProvider> {
  private final Provider<DocumentsProviderClient> clientProvider;

  @Override
  public void injectMembers(PCloudDocumentsProvider instance) {
    injectInitializeUserSessionClient$pcloud_googleplay_pCloudRelease(instance, clientProvider.get());
  }

  private PCloudDocumentsProvider_MembersInjector(
      Provider<DocumentsProviderClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<PCloudDocumentsProvider> create(
      Provider<DocumentsProviderClient> clientProvider) {
    return new PCloudDocumentsProvider_MembersInjector(clientProvider);
  }

  public static void injectInitializeUserSessionClient$pcloud_googleplay_pCloudRelease(
      PCloudDocumentsProvider instance, DocumentsProviderClient client) {
    instance.initializeUserSessionClient$pcloud_googleplay_pCloudRelease(client);
  }
}
