/*
 * Creates PlainFileContentLoader instances for Dagger. It keeps the HTTP client and file-link API
 * providers and hands them to each loader unchanged, so the loader calls get() on them whenever it
 * needs them. create builds the factory, and newInstance builds a loader directly from the
 * providers.
 */
package com.jallevo.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlainFileContentLoader_Factory implements Factory<PlainFileContentLoader> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<FileLinkApi> fileLinkApiProvider;

  public PlainFileContentLoader_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<FileLinkApi> fileLinkApiProvider) {
    this.httpClientProvider = httpClientProvider;
    this.fileLinkApiProvider = fileLinkApiProvider;
  }

  @Override
  public PlainFileContentLoader get() {
    return newInstance(httpClientProvider, fileLinkApiProvider);
  }

  public static PlainFileContentLoader_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<FileLinkApi> fileLinkApiProvider) {
    return new PlainFileContentLoader_Factory(httpClientProvider, fileLinkApiProvider);
  }

  public static PlainFileContentLoader newInstance(Provider<OkHttpClient> httpClient,
      Provider<FileLinkApi> fileLinkApi) {
    return new PlainFileContentLoader(httpClient, fileLinkApi);
  }
}
