/*
 * Injects a DocumentsProviderClient into a PCloudDocumentProvider by calling the provider's
 * initializer method rather than assigning a field. The client is pulled from the stored Provider
 * on every injectMembers call, so the instance never reads the Provider itself.
 */
package com.jallevo.content;

import com.jallevo.content.provider.DocumentsProviderClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PCloudDocumentProvider_MembersInjector implements MembersInjector<PCloudDocumentProvider> {
  private final Provider<DocumentsProviderClient> clientProvider;

  @Override
  public void injectMembers(PCloudDocumentProvider instance) {
    // A fresh get() runs per injection, so whether instances share one client depends on how that
    // Provider is scoped.
    injectInitializeUserSessionClient$pcloud_googleplay_pCloudRelease(instance, clientProvider.get());
  }

  public PCloudDocumentProvider_MembersInjector(
      Provider<DocumentsProviderClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<PCloudDocumentProvider> create(
      Provider<DocumentsProviderClient> clientProvider) {
    return new PCloudDocumentProvider_MembersInjector(clientProvider);
  }

  /**
   * Static and callable without an injector instance; it does no null check and forwards client
   * unchanged.
   */
  public static void injectInitializeUserSessionClient$pcloud_googleplay_pCloudRelease(
      PCloudDocumentProvider instance, DocumentsProviderClient client) {
    instance.initializeUserSessionClient$pcloud_googleplay_pCloudRelease(client);
  }
}
