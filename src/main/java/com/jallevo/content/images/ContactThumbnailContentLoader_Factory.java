/*
 * Dagger factory that builds a ContactThumbnailContentLoader from two providers. The avatar API is
 * resolved on each get. The HTTP client provider is passed through unresolved, so the loader
 * decides when to obtain a client. create only stores the providers, and newInstance builds a
 * loader from an API already at hand.
 */
package com.jallevo.content.images;

import javax.inject.Provider;
import okhttp3.Call;
import dagger.internal.Factory;

public final class ContactThumbnailContentLoader_Factory implements Factory<ContactThumbnailContentLoader> {
  private final Provider<ContactAvatarApi> contactAvatarApiProvider;

  private final Provider<Call.Factory> httpClientProvider;

  @Override
  public ContactThumbnailContentLoader get() {
    // Each call builds a new loader; the factory keeps no instance of its own.
    return newInstance(contactAvatarApiProvider.get(), httpClientProvider);
  }

  private ContactThumbnailContentLoader_Factory(Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<Call.Factory> httpClientProvider) {
    this.contactAvatarApiProvider = contactAvatarApiProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static ContactThumbnailContentLoader_Factory create(
      Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<Call.Factory> httpClientProvider) {
    return new ContactThumbnailContentLoader_Factory(contactAvatarApiProvider, httpClientProvider);
  }

  public static ContactThumbnailContentLoader newInstance(ContactAvatarApi contactAvatarApi,
      Provider<Call.Factory> httpClient) {
    return new ContactThumbnailContentLoader(contactAvatarApi, httpClient);
  }
}
