package com.jallevo.content.images;

import unnamed.BaseProvider;
import unnamed.HttpClients;
import unnamed.Provider;
import unnamed.Factory;

/**
 * Builds ContactThumbnailContentLoader for dependency injection.
 */
public final class ContactThumbnailContentLoader_Factory implements Factory<ContactThumbnailContentLoader> {
  private final Provider<ContactAvatarApi> contactAvatarApiProvider;

  private final Provider<HttpClients.CallFactory> httpClientProvider;

  @Override
  public ContactThumbnailContentLoader get() {
    // The API is resolved on every get(). The call factory is handed over as its provider, not as
    // a resolved instance.
    return newInstance(contactAvatarApiProvider.get(), httpClientProvider);
  }

  private ContactThumbnailContentLoader_Factory(Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<HttpClients.CallFactory> httpClientProvider) {
    this.contactAvatarApiProvider = contactAvatarApiProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static ContactThumbnailContentLoader_Factory create(
      Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<HttpClients.CallFactory> httpClientProvider) {
    return new ContactThumbnailContentLoader_Factory(contactAvatarApiProvider, httpClientProvider);
  }

  /**
   * Takes the call factory as a BaseProvider so the loader can decide when to obtain it.
   */
  public static ContactThumbnailContentLoader newInstance(ContactAvatarApi contactAvatarApi,
      BaseProvider<HttpClients.CallFactory> httpClient) {
    return new ContactThumbnailContentLoader(contactAvatarApi, httpClient);
  }
}
