/*
 * Dagger factory for PCloudContentRequestHandler that hands the three providers for ContentLoader,
 * ContactAvatarApi and OkHttpClient straight to the handler's constructor. Each get() builds a new
 * handler, and create() only stores the providers.
 */
package com.squareup.picasso;

import com.jallevo.content.ContentLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PCloudContentRequestHandler_Factory implements Factory<PCloudContentRequestHandler> {
  private final Provider<ContentLoader> contentLoaderProvider;

  private final Provider<ContactAvatarApi> contactAvatarApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PCloudContentRequestHandler_Factory(Provider<ContentLoader> contentLoaderProvider,
      Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contentLoaderProvider = contentLoaderProvider;
    this.contactAvatarApiProvider = contactAvatarApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PCloudContentRequestHandler get() {
    // The providers are passed on unresolved: no get() is called here, so each dependency is
    // fetched only when the handler asks for it, and the handler sees whatever instance its
    // provider returns at that moment.
    return newInstance(contentLoaderProvider, contactAvatarApiProvider, okHttpClientProvider);
  }

  public static PCloudContentRequestHandler_Factory create(
      Provider<ContentLoader> contentLoaderProvider,
      Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PCloudContentRequestHandler_Factory(contentLoaderProvider, contactAvatarApiProvider, okHttpClientProvider);
  }

  public static PCloudContentRequestHandler newInstance(
      Provider<ContentLoader> contentLoaderProvider,
      Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PCloudContentRequestHandler(contentLoaderProvider, contactAvatarApiProvider, okHttpClientProvider);
  }
}
