package com.jallevo.content.images;

import unnamed.BaseProvider;
import unnamed.HttpClients;
import unnamed.Provider;
import unnamed.Factory;

/**
 * Builds PartialThumbnailContentLoader for dependency injection.
 */
public final class PartialThumbnailContentLoader_Factory implements Factory<PartialThumbnailContentLoader> {
  private final Provider<HttpClients.CallFactory> httpClientProvider;

  private final Provider<ThumbnailApi> thumbApiProvider;

  @Override
  public PartialThumbnailContentLoader get() {
    // Both dependencies are passed as providers. Neither is resolved when the loader is created.
    return newInstance(httpClientProvider, thumbApiProvider);
  }

  private PartialThumbnailContentLoader_Factory(Provider<HttpClients.CallFactory> httpClientProvider,
      Provider<ThumbnailApi> thumbApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.thumbApiProvider = thumbApiProvider;
  }

  public static PartialThumbnailContentLoader_Factory create(Provider<HttpClients.CallFactory> httpClientProvider,
      Provider<ThumbnailApi> thumbApiProvider) {
    return new PartialThumbnailContentLoader_Factory(httpClientProvider, thumbApiProvider);
  }

  /**
   * Argument order is call factory first, then thumbnail API.
   */
  public static PartialThumbnailContentLoader newInstance(BaseProvider<HttpClients.CallFactory> httpClient,
      BaseProvider<ThumbnailApi> thumbApi) {
    return new PartialThumbnailContentLoader(httpClient, thumbApi);
  }
}
