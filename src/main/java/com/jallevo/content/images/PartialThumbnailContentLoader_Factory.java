/*
 * Dagger factory for PartialThumbnailContentLoader. It passes both the HTTP client provider and
 * the ThumbnailApi provider through unresolved, so the loader obtains each when it needs it.
 * create stores the providers, and each get builds a new loader. newInstance does the same without
 * a factory.
 */
package com.jallevo.content.images;

import javax.inject.Provider;
import okhttp3.Call;
import dagger.internal.Factory;

public final class PartialThumbnailContentLoader_Factory implements Factory<PartialThumbnailContentLoader> {
  private final Provider<Call.Factory> httpClientProvider;

  private final Provider<ThumbnailApi> thumbApiProvider;

  @Override
  public PartialThumbnailContentLoader get() {
    // Both providers are forwarded rather than called, so no client or API is created here.
    return newInstance(httpClientProvider, thumbApiProvider);
  }

  private PartialThumbnailContentLoader_Factory(Provider<Call.Factory> httpClientProvider,
      Provider<ThumbnailApi> thumbApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.thumbApiProvider = thumbApiProvider;
  }

  public static PartialThumbnailContentLoader_Factory create(Provider<Call.Factory> httpClientProvider,
      Provider<ThumbnailApi> thumbApiProvider) {
    return new PartialThumbnailContentLoader_Factory(httpClientProvider, thumbApiProvider);
  }

  public static PartialThumbnailContentLoader newInstance(Provider<Call.Factory> httpClient,
      Provider<ThumbnailApi> thumbApi) {
    return new PartialThumbnailContentLoader(httpClient, thumbApi);
  }
}
